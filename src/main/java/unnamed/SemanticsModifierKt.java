/*
 * The short name some code gives SemanticsModifiers: b appends a semantics block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt extends SemanticsModifiers {

    public static ComposeModifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
