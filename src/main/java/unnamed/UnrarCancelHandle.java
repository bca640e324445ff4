/*
 * Owns a native cancel pointer and frees it at most once: close is synchronized and zeroes the
 * pointer, so later calls do nothing.
 */
package unnamed;

import jp.watrix.raikiri.unrar.Unrar;

public final class UnrarCancelHandle implements AutoCloseable {

    public long nativePtr;

    @Override
    public final void close() {
        synchronized (this) {
            if (nativePtr != 0L) {
                Unrar.nativeFreeCancel(nativePtr);
                nativePtr = 0L;
            }
        }
    }
}
