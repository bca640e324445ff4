/*
 * Reads the fraction a progress bar shows from a progress state, at the moment the bar asks.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ProgressValueLambda implements Action0 {
    public final State progress;
    public final byte kind;

    public ProgressValueLambda(State progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Number) this.progress.getValue()).floatValue();
    }
}
