/*
 * Composes ComposeUtils2.BookOpenScreen again with the arguments of the call it was made for, when
 * that call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

/**
 * Captures the arguments of one BookOpenScreen call. It takes no defaults mask, so every argument
 * is stored exactly as it was passed.
 */
public final class SuspendLambdaHolder implements BinaryFunction {
    public final BookOpenViewModel viewModel;
    public final Action0 onLoaded;
    public final Action0 onFailure;
    public final ComposableLambda wallContent;
    public final Action2 overlayContent;
    public final ComposableLambda placeholder;
    public final int changed;

    public SuspendLambdaHolder(BookOpenViewModel viewModel, Action0 onLoaded, Action0 onFailure, ComposableLambda wallContent,
            Action2 overlayContent, ComposableLambda placeholder, int changed) {
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
        this.onFailure = onFailure;
        this.wallContent = wallContent;
        this.overlayContent = overlayContent;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    /**
     * Both arguments arrive as Object. The first is cast to Composer, and the second, the caller's
     * changed value, is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed flags get bit 0 set before Flags.update. The composable returns
        // nothing, so Unit is returned to satisfy BinaryFunction.
        ComposeUtils2.BookOpenScreen(this.viewModel, this.onLoaded, this.onFailure, this.wallContent, this.overlayContent,
                this.placeholder, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
