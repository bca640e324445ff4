/*
 * Forwards every Factory method to the wrapped SubcomposeScope with the same arguments and returns its
 * result unchanged, so callers see exactly the scope's density, unit conversions, layout direction
 * and measuring state. Alongside the scope it holds the owning ComposableCache, a LayoutCache
 * taken from the owner's provider and its own new ObjectPool. None of the overrides below read
 * owner, cache or pool.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import java.util.Map;

public final class MeasureScopeDelegate implements Factory {
    public final ComposableCache owner;
    public final SubcomposeScope scope;
    public final ItemProvider cache;
    public final MutableIntObjectMap pool;

    public MeasureScopeDelegate(ComposableCache owner, SubcomposeScope scope) {
        this.owner = owner;
        this.scope = scope;
        // Cast from the provider's result: a provider that yields another type makes construction
        // fail with a ClassCastException before Bootstrap.init runs.
        this.cache = (ItemProvider) owner.provider.invoke();
        // Runs on every construction, after the cache lookup and before the pool is created.
        Bootstrap.init();
        this.pool = new MutableIntObjectMap();
    }

    @Override
    public final long toPxLong(float f) {
        return scope.toPxLong(f);
    }

    @Override
    public final float toDp(float f) {
        return scope.toDp(f);
    }

    @Override
    public final long toPxSize(long j) {
        return scope.toPxSize(j);
    }

    @Override
    public final float toSp(float f) {
        return scope.toSp(f);
    }

    @Override
    public final int roundToPx(long j) {
        return scope.roundToPx(j);
    }

    @Override
    public final float toDpFromPxSize(long j) {
        return scope.toDpFromPxSize(j);
    }

    @Override
    public final CreatedResult createWithOptions(int i, int j, Map map, ValueCallback callback, ValueCallback secondCallback) {
        return scope.createWithOptions(i, j, map, callback, secondCallback);
    }

    @Override
    public final int roundToPxInt(float f) {
        return scope.roundToPxInt(f);
    }

    @Override
    public final float getDensity() {
        return scope.getDensity();
    }

    @Override
    public final long toDpSize(long j) {
        return scope.toDpSize(j);
    }

    @Override
    public final float toSpFromSize(long j) {
        return scope.toSpFromSize(j);
    }

    @Override
    public final CreatedResult createWithDefaults(int i, int j, Map map, ValueCallback callback) {
        return scope.createWithDefaults(i, j, map, callback);
    }

    @Override
    public final float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public final long toSizeLong(float f) {
        return scope.toSizeLong(f);
    }

    @Override
    public final boolean isMeasuring() {
        return scope.isMeasuring();
    }

    @Override
    public final float toDpFromPx(int i) {
        return scope.toDpFromPx(i);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
