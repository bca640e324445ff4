/*
 * A brush of one solid colour.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Paints one solid packed colour, scaling its own alpha by the draw alpha before setting it on the
 * paint.
 */
public final class ColorHolder extends Brush {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        // The top byte is the colour's alpha; for example draw alpha 0.5 on alpha 255 gives
        // 0.5*255/255 = 0.5, which replaces the old alpha.
        long color = alpha == 1.0f ? this.value : PackedColors.b(alpha * (((int) (this.value >>> 56)) & 0xFF) / 255.0f, this.value);
        paint.setColor((int) (color >>> 32));
        // A shader left from an earlier brush would override the colour, so it is cleared.
        paint.setShader(null);
    }
}
