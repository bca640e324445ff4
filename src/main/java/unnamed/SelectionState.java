/*
 * A value computed on its first read and kept, for use on one thread (no locking).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The first getValue runs the initializer, keeps its result and drops the initializer so it can be
 * garbage-collected; later reads return the kept result without running it again.
 */
public final class SelectionState implements Lazy {
    /**
     * A private marker is used rather than null, so an initializer that returns null still counts
     * as initialized.
     */
    private static final Object UNSET = new Object();

    private Function0 initializer;
    private Object value = UNSET;

    public SelectionState(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (this.value == UNSET) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
