/*
 * A list of recorded changes kept to be applied later, as a FixupList holds two of them: ops are
 * the operations with their arguments, R tells whether none is left, and Q applies them all in order
 * and empties the list.
 */
package unnamed;

public final class ChangeOperationList {
    public final java.util.ArrayList<Object[]> ops = new java.util.ArrayList<>();

    public final boolean R() {
        return this.ops.isEmpty();
    }

    public final void Q(NodeApplier applier, SlotWriter writer, RememberTracker rememberManager, OperationErrors errors) {
        for (Object[] op : this.ops) {
            ((ChangeOperation) op[0]).apply((OperationArgs) op[1], applier, writer, rememberManager, errors);
        }
        this.ops.clear();
    }
}
