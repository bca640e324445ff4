/*
 * The outcome of a template export that wrote no file; shown below the template row until the next
 * export starts.
 */
package unnamed;

public final class TabletLayout extends LayoutMode {
    public static final TabletLayout INSTANCE = new TabletLayout();

    private TabletLayout() {
        super((byte) 2);
    }
}
