/*
 * Shared layout values under the names the layout code reads: the common alignments (a BiasPoint
 * for both directions, a Bias across a column, a VerticalBias across a row) and the setters that
 * composition applies to the layout nodes it emits.
 */
package unnamed;

public final class LayoutConstants {
    public static final BiasPoint TOP_START = BiasPoint.TOP_START;
    public static final BiasPoint topStart = TOP_START;
    public static final BiasPoint TOP_CENTER = new BiasPoint(0.0f, -1.0f);
    public static final BiasPoint topCenter = TOP_CENTER;
    public static final BiasPoint CENTER = BiasPoint.CENTER;
    public static final BiasPoint center = CENTER;
    public static final BiasPoint BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
    public static final BiasPoint bottomCenter = BOTTOM_CENTER;
    public static final Bias START = Bias.START;
    public static final Bias CENTER_HORIZONTALLY = Bias.CENTER;
    public static final Bias centerHorizontally = CENTER_HORIZONTALLY;
    public static final Bias END = new Bias(1.0f);
    public static final VerticalBias CENTER_VERTICALLY = VerticalBias.CENTER;
    public static final VerticalBias centerVertically = CENTER_VERTICALLY;

    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeUpdater setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.SET_MODIFIER;
    public static final NodeUpdater setModifier = SET_MODIFIER;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.SET_LOCALS;
    public static final NodeUpdater setLocalMap = SET_LOCALS;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.SET_KEY_HASH;
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeUpdater SET_KEY = SET_KEY_HASH;
    public static final NodeUpdater setKeyHash = SET_KEY_HASH;

    private LayoutConstants() {
    }
}
