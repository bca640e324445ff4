/*
 * Where a store is installed: a holds the slot whose f is the store.
 */
package unnamed;

public final class ManagedStoreSite {
    public final Slot a;

    public ManagedStoreSite(Slot a) {
        this.a = a;
    }

    public static final class Slot {
        public Object f;
    }
}
