/*
 * A paint source for a shape, such as a colour or a gradient: applyTo sets up the paint for an area
 * of the given size (packed floats, width high) at the given alpha.
 */
package unnamed;

import android.graphics.Paint;

public abstract class Brush {
    public abstract void applyTo(long size, Paint paint, float alpha);
}
