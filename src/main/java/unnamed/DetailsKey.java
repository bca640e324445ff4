/*
 * The composition local of the selection registry (a DetailsHolder); null outside a selection
 * container, so text is not selectable there.
 */
package unnamed;

public final class DetailsKey {
    public static final LocalKey current = new LocalKey(() -> null, (byte) 0);

    private DetailsKey() {
    }
}
