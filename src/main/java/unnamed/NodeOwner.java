/*
 * What a modifier node is made for and reports to (the registrar of a selectable text, the owner of
 * a traversable node); nodes keep it and compare it by identity. An attached node's owner is told
 * when the node's transform changes (onTransformChanged, with the matrix values).
 */
package unnamed;

public interface NodeOwner {
    void onTransformChanged(LayoutNodeRef node, float[] values);
}
