/*
 * SemanticsModifiers under the name some screens use: semantics is inherited, and replaceSemantics
 * is clearAndSetSemantics.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics extends SemanticsModifiers {

    public static ComposeModifier replaceSemantics(Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }
}
