/*
 * Singleton dk1 rule built with 0, 0 and 3 whose action only calls c() on the applier, ignoring
 * the other arguments.
 */
package unnamed;

public final class DisposeRule extends ChangeOperation {
    public static final DisposeRule INSTANCE = new DisposeRule(0, 0, 3);

    public DisposeRule(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker listener, OperationErrors scope) {
        applier.clear();
    }
}
