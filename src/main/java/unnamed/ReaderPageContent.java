/*
 * Captures every argument of one core text field call so that the call can be replayed. The
 * constructor stores the values as they are given, except that direction (the field's minimum
 * lines) is narrowed to a byte.
 * invoke takes the Composer as its first argument and passes all stored values back to
 * LayoutHelper.coreTextField, together with two flag words converted by Flags.update. invoke
 * always returns Unit.INSTANCE, so the replay yields nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes the core text field with its captured arguments. */
public final class ReaderPageContent implements BinaryFunction {
    public final Object scope;
    public final Function1 stateHolder;
    public final Modifier layout;
    public final Object theme;
    public final Object pager;
    public final Function1 pageFactory;
    public final Object pageSource;
    public final Object navigator;
    public final boolean enabled;
    public final int pageCount;
    public final byte direction;
    public final Object callbacks;
    public final Object focusState;
    public final boolean animated;
    public final Function2 modifier;
    public final int flagsA;
    public final int flagsB;
    public ReaderPageContent(
        Object scope,
        Function1 stateHolder,
        Modifier layout,
        Object theme,
        Object pager,
        Function1 pageFactory,
        Object pageSource,
        Object navigator,
        boolean enabled,
        int pageCount,
        int direction,
        Object callbacks,
        Object focusState,
        boolean animated,
        Function2 modifier,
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
        int n = Flags.update(flagsA | 1);
        int n2 = Flags.update(flagsB);
        // Only the first invoke argument is used, cast to Composer. The second argument is
        // ignored.
        LayoutHelper.coreTextField(scope, stateHolder, layout, theme, pager, pageFactory, pageSource, navigator, enabled, pageCount, direction, callbacks, focusState, animated, modifier, (Composer)object, n, n2);
        return Unit.INSTANCE;
    }
}
