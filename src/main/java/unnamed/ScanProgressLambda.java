/*
 * Composes ComposeUtils2.ScanningIndicator again with the progress of the call it was made for,
 * when that call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

public final class ScanProgressLambda implements BinaryFunction {
    public final ScanProgress progress;
    public final int changed;

    public ScanProgressLambda(ScanProgress progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.ScanningIndicator(this.progress, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
