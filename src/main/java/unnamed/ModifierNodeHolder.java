/*
 * A modifier node that delegates part of its work to other nodes. delegate is the first of them,
 * linked on through child, and kinds holds the holder's own kind bits. Delegates are attached and
 * detached together with the holder.
 */
package unnamed;

public abstract class ModifierNodeHolder extends ModifierNodeBase {
    public ModifierNodeBase delegate;
    public int kinds;

    @Override
    public void markAttached(LayoutNode owner) {
        super.markAttached(owner);
        for (ModifierNodeBase node = this.delegate; node != null; node = node.child) {
            node.markAttached(owner);
        }
    }

    @Override
    public void markDetached() {
        for (ModifierNodeBase node = this.delegate; node != null; node = node.child) {
            node.markDetached();
        }
        super.markDetached();
    }
}
