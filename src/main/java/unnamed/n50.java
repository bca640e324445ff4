/*
 * The short names some code gives a Density2: b is the density, p the font scale, and X rounds a
 * dp value to whole pixels. An implementation gives b and p.
 */
package unnamed;

public interface n50 extends Density2 {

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
}
