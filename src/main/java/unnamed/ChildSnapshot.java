/*
 * Snapshot nested in a parent BundledSnapshot that shares the parent's id, carries a read observer, and holds
 * a reference on the parent from construction until c().
 */
package unnamed;

public final class ChildSnapshot extends BundledSnapshot {
    public final OneArgFunction readObserver;
    public final BundledSnapshot parent;

    public ChildSnapshot(long id, IdBitSet invalid, OneArgFunction readObserver, BundledSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Paired with the parent.l() call in c().
        parent.k();
    }

    @Override
    public final void c() {
        BundledSnapshot parent = this.parent;
        // The c flag makes disposal run only once; later calls do nothing.
        if (!this.c) {
            // a() runs first when this id no longer equals parent.g().
            if (this.b != parent.g()) {
                a();
            }
            parent.l();
            this.c = true;
            synchronized (SnapshotSharedState.c) {
                o();
            }
        }
    }

    @Override
    public final OneArgFunction e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final BundledSnapshot u(OneArgFunction observer) {
        // Creates a new child over the same parent and id, with the given observer combined with
        // readObserver through SnapshotSharedState.i.
        return new ChildSnapshot(this.b, a, SnapshotSharedState.i(observer, this.readObserver, true), this.parent);
    }
}
