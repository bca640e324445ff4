/*
 * A float that an animation drives; value is its current value. animate runs it down to zero in
 * the form Java calls a suspend function: after the next frame, beforeFrame is told the distance
 * left, value becomes zero and afterFrame runs (no spring is stepped through frame by frame here).
 * MeasureContinuation keeps its state while it waits for the frame.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FloatAnimation {
    public float value;

    public final Object animate(ValueCallback beforeFrame, Action0 afterFrame, Continuation continuation) {
        MeasureContinuation frame;
        if (continuation instanceof MeasureContinuation && (((MeasureContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MeasureContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MeasureContinuation(this, continuation);
        }
        ResultChecks.throwOnFailure(frame.value);
        if (frame.label == 0) {
            frame.result = beforeFrame;
            frame.cursor = afterFrame;
            frame.label = 1;
            Object frameTime = MonotonicFrameClockKt.withFrameNanos(nanos -> Unit.INSTANCE, frame);
            if (frameTime == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return frameTime;
            }
        } else {
            beforeFrame = frame.result;
            afterFrame = frame.cursor;
        }
        beforeFrame.invoke(this.value);
        this.value = 0f;
        afterFrame.invoke();
        return Unit.INSTANCE;
    }
}
