/*
 * Captures every argument of one reader-page render call so that the call can be replayed. The
 * constructor stores the values as they are given, except that direction is narrowed to a byte.
 * invoke takes the Composer as its first argument and passes all stored values back to
 * CharUtils.renderReaderPage, together with two flag words converted by flags.asFlags. invoke
 * always returns Unit.INSTANCE, so the replay yields nothing.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda that re-invokes the reader page composable with its captured arguments. */
public final class ReaderPageContent implements qj0 {
    public final ReaderScope scope;
    public final ValueCallback stateHolder;
    public final ComposeModifier layout;
    public final TextStyle theme;
    public final PagerState pager;
    public final ValueCallback pageFactory;
    public final PageSource pageSource;
    public final Color navigator;
    public final boolean enabled;
    public final int pageCount;
    public final byte direction;
    public final ReaderCallbacks callbacks;
    public final ModifierLambda focusState;
    public final boolean animated;
    public final ComposableLambda modifier;
    public final int flagsA;
    public final int flagsB;
    public ReaderPageContent(
        ReaderScope scope,
        ValueCallback stateHolder,
        ComposeModifier layout,
        TextStyle theme,
        PagerState pager,
        ValueCallback pageFactory,
        PageSource pageSource,
        Color navigator,
        boolean enabled,
        int pageCount,
        int direction,
        ReaderCallbacks callbacks,
        ModifierLambda focusState,
        boolean animated,
        ComposableLambda modifier,
        int flagsA,
        int flagsB
    ) {
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.layout = layout;
        this.theme = theme;
        this.pager = pager;
        this.pageFactory = pageFactory;
        this.pageSource = pageSource;
        this.navigator = navigator;
        this.enabled = enabled;
        this.pageCount = pageCount;
        // The cast keeps only the low eight bits, so values outside -128..127 wrap: 200 is stored
        // as -56, and that wrapped value is what the replay passes on.
        this.direction = (byte) direction;
        this.callbacks = callbacks;
        this.focusState = focusState;
        this.animated = animated;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        // OR-ing with 1 forces the low bit before conversion, so a stored flagsA of 6 reaches
        // asFlags as 7. A stored 7 stays 7. flagsB below is converted without change.
        int n = flags.asFlags(flagsA | 1);
        int n2 = flags.asFlags(flagsB);
        // Only the first invoke argument is used, cast to Composer. The second argument is
        // ignored.
        CharUtils.renderReaderPage(scope, stateHolder, layout, theme, pager, pageFactory, pageSource, navigator, enabled, pageCount, direction, callbacks, focusState, animated, modifier, (Composer)object, n, n2);
        return Unit.INSTANCE;
    }
}
