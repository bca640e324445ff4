/*
 * Modifiers that add semantics to a layout node. semantics appends a block that sets values on the
 * node's semantics (mergeDescendants makes the subtree one element); clearAndSetSemantics appends
 * one whose values replace those of the subtree; testTag gives the node the tag by which tests and
 * the launcher find it. withSemantics is semantics under another name; ClickableModifier,
 * Semantics, TestTagModifier and ResourceUtils give these helpers under the names other code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SemanticsModifiers {

    public static ComposeModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, false, properties));
    }

    public static ComposeModifier withSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static ComposeModifier clearAndSetSemantics(Modifier modifier, Function1 properties) {
        return modifier.then(new SemanticsElement(false, true, properties));
    }

    public static ComposeModifier testTag(Modifier modifier, String tag) {
        return modifier.then(new SemanticsElement(false, false, new SemanticsElement.Value(SemanticsKeys.TestTag, tag)));
    }
}
