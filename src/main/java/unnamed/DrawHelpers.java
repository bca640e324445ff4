/*
 * A draw scope: the canvas drawn on, the size of the area (width and height floats packed in a
 * long, width high), the density and the layout direction. The statics draw rectangles, circles
 * and arcs onto the canvas in a packed colour (ARGB in the upper 32 bits) or a brush, filled or
 * with a stroke, and drawImage a part of an image. Their last argument is the mask of arguments
 * left at their defaults, one bit per argument after the scope, counting from 0: the top left
 * defaults to the origin, the size to the scope's size less the top left, a circle's radius to
 * half the shorter side and its centre to the middle, alpha to 1 and the style to a fill.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface DrawHelpers {
    CanvasHolder getCanvas();

    long size();

    float getDensity();

    LayoutDirection getLayoutDirection();

    default float toPx(float dp) {
        return dp * getDensity();
    }


    private static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float second(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static Paint paint(long color, float alpha, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = (int) (color >>> 32);
        paint.setColor(argb);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * (argb >>> 24)));
        if (style != null) {
            style.applyTo(paint);
        }
        return paint;
    }

    private static RectF bounds(DrawHelpers scope, long topLeft, long size, int mask, int topLeftBit) {
        long origin = (mask & topLeftBit) != 0 ? 0L : topLeft;
        float left = first(origin);
        float top = second(origin);
        float width;
        float height;
        if ((mask & (topLeftBit << 1)) != 0) {
            width = first(scope.size()) - left;
            height = second(scope.size()) - top;
        } else {
            width = first(size);
            height = second(size);
        }
        return new RectF(left, top, left + width, top + height);
    }

    // The part of the image at srcOffset of srcSize drawn into the area at dstOffset of dstSize (whole
    // pixels packed as ints, x or width high), with alpha, the colour filter and filtering (quality
    // 0 draws without it); mask bit 3 leaves dstOffset at the origin and bit 5 alpha at 1.
    static void drawImage(DrawHelpers scope, BitmapHolder image, long srcOffset, long srcSize, long dstOffset,
            long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        long origin = (mask & 8) != 0 ? 0L : dstOffset;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, (mask & 32) != 0 ? 1.0f : alpha)) * 255));
        paint.setFilterBitmap(filterQuality != 0);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.filter);
        }
        android.graphics.Rect src = new android.graphics.Rect((int) (srcOffset >> 32), (int) srcOffset,
                (int) (srcOffset >> 32) + (int) (srcSize >> 32), (int) srcOffset + (int) srcSize);
        android.graphics.Rect dst = new android.graphics.Rect((int) (origin >> 32), (int) origin,
                (int) (origin >> 32) + (int) (dstSize >> 32), (int) origin + (int) dstSize);
        scope.getCanvas().canvas.drawBitmap(image.bitmap, src, dst, paint);
    }

    static void drawRect(DrawHelpers scope, long color, long topLeft, long size, float alpha, int mask) {
        Canvas canvas = scope.getCanvas().canvas;
        canvas.drawRect(bounds(scope, topLeft, size, mask, 2), paint(color, (mask & 8) != 0 ? 1.0f : alpha, null));
    }

    static void drawRect(DrawHelpers scope, Brush brush, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        RectF rect = bounds(scope, topLeft, size, mask, 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if ((mask & 16) == 0 && style != null) {
            style.applyTo(paint);
        }
        brush.applyTo(scope.size(), paint, (mask & 8) != 0 ? 1.0f : alpha);
        scope.getCanvas().canvas.drawRect(rect, paint);
    }

    static void drawCircle(DrawHelpers scope, long color, float radius, long center, StrokeStyle style, int mask) {
        long size = scope.size();
        float r = (mask & 2) != 0 ? Math.min(first(size), second(size)) / 2.0f : radius;
        float cx = (mask & 4) != 0 ? first(size) / 2.0f : first(center);
        float cy = (mask & 4) != 0 ? second(size) / 2.0f : second(center);
        scope.getCanvas().canvas.drawCircle(cx, cy, r, paint(color, 1.0f, (mask & 16) != 0 ? null : style));
    }

    static void drawArc(DrawHelpers scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha,
            StrokeStyle style, int mask) {
        RectF oval = bounds(scope, topLeft, size, mask, 16);
        Paint paint = paint(color, (mask & 64) != 0 ? 1.0f : alpha, (mask & 128) != 0 ? null : style);
        scope.getCanvas().canvas.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
    }
}
