/*
 * What the reader's gesture handling reads about the viewer it runs in: its density, and its
 * layout, whose size (the width in the high 32 bits and the height in the low 32 bits, as whole
 * pixels) the tap zones are measured against, and the touch slop: how far a pointer travels before
 * it counts as a drag.
 */
package unnamed;

public final class ViewerState {
    public final Density density;
    public final Layout layout = new Layout();

    public ViewerState(Density density) {
        this.density = density;
    }

    // The platform's touch slop, 8 dp, in pixels.
    public float touchSlop() {
        return 8.0f * this.density.getDensity();
    }

    public static final class Layout {
        public long size;
    }
}
