/*
 * Where a node's layer comes from: c is an explicit layer the node was given (then it draws that
 * and needs no block), e the block that sets the layer's properties, or null.
 */
package unnamed;

public final class LayerSource {
    public Object layer;
    public ValueCallback block;

    public final Object c() {
        return this.layer;
    }

    public final ValueCallback e() {
        return this.block;
    }
}
