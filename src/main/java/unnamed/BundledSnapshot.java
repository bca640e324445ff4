/*
 * A snapshot of the bundled snapshot system (the app's state runs on the runtime's own snapshots):
 * b is its id and a the ids it does not see (invalid); c is set once it is disposed. k and l count
 * the nested snapshots taken from it while they are alive, g gives its id, a closes it and o
 * releases the pin on its id that it holds from its making (pinned), so older records may go.
 * Subclasses give its read observer (e), whether it is read only (f), dispose it (c) and
 * take a snapshot nested in it (u).
 */
package unnamed;

public abstract class BundledSnapshot {
    public final long b;
    public final IdBitSet a;
    public boolean c;
    public boolean closed;
    public boolean pinned = true;
    public int nested;

    public BundledSnapshot(long id, IdBitSet invalid) {
        this.b = id;
        this.a = invalid;
    }

    public final void k() {
        this.nested++;
    }

    public final void l() {
        this.nested--;
    }

    public long g() {
        return this.b;
    }

    public final void a() {
        synchronized (SnapshotSharedState.c) {
            this.closed = true;
            o();
        }
    }

    public final void o() {
        this.pinned = false;
    }

    public abstract void c();

    public abstract OneArgFunction e();

    public abstract boolean f();

    public abstract BundledSnapshot u(OneArgFunction observer);
}
