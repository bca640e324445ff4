/*
 * Asks for focus on behalf of a text field: request gives focus to the focus node it was handed
 * (node), and answers whether that node took it; with no node it does nothing.
 */
package unnamed;

public final class FocusTarget {
    public FocusNode node;

    public static boolean request(FocusTarget target) {
        return target.node != null && target.node.requestFocus();
    }
}
