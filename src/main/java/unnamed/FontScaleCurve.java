/*
 * How text grows at a large font scale: scaleToPx turns an sp size into dp and scaleToSp turns dp
 * back into sp, by the platform's non-linear FontScaleConverter for that scale.
 */
package unnamed;

import android.content.res.FontScaleConverter;

public final class FontScaleCurve {
    public final FontScaleConverter converter;

    public FontScaleCurve(FontScaleConverter converter) {
        this.converter = converter;
    }

    public final float scaleToPx(float sp) {
        return this.converter.convertSpToDp(sp);
    }

    public final float scaleToSp(float dp) {
        return this.converter.convertDpToSp(dp);
    }
}
