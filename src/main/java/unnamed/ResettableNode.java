/*
 * A modifier node that holds a pending value until it is reset (LazyAction kind 2): the reset drops
 * the value and has the node's semantics, measurement and drawing done again.
 */
package unnamed;

public abstract class ResettableNode extends ModifierNodeBase {
    public Object pending;
}
