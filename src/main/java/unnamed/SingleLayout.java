/*
 * The settings screen's standing notice about translations: this device gives the app no folder
 * where a translation template could be written or a translation read from. It shows above the
 * template row, and an export does not clear it.
 */
package unnamed;

public final class SingleLayout extends LayoutMode {
    public static final SingleLayout INSTANCE = new SingleLayout();

    private SingleLayout() {
        super((byte) 1);
    }
}
