/*
 * What the reader's gesture handling reads about the viewer it runs in: its density, and its
 * layout, whose size (the width in the high 32 bits and the height in the low 32 bits, as whole
 * pixels) the tap zones are measured against.
 */
package unnamed;

public final class ViewerState {
    public final Density density;
    public final Layout layout = new Layout();

    public ViewerState(Density density) {
        this.density = density;
    }

    public static final class Layout {
        public long size;
    }
}
