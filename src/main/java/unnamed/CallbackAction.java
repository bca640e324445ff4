/*
 * Runs one of two target callbacks, picked by a kind fixed at construction.
 */
package unnamed;

import kotlin.Unit;

/**
 * An action that forwards to one of the target's callbacks, chosen by kind.
 */
public final class CallbackAction implements Action0 {

    public final byte kind;
    public final Collector target;

    public CallbackAction(Collector target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Collector target0 = this.target;
        // Kind 0 completes the target; any other value, including ones never used, cancels it, and
        // both paths return Unit.
        switch (this.kind) {
            case 0:
                target0.complete();
                return unit;
            default:
                target0.onCancel();
                return unit;
        }
    }


}
