/*
 * Semantics keys of the actions a node offers: SCROLL_BY holds a ScrollByAction; SCROLL_BY_OFFSET a
 * suspend function that scrolls by a packed offset (a FloatMath) and gives the offset consumed;
 * ON_AUTOFILL_TEXT the action that fills a field with the text an autofill service offers.
 */
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");
    public static final SemanticsKey SCROLL_BY_OFFSET = new SemanticsKey("ScrollByOffset");
    public static final SemanticsKey ON_AUTOFILL_TEXT = new SemanticsKey("OnAutofillText");

    private SemanticsProperties() {
    }
}
