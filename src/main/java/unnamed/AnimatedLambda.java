/*
 * The top bar of the pairing screen (kind 4): its title (WindowActionLambda 12, "Macとペアリング")
 * with a back button before it (WindowActionLambda 19) that runs onBack.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composes the top bar when the composer says to run: it wraps an icon button that calls onBack,
 * showing BACK_ICON, as the navigation slot, then hands TITLE and that slot to TopBarScaffold;
 * otherwise it skips the group and keeps what was composed before.
 */
public final class AnimatedLambda implements BinaryFunction {
    public static final ComposableLambda TITLE = new ComposableLambda(-1896563612, false, new WindowActionLambda((byte) 12));
    public static final ComposableLambda BACK_ICON = new ComposableLambda(1493405031, false, new WindowActionLambda((byte) 19));

    public final Action0 onBack;
    public final byte kind;

    public AnimatedLambda(Action0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits of changed equal 2 (changed 6
        // gives 2; changed 3 gives 3).
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The slot lambda reads this.onBack each time it runs.
            ComposableLambda navigation = ComposableLambda.remember(-1006102838, (BinaryFunction) (c2, ch2) -> {
                Buttons.iconButton(this.onBack, null, true, null, null, BACK_ICON, (Composer) c2, 0, 30);
                return Unit.INSTANCE;
            }, c);
            TopBarScaffold.show(TITLE, null, navigation, null, 0.0f, null, null, c, 390);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
