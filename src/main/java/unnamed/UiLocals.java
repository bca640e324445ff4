/*
 * Composition locals of text selection: status gives the selection colours (Status), blue handles
 * over a translucent blue highlight where nothing provides them.
 */
package unnamed;

public final class UiLocals {
    public static final LocalKey status = new LocalKey(() -> new Status(PackedColors.fromArgb(0xFF4286F4), PackedColors.fromArgb(0x664286F4)), (byte) 0);

    private UiLocals() {
    }
}
