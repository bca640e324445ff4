/*
 * A node of the tree that the autofill and semantics code visits: S0 releases what the node holds
 * for its owner when the node leaves; X0 is what the node answers for an int (OrderedActionMapper
 * kinds 0 to 3 hand it on).
 */
package unnamed;

public abstract class AutofillSemanticsNode {
    public abstract void S0();

    public abstract Object X0(int value);
}
