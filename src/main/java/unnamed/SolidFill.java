/*
 * A brush of one colour (packed): the paint takes the colour, its alpha scaled by the given alpha.
 */
package unnamed;

import android.graphics.Paint;

public final class SolidFill extends Brush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        int argb = (int) (this.color >>> 32);
        int a = Math.round(((argb >>> 24) & 0xff) * alpha);
        paint.setColor((a << 24) | (argb & 0xffffff));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SolidFill && ((SolidFill) obj).color == this.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }
}
