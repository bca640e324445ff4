/*
 * Shared no-op handle: it has no parent, c always returns false and disposing it has no effect, so
 * the single INSTANCE carries no state.
 */
package unnamed;

public final class NonDisposableHandle implements u70, lo {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    // Disposing this handle does nothing.
    @Override
    public final void a() {
    }

    @Override
    public final boolean c(Throwable th) {
        return false;
    }

    @Override
    public final JobHandle getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
