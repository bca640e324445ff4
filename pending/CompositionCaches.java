/*
 * Static DataHub holders with two helpers: one creates a shared NodeStack once and returns it, and
 * the other wraps a block in a LazyValue.
 */
package unnamed;

public abstract class CompositionCaches {
    public static final DataHub SHARED_CACHE = new DataHub((byte) 18);
    public static final DataHub CACHE = new DataHub((byte) 18);

    public static final NodeStack getSharedList() {
        DataHub dataHub = CACHE;
        NodeStack list = (NodeStack) dataHub.getValue2();
        // The stack is created empty on the first call and stored in CACHE, so later calls get the
        // same instance. SHARED_CACHE is not touched here.
        if (list == null) {
            list = new NodeStack(new StackNode[0]);
            dataHub.setValue(list);
        }
        return list;
    }

    public static final LazyValue wrap(Action0 block) {
        return new LazyValue(block, null);
    }
}
