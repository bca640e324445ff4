/*
 * The font scale curves: curveFor gives the curve of a font scale, or null where text grows
 * linearly (below 1.03). table lists the sp sizes the curves are defined at.
 */
package unnamed;

import android.content.res.FontScaleConverter;

public final class FontScaleUtils {
    public static final float[] table = {8.0f, 10.0f, 12.0f, 14.0f, 18.0f, 20.0f, 24.0f, 30.0f, 100.0f};

    private FontScaleUtils() {
    }

    public static FontScaleCurve curveFor(float fontScale) {
        if (fontScale < 1.03f) {
            return null;
        }
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        return converter == null ? null : new FontScaleCurve(converter);
    }
}
