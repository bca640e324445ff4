/*
 * A flag derived from a scroll position (LazyFlagState reads it through a derived state): kind 0
 * tells whether the content can scroll on towards its end (the value is below maxValue), kind 1
 * whether it can scroll back (the value is above 0).
 */
package unnamed;

public final class FlagState implements Action0 {
    public final ScrollPosition state;
    public final byte kind;

    public FlagState(ScrollPosition state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.state.getValue() < this.state.maxValue.getIntValue();
        }
        return this.state.getValue() > 0;
    }
}
