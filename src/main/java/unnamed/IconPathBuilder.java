/*
 * Collects the outline of a vector icon as path data: moveTo, lineTo and arcTo add segments, close
 * closes the current figure. data holds the result in SVG path syntax; arcTo draws the smaller,
 * clockwise arc of an ellipse with the given radii to the end point.
 */
package unnamed;

public final class IconPathBuilder {
    public final StringBuilder data = new StringBuilder();

    public final void moveTo(float x, float y) {
        this.data.append('M').append(x).append(',').append(y).append(' ');
    }

    public final void lineTo(float x, float y) {
        this.data.append('L').append(x).append(',').append(y).append(' ');
    }

    public final void arcTo(float radiusX, float radiusY, float x, float y) {
        this.data.append('A').append(radiusX).append(',').append(radiusY).append(" 0 0 1 ")
                .append(x).append(',').append(y).append(' ');
    }

    public final void close() {
        this.data.append("Z ");
    }
}
