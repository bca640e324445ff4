/*
 * The scope a measure policy runs in: the density and font scale of the screen, the layout
 * direction, and whether the pass only measures ahead. The conversions between dp, sp and pixels
 * follow from density and font scale: sp values are packed with their unit type in the high bits
 * and the float in the low 32, sizes as two floats (width high, height low), and the unspecified
 * size passes through unchanged.
 */
package unnamed;

public interface FactoryBase {

    long UNSPECIFIED_SIZE = 9205357640488583168L;

    long SP_TYPE = 4294967296L;

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isMeasuring();

    default boolean isLookingAhead() {
        return isMeasuring();
    }

    // dp to whole pixels; an infinite size stays as large as an int allows.
    default int roundToPxInt(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int roundToPx(float dp) {
        return roundToPxInt(dp);
    }

    // sp to whole pixels.
    default int roundToPx(long sp) {
        return Math.round(toSpFromSize(sp));
    }

    // pixels to dp.
    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDpFromPx(int px) {
        return px / getDensity();
    }

    // dp to pixels.
    default float toSp(float dp) {
        return dp * getDensity();
    }

    // sp to dp.
    default float toDpFromPxSize(long sp) {
        if ((sp & 0xff00000000L) != SP_TYPE) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return getFontScale() * Float.intBitsToFloat((int) sp);
    }

    // sp to pixels.
    default float toSpFromSize(long sp) {
        return toDpFromPxSize(sp) * getDensity();
    }

    // pixels to sp.
    default long toPxLong(float px) {
        return toSizeLong(toDp(px));
    }

    // dp to sp.
    default long toSizeLong(float dp) {
        return SP_TYPE | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL);
    }

    // a dp size to a pixel size.
    default long toPxSize(long dpSize) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = toSp(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toSp(Float.intBitsToFloat((int) dpSize));
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    // a pixel size to a dp size.
    default long toDpSize(long size) {
        if (size == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = toDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDp(Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
