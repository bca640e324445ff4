/*
 * Layout values and node setters under the names the reader's chrome reads them by: rows centre
 * their children vertically, the chrome's column keeps its rows at the start edge, and the setters
 * are NodeUpdater's.
 */
package unnamed;

public final class UiDefaults {
    public static final VerticalBias buttonRowAlignment = VerticalBias.CENTER;
    public static final VerticalBias barAlignment = VerticalBias.CENTER;
    public static final Bias columnAlignment = Bias.START;
    public static final NodeSetter setMeasurePolicy = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeUpdater.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeUpdater.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeUpdater.SET_MODIFIER;

    private UiDefaults() {
    }
}
