/*
 * The semantics key of a text selection handle: what the handle is (start or end) and where.
 */
package unnamed;

public final class SelectionKeys {
    public static final SemanticsKey handle = new SemanticsKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
