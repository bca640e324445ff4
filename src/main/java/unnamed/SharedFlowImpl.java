/*
 * A shared flow's buffer as its collectors and emitters see it: l holds the values by index,
 * masked by its length (a power of two), from o() (the oldest kept) on for size values; a slot
 * emptied by a cancelled emitter holds MiscRuntimeUtils.M, and j() drops such slots from the end. k collects
 * the flow in the form Java calls a suspend function: from the oldest value on, each is handed to
 * the collector (an emitter's slot gives its value, emptied slots are skipped); then it waits until
 * it is cancelled, as a shared flow's collection never ends. InvokeContinuation keeps its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowImpl {
    public Object[] l = new Object[8];
    public long head;
    public int size;

    public final long o() {
        return this.head;
    }

    public final void j() {
        while (this.size > 0 && this.l[(int) (this.head + this.size - 1) & (this.l.length - 1)] == MiscRuntimeUtils.M) {
            this.l[(int) (this.head + this.size - 1) & (this.l.length - 1)] = null;
            this.size--;
        }
    }

    public static Object k(SharedFlowImpl owner, FlowCollector collector, Continuation continuation) {
        InvokeContinuation frame;
        if (continuation instanceof InvokeContinuation && (((InvokeContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (InvokeContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new InvokeContinuation(owner, continuation);
        }
        ResultChecks.throwOnFailure(frame.result);
        if (frame.labelBits == 0) {
            frame.outerState = owner;
            frame.handler = collector;
            frame.scope = new SharedFlowSlot();
            frame.scope.index = owner.o();
        } else {
            owner = frame.outerState;
            collector = frame.handler;
        }
        while (true) {
            Object value;
            synchronized (owner) {
                long index = Math.max(frame.scope.index, owner.o());
                if (index >= owner.o() + owner.size) {
                    value = MiscRuntimeUtils.M;
                    frame.scope.index = index;
                } else {
                    value = owner.l[(int) index & (owner.l.length - 1)];
                    frame.scope.index = index + 1;
                    if (value == MiscRuntimeUtils.M) {
                        continue;
                    }
                }
            }
            if (value == MiscRuntimeUtils.M) {
                frame.labelBits = 2;
                return DelayKt.awaitCancellation(frame);
            }
            if (value instanceof SlotDisposable) {
                value = ((SlotDisposable) value).value;
            }
            frame.labelBits = 1;
            if (collector.emit(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
