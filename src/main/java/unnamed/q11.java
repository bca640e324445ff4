/*
 * Where a store is installed: a holds the slot whose f is the store.
 */
package unnamed;

public final class q11 {
    public final Slot a;

    public q11(Slot a) {
        this.a = a;
    }

    public static final class Slot {
        public Object f;
    }
}
