/*
 * Composition locals of the components: contentColor is the colour text and icons take where
 * they are not given one (a ColorValue; black where nothing provides it).
 */
package unnamed;

public final class CompositionLocals {
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(PackedColors.b), (byte) 0);

    private CompositionLocals() {
    }
}
