/*
 * Immutable holder of key and value callbacks, a suspend function and a composable lambda. Only
 * key and value are exposed through Keyed, while pager and scope are read as public fields.
 */
package unnamed;

public final class KeyedEntry implements Keyed {

    public final ValueCallback key;

    public final SuspendFunction2 pager;

    public final ValueCallback value;

    public final ComposableLambda scope;

    public KeyedEntry(ValueCallback key, SuspendFunction2 pager, ValueCallback value, ComposableLambda scope) {
        this.key = key;
        this.pager = pager;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final ValueCallback getCallback() {
        return this.value;
    }

    @Override
    public final ValueCallback getKey() {
        return this.key;
    }
}
