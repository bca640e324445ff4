/*
 * Hooks an ActionEvent handler into back navigation through one of two dispatchers and removes it again. A
 * BackEventDispatcher dispatcher, when present, is always preferred: register passes handler.b to BackEventDispatcher.d, and dispose
 * calls e() on it. Otherwise the ActivityBackPressedDispatcher dispatcher is used: register wraps handler.a in an OnBackPressedCallbackHandler that
 * is stored in the callback's list and registered, and dispose releases the callback's resources
 * and then calls e() on each stored OnBackPressedCallbackHandler. dispose should receive the same handler that was given to
 * register.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackHandlerRegistry {
    public final BackEventDispatcher navigationDispatcher;
    public final ActivityBackPressedDispatcher backPressedDispatcher;

    public BackHandlerRegistry(BackEventDispatcher navigationDispatcher, ActivityBackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The ternary yields null only when both dispatchers are null; that case is refused, and
        // throw null ensures construction fails even if Preconditions.fail returns.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            Preconditions.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(ActionEvent handler) {
        BackEventDispatcher dispatcher = this.navigationDispatcher;
        if (dispatcher != null) {
            BackEventDispatcher.d(dispatcher, (BackEventHandler) handler.b);
            return;
        }
        ActivityBackPressedDispatcher backDispatcher = this.backPressedDispatcher;
        if (backDispatcher != null) {
            // The new OnBackPressedCallbackHandler is both added to callback.a, where dispose later finds it, and
            // registered with backDispatcher.b().
            OnBackPressedCallback callback = (ComposedBackHandlerCallback) handler.a;
            callback.getClass();
            OnBackPressedCallbackLink link = new OnBackPressedCallbackLink(null, callback);
            OnBackPressedCallbackHandler eventHandler = new OnBackPressedCallbackHandler(callback, link);
            callback.a.add(eventHandler);
            BackEventDispatcher.d(backDispatcher.b(), eventHandler);
            return;
        }
        // Reached only when both dispatchers are null, which the constructor already rejects.
        StdlibFailures.throwIllegalState("Unreachable");
    }

    public final void dispose(ActionEvent handler) {
        try {
            if (this.navigationDispatcher != null) {
                ((BackEventHandler) handler.b).e();
                return;
            }
            ActivityBackPressedDispatcher backDispatcher = this.backPressedDispatcher;
            if (backDispatcher != null) {
                OnBackPressedCallback callback = (ComposedBackHandlerCallback) handler.a;
                ArrayList handlers = callback.a;
                CopyOnWriteArrayList closeables = callback.c;
                // Each resource is released according to its kind before any handler is removed.
                Iterator it = closeables.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof AutoCloseable) {
                        ((AutoCloseable) next).close();
                    } else if (next instanceof ExecutorService) {
                        final ExecutorService executorService = (ExecutorService) next;
                        // The shared common pool is never shut down.
                        if (executorService != ForkJoinPool.commonPool()) {
                            if (!executorService.isTerminated()) {
                                executorService.shutdown();
                                boolean terminated = false;
                                boolean interrupted = false;
                                while (!terminated) {
                                    try {
                                        // Waits in one-day steps until termination. The first
                                        // interrupt switches to shutdownNow, later ones are
                                        // absorbed, and the thread's interrupt flag is set again
                                        // afterwards.
                                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException unused) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (next instanceof TypedArray) {
                        ((TypedArray) next).recycle();
                    } else {
                        // A resource of any other kind calls StdlibFailures.throwUnhandledValue() and returns, leaving both
                        // closeables and handlers uncleared.
                        StdlibFailures.throwUnhandledValue();
                        return;
                    }
                }
                closeables.clear();
                int size = handlers.size();
                int i = 0;
                // Uses the size read before the loop and calls e() on each stored OnBackPressedCallbackHandler in order.
                while (i < size) {
                    Object o = handlers.get(i);
                    i++;
                    ((OnBackPressedCallbackHandler) o).e();
                }
                handlers.clear();
                return;
            }
            StdlibFailures.throwIllegalState("Unreachable");
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from close(), leaves as the original
            // Throwable rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
