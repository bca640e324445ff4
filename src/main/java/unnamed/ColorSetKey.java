/*
 * The composition local of the colour scheme (a ColorSet) under the names the screens read it by;
 * where no theme provides one, components get the baseline light scheme.
 */
package unnamed;

public final class ColorSetKey {
    public static final LocalKey current = new LocalKey(ColorPalette::lightColorSet, (byte) 1);
    public static final LocalKey INSTANCE = current;
    public static final LocalKey LOCAL = current;
    public static final LocalKey local = current;
    public static final LocalKey a = current;

    private ColorSetKey() {
    }
}
