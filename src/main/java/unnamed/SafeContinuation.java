/*
 * Wraps a Continuation so that it can be resumed only once, settling a race between resume and
 * suspension by compare-and-swap on the volatile result field. The field starts as
 * COROUTINE_SUSPENDED. From UNDECIDED, resumeWith only stores the value; from COROUTINE_SUSPENDED,
 * it switches to RESUMED and forwards the value to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Offset of result used by the Unsafe compare-and-swap calls, resolved once. A failed field
     * lookup is rethrown unchecked from the static initializer.
     */
    public static final long RESULT_OFFSET;
    public final Continuation delegate;
    private volatile Object result;

    static {
        try {
            RESULT_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // Loops again whenever a compare-and-swap loses to a concurrent change of result.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // delivered, so a second resume fails.
            if (obj2 != coroutineSingletons) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 != coroutineSingletons2) {
                    Logger.fail("Already resumed");
                    return;
                }
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                Unsafe unsafe;
                long j;
                do {
                    unsafe = UnsafeHolder.unsafe;
                    j = RESULT_OFFSET;
                    if (unsafe.compareAndSwapObject(this, j, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, j) == coroutineSingletons2);
            } else if (UnsafeHolder.unsafe.compareAndSwapObject(this, RESULT_OFFSET, coroutineSingletons, obj)) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * Throws any Throwable without declaring it, using an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
