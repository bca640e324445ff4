/*
 * The composition local of the text toolbar (a ViewHolder) that text selection inside a
 * selection area shows its copy actions on; it has no default, a selection area provides it.
 */
package unnamed;

public final class AnimatedState {
    public static final LocalKey LOCAL = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
    }, (byte) 1);

    private AnimatedState() {
    }
}
