package unnamed;

/**
 * Converts between dp, sp and pixels from density and font scale. Linear scaling is used below a
 * font scale of 1.03; from there a FontScaleCurve is used when one exists. Sizes and offsets
 * arrive as two floats packed into a long, and a sentinel value is returned unchanged.
 */
public interface Density2 {

    float getDensity();

    float getFontScale();

    default int roundToPx(float f) {
        float px = dpToPx(f);
        // An infinite result maps to Integer.MAX_VALUE, since Math.round would otherwise clamp it;
        // at density 2, 10.4 dp gives 20.8 and rounds to 21.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default int roundSpToPx(long j) {
        return Math.round(toPx(j));
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default long toDpSize(long j) {
        // The high 32 bits are read as width and the low 32 as height, each divided by density and
        // repacked.
        if (j != 9205357640488583168L) {
            return CoroutineUtils.pack(toDp(Float.intBitsToFloat((int) (j >> 32))), toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float spToPx(long j) {
        // Only values whose unit type passes this check may be converted; anything else fails.
        if ((j & 0xff00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] table = FontScaleUtils.table;
        // From a font scale of 1.03 a curve is tried, and a missing curve falls back to plain
        // multiplication; at scale 1.0, 10 sp is 10.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve = FontScaleUtils.curveFor(getFontScale());
            return curve == null ? getFontScale() * Float.intBitsToFloat((int) j) : curve.scaleToPx(Float.intBitsToFloat((int) j));
        }
        return getFontScale() * Float.intBitsToFloat((int) j);
    }

    default long pxToSp(float f) {
        return toSp(toDp(f));
    }

    default long toDpOffset(long j) {
        if (j != 9205357640488583168L) {
            float width = dpToPx(PackedSize.widthOf(j));
            float height = dpToPx(PackedSize.heightOf(j));
            // Width goes in the high 32 bits and height's raw bits in the low 32; masking stops a
            // negative height from filling the high bits.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float toPx(long j) {
        if ((j & 0xff00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Font scaling is applied first, then density: at scale 1.0 and density 2, 10 sp becomes
        // 20 px.
        return dpToPx(spToPx(j));
    }

    default long toSp(float f) {
        float dpToSp;
        float[] table = FontScaleUtils.table;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve = FontScaleUtils.curveFor(getFontScale());
            // Mirrors spToPx: divides by the scale, or asks the curve for its inverse.
            dpToSp = curve != null ? curve.scaleToSp(f) : f / getFontScale();
        } else {
            dpToSp = f / getFontScale();
        }
        return 4294967296L | Float.floatToRawIntBits(dpToSp) & 4294967295L;
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default float intPxToDp(int i) {
        return i / getDensity();
    }

    default float density() {
        return getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }
}
