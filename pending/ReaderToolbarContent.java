/*
 * Stores every argument of one toolbar render call and replays it. invoke casts its first argument
 * to Composer and hands the stored values to ByteCodec.renderToolbar, in constructor order. The
 * first flag word is converted with its low bit forced on, and the second is converted unchanged.
 * The second invoke argument plays no part, and Unit.INSTANCE is always returned.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda that re-invokes the toolbar composable with its captured arguments. */
public final class ReaderToolbarContent implements qj0 {
    public final ComposeModifier scope;
    public final ScopeLock uiState;
    public final ReaderTheme theme;
    public final GridPadding stateHolder;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ReaderShape shape;
    public final ReaderColors colors;
    public final ReaderTypography typography;
    public final ValueCallback callbacks;
    public final int flagsA;
    public final int flagsB;
    public ReaderToolbarContent(
        ComposeModifier scope,
        ScopeLock uiState,
        ReaderTheme theme,
        GridPadding stateHolder,
        ModifierChain modifier,
        boolean enabled,
        ReaderShape shape,
        ReaderColors colors,
        ReaderTypography typography,
        ValueCallback callbacks,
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
        int n = flags.asFlags(flagsA | 1);
        int n2 = flags.asFlags(flagsB);
        ByteCodec.renderToolbar(scope, uiState, theme, stateHolder, modifier, enabled, shape, colors, typography, callbacks, (Composer)object, n, n2);
        return Unit.INSTANCE;
    }
}
