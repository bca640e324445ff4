/*
 * Continuation frame for FloatAnimation.animate that keeps result, cursor and progress across
 * suspensions; label records the resume point and invokeSuspend re-enters animate with this frame
 * and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MeasureContinuation extends ContinuationBase {
    public ValueCallback result;
    public Action0 cursor;
    public float progress;
    public Object value;
    public int label;
    public final FloatAnimation owner;

    public MeasureContinuation(FloatAnimation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and flags the label as resumed before re-entering the suspend function.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.animate(null, null, this);
    }
}
