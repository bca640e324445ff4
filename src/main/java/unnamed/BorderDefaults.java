/*
 * Shared border specs and a factory that hands them out instead of new objects when the width and
 * color are the unspecified defaults.
 */
package unnamed;

/**
 * Default {@link BorderSpec} values and the factory that builds them.
 */
public abstract class BorderDefaults {

    public static final LocalKey defaultShape;

    public static final BorderSpec filledBorder;
    public static final BorderSpec emptyBorder;

    static {
        defaultShape = new LocalKey(new IconProvider((byte) 10), (byte) 0);
        // Both shared specs use NaN width and the LongHolder value as the unspecified color.
        long unspecified = ColorValue.Default;
        filledBorder = new BorderSpec(true, Float.NaN, unspecified);
        emptyBorder = new BorderSpec(false, Float.NaN, unspecified);
    }

    public static BorderSpec create(boolean always, float width, int flags) {
        // Bit 1 of flags forces always to true and bit 2 resets width to NaN, so create(false, 5f,
        // 3) is handled as create(true, NaN, 0); a spec matching the defaults returns the shared
        // filled or empty border, anything else is built new.
        if ((flags & 1) != 0) always = true;
        if ((flags & 2) != 0) width = Float.NaN;
        long unspecified = ColorValue.Default;
        if (DpValue.equal(width, Float.NaN) && ColorEquality.equal(unspecified, unspecified)) {
            return always ? filledBorder : emptyBorder;
        }
        return new BorderSpec(always, width, unspecified);
    }

}
