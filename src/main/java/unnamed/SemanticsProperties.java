/*
 * Semantics keys of the actions a node offers: SCROLL_BY holds a ScrollByAction.
 */
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");

    private SemanticsProperties() {
    }
}
