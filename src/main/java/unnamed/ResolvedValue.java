/*
 * What a deferred animation resolved to: its animated value (block), the spec to use for a segment
 * (callback) and the value that belongs to a state (valueProvider). update gives the value the
 * value of the transition's target state.
 */
package unnamed;

public final class ResolvedValue {
    public final Object resolver;
    public final ResolvedEntry block;
    public ValueCallback callback;
    public ValueCallback valueProvider;

    public ResolvedValue(Object resolver, ResolvedEntry block, ValueCallback callback, ValueCallback valueProvider) {
        this.resolver = resolver;
        this.block = block;
        this.callback = callback;
        this.valueProvider = valueProvider;
    }

    public final void update(Object targetState, Object unusedValue, MediaItemHolder unusedVector) {
        this.block.snapTo(this.valueProvider.invoke(targetState), null, null, null);
    }
}
