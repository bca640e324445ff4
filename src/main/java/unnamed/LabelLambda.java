/*
 * Composes ComposeUtils2.PercentLabel again with the text of the call it was made for, when that
 * call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

public final class LabelLambda implements BinaryFunction {
    public final String percent;
    public final int changed;
    public final byte kind;

    public LabelLambda(String percent, int changed, byte kind) {
        this.percent = percent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.PercentLabel(this.percent, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
