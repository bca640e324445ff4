/*
 * The scope a column gives its content (the content of a dropdown menu, a sheet section).
 */
package unnamed;

public final class ColumnReceiver {
    public static final ColumnReceiver INSTANCE = new ColumnReceiver();

    private ColumnReceiver() {
    }
}
