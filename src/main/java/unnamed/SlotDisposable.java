/*
 * When disposed, clears its own slot in the SharedFlowImpl buffer, but only if that slot still holds this
 * object.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public final class SlotDisposable implements DisposableHandle {
    public final SharedFlowImpl buffer;
    public final long index;
    public final Object value;
    public final CancellableContinuation continuation;

    public SlotDisposable(SharedFlowImpl buffer, long index, Object value, CancellableContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl buffer = this.buffer;
        synchronized (buffer) {
            // Indices below buffer.o() are skipped.
            if (this.index >= buffer.o()) {
                Object[] slots = buffer.l;
                slots.getClass();
                long index = this.index;
                // Masking with length - 1 maps the index into the array, which assumes a
                // power-of-two length; length 8 and index 13 give slot 5. The identity check
                // leaves a slot alone once something else has replaced this object.
                if (slots[((int) index) & (slots.length - 1)] == this) {
                    MiscRuntimeUtils.setBufferSlot(slots, index, MiscRuntimeUtils.M);
                    // After MiscRuntimeUtils.M is written into the slot, buffer.j() runs while the lock is
                    // still held.
                    buffer.j();
                }
            }
        }
    }
}
