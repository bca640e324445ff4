/*
 * Works out a shelf grid from a pixel width: it takes 24 off the width for padding, picks a target
 * tile width for the width band, fits columns with 12-unit gaps, and derives the tile size.
 * Equality and hash use only width, since every other field is computed from it.
 */
package unnamed;

public final class ShelfGridMetrics {
    public final int width;
    public final int columns;
    public final int tileWidth;
    public final int tileHeight;

    public ShelfGridMetrics(int width) {
        this.width = width;
        int available = Math.max(0, width - 24);
        int target = width < 700 ? 110 : width < 1000 ? 150 : 180;
        int gap = 12;
        // For example, width 800 gives available 776 and target 150, so columns = 788 / 162 = 4
        // and tileWidth = (776 - 36) / 4 = 185.
        this.columns = Math.max(1, (available + gap) / (target + gap));
        this.tileWidth = Math.max(1, (available - (gap * (this.columns - 1))) / this.columns);
        // Tiles keep a 0.7 width-to-height ratio.
        this.tileHeight = UiHelpers.roundDoubleToInt(((double) this.tileWidth) / 0.7d);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || ((object instanceof ShelfGridMetrics) && this.width == ((ShelfGridMetrics) object).width);
    }

    @Override
    public final int hashCode() {
        return this.width;
    }

    @Override
    public final String toString() {
        return "ShelfGridMetrics(" + ("width=" + this.width + ", columns=" + this.columns + ", tile=" + this.tileWidth + "×" + this.tileHeight) + ")";
    }
}
