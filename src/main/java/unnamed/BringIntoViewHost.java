/*
 * A scroll container's part in bringing content into view: state is what it knows of its viewport.
 * findTarget asks the content's bounds provider for the rectangle to show, in the content's
 * coordinates, and moves it into the root's coordinates; null when there is nothing to show.
 */
package unnamed;

public final class BringIntoViewHost {
    public final BringIntoViewState state;

    public BringIntoViewHost(BringIntoViewState state) {
        this.state = state;
    }

    public static FloatRect findTarget(BringIntoViewHost host, DensityScope coordinates, Action0 boundsProvider) {
        FloatRect bounds = (FloatRect) boundsProvider.invoke();
        if (bounds == null) {
            return null;
        }
        return bounds.translate(coordinates.localToRoot(FloatMath.pack(0.0f, 0.0f)));
    }
}
