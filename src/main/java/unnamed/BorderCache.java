/*
 * Mutable holder for a bitmap, its canvas, a draw scope and a path, all nullable and null at start,
 * with equality and hashing over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public BitmapHolder a;
    public CanvasHolder b;
    public DrawCache c;
    public PathWrapper d;

    public BorderCache() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BorderCache) {
            BorderCache other = (BorderCache)object;
            // Fields are compared in order with Intrinsics.areEqual, and all four must match.
            return Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b) && Intrinsics.areEqual(this.c, other.c) && Intrinsics.areEqual(this.d, other.d);
        }
        return false;
    }

    /**
     * The fields are mutable and feed hashCode, so changing one after storing the object in a
     * hash-based collection leaves it under a stale hash.
     */
    @Override
    public final int hashCode() {
        BitmapHolder bitmap = this.a;
        // Nulls hash as 0 and each step multiplies by 31, giving ((h(a)*31 + h(b))*31 + h(c))*31 +
        // h(d); with every field null the result is 0.
        int n = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        CanvasHolder canvas = this.b;
        int n2 = (n + (canvas == null ? 0 : canvas.hashCode())) * 31;
        DrawCache drawScope = this.c;
        int n3 = (n2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        PathWrapper path = this.d;
        return n3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BorderCache(imageBitmap=");
        stringBuilder.append(this.a);
        stringBuilder.append(", canvas=");
        stringBuilder.append(this.b);
        stringBuilder.append(", canvasDrawScope=");
        stringBuilder.append(this.c);
        stringBuilder.append(", borderPath=");
        stringBuilder.append(this.d);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
