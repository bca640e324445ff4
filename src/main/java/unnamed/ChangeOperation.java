/*
 * One kind of change a composition records and later applies to its node tree and slot table:
 * ints and objects are how many int and object arguments each recorded use carries (kind tells the
 * operations apart), and apply runs it with those arguments on the applier and the slot writer,
 * queueing remembered objects and side effects on the remember tracker.
 */
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int kind;

    public ChangeOperation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberTracker rememberManager, OperationErrors errors);
}
