/*
 * SemanticsModifiers under the name some screens use: of, clickableWithEnabled, b and the inherited
 * semantics and withSemantics append a semantics block, and withProperties and the inherited
 * clearAndSetSemantics one that replaces the subtree's semantics.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickableModifier extends SemanticsModifiers {

    public static ComposeModifier of(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static ComposeModifier clickableWithEnabled(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static ComposeModifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static ComposeModifier withProperties(Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }
}
