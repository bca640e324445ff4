/*
 * Stores every argument of one toolbar render call and replays it. invoke casts its first argument
 * to Composer and hands the stored values to LazyGrids.grid, in constructor order. The
 * first flag word is converted with its low bit forced on, and the second is converted unchanged.
 * The second invoke argument plays no part, and Unit.INSTANCE is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart lambda that re-invokes the toolbar composable with its captured arguments. */
public final class ReaderToolbarContent implements BinaryFunction {
    public final Modifier scope;
    public final ScopeLock uiState;
    public final GridColumns theme;
    public final PaddingSet stateHolder;
    public final Object modifier;
    public final boolean enabled;
    public final Object shape;
    public final Arrangement colors;
    public final Arrangement typography;
    public final Function1 callbacks;
    public final int flagsA;
    public final int flagsB;
    public ReaderToolbarContent(
        Modifier scope,
        ScopeLock uiState,
        GridColumns theme,
        PaddingSet stateHolder,
        Object modifier,
        boolean enabled,
        Object shape,
        Arrangement colors,
        Arrangement typography,
        Function1 callbacks,
        int flagsA,
        int flagsB
    ) {
        this.scope = scope;
        this.uiState = uiState;
        this.theme = theme;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.callbacks = callbacks;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        // With the low bit set, a flagsA of 0 is passed to asFlags as 1.
        int n = Flags.update(flagsA | 1);
        int n2 = Flags.update(flagsB);
        LazyGrids.grid(scope, uiState, theme, stateHolder, modifier, enabled, shape, colors, typography, callbacks, (Composer)object, n, n2);
        return Unit.INSTANCE;
    }
}
