/*
 * Composes the content of a modal bottom sheet again (PanelComposables.panel) with the arguments of
 * the call it was made for, when that call's group recomposes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Keeps every panel argument in a final field so a recomposition receives the same values. The
 * trailing int constructor parameter is not stored.
 */
public final class DeferredCompositionInvoker implements BinaryFunction {
    public final AnimatedValue node;
    public final CoroutineScope scopeRef;
    public final Action0 fontOptions;
    public final ValueCallback container;
    public final ComposeModifier starRating;
    public final SheetState callback;
    public final float valueInfo;
    public final boolean hasStarted;
    public final Shape percentageStyle;
    public final long shouldFilter;
    public final long argNeededCount;
    public final float argName;
    public final SuspendFunction2 obj;
    public final SuspendFunction2 value;
    public final ComposableLambda vFloat;

    public DeferredCompositionInvoker(final AnimatedValue node, final CoroutineScope scopeRef, final Action0 fontOptions, final ValueCallback container, final ComposeModifier starRating, final SheetState callback, final float valueInfo, final boolean hasStarted, final Shape percentageStyle, final long shouldFilter, final long argNeededCount, final float argName, final SuspendFunction2 obj, final SuspendFunction2 value, final ComposableLambda vFloat, final int n) {
        this.node = node;
        this.scopeRef = scopeRef;
        this.fontOptions = fontOptions;
        this.container = container;
        this.starRating = starRating;
        this.callback = callback;
        this.valueInfo = valueInfo;
        this.hasStarted = hasStarted;
        this.percentageStyle = percentageStyle;
        this.shouldFilter = shouldFilter;
        this.argNeededCount = argNeededCount;
        this.argName = argName;
        this.obj = obj;
        this.value = value;
        this.vFloat = vFloat;
    }

    /**
     * p0 is the Composer supplied for the recomposition; p1 is not read.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer composer = (Composer) p0;
        // The changed-flags value comes from the fixed constant 71 rather than from the original
        // call's flags, so it is the same on every recomposition.
        final int flags = Flags.update(71);
        // Arguments must follow panel's parameter order. Fields of the same type, such as the two
        // longs, the two floats and the two SuspendFunction2 values, could be swapped without a
        // compile error and would then pass the wrong values.
        PanelComposables.panel(this.node, this.scopeRef, this.fontOptions, this.container, this.starRating, this.callback, this.valueInfo, this.hasStarted, this.percentageStyle, this.shouldFilter, this.argNeededCount, this.argName, this.obj, this.value, this.vFloat, composer, flags);
        return Unit.INSTANCE;
    }
}
