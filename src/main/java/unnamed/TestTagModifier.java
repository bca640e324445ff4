/*
 * Helpers some screens call under this name: testTag, also l, is SemanticsModifiers.testTag.
 */
package unnamed;

public final class TestTagModifier {

    public static ComposeModifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static ComposeModifier l(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /** The marker a closed channel holds in place of a segment. */
    public static final SentinelValue CLOSED = new SentinelValue("CLOSED", (byte) 1);
}
