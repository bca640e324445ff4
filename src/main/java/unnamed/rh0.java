/*
 * A node of the tree that the autofill and semantics code visits: S0 releases what the node holds
 * for its owner when the node leaves.
 */
package unnamed;

public abstract class rh0 {
    public abstract void S0();
}
