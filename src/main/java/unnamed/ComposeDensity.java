/*
 * The short names some code gives a Density2: b is the density, p the font scale, X rounds a dp
 * value to whole pixels, C turns a pixel size into dp and f0 a dp size into pixels. An
 * implementation gives b and p.
 */
package unnamed;

public interface ComposeDensity extends Density2 {

    float b();

    float p();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return p();
    }

    default int X(float dp) {
        return roundToPx(dp);
    }

    default long C(long size) {
        return toDpSize(size);
    }

    default long f0(long dpSize) {
        return toDpOffset(dpSize);
    }
}
