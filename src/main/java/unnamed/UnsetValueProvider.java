/*
 * A modifier node and drag target whose traverse key is always UNSET, one ComicBookLoader built
 * once from tag 28.
 */
package unnamed;

public final class UnsetValueProvider extends ModifierNodeBase implements DragTarget {
    public final NodeOwner owner;
    public static final ComicBookLoader UNSET = new ComicBookLoader((byte) 28, false);

    public UnsetValueProvider(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object traverseKey() {
        return UNSET;
    }
}
