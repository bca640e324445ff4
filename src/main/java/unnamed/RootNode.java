/*
 * A serializer of an array of primitives over the serializer of one element (what gives the
 * element's descriptor): EmptyRoot is that of an array of ULong.
 */
package unnamed;

public abstract class RootNode {
    public final StateProvider element;

    public RootNode(StateProvider element) {
        this.element = element;
    }
}
