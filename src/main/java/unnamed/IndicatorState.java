/*
 * The state an indicator of the reader's chrome shows (IndicatorViews.indicator).
 */
package unnamed;

public final class IndicatorState {
}
