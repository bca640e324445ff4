/*
 * Operation with zero int arguments and one object argument. Applying it reads object slot 0 and
 * queues it on the remember tracker's sideEffects list; the applier, slots and errors are not
 * used.
 */
package unnamed;

public final class RegisterSlotAction extends ChangeOperation {
    public static final RegisterSlotAction INSTANCE = new RegisterSlotAction(0, 1, 1);

    public RegisterSlotAction(int ints, int objects, int variant) {
        super(ints, objects, variant);
    }

    @Override
    public final void apply(OperationArgs buffer, NodeApplier applier, SlotWriter slots, RememberTracker rememberManager, OperationErrors errors) {
        NoArgFunction action = (NoArgFunction) buffer.objectAt(0);
        rememberManager.sideEffects.add(action);
    }
}
