/*
 * Holds every argument of one ReaderScreen.render call so the call can be repeated later through
 * the two-argument callback, with the composer handle supplied only when it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaInvoker implements BinaryFunction {
    public final ComposeModifier enterTransition;
    public final ContentScope provider;
    public final BookLoader content;
    public final Object endpointConfig;
    public final boolean forcePush;
    public final Object composer;
    public final Object applier;
    public final ComposeInsert handler;
    public final ValueCallback result;
    public final int flag;
    public final int value;

    public LambdaInvoker(int flag, int value, Object applier, Object composer, ComposeInsert handler, Object endpointConfig, ValueCallback result, ContentScope provider, ComposeModifier enterTransition, BookLoader content, boolean forcePush) {
        this.enterTransition = enterTransition;
        this.provider = provider;
        this.content = content;
        this.endpointConfig = endpointConfig;
        this.forcePush = forcePush;
        this.composer = composer;
        this.applier = applier;
        this.handler = handler;
        this.result = result;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHandle = (Composer) obj;
        // Only the first argument is used, cast to ComposerHandle, and the second is ignored. flag
        // gets its lowest bit set, then both flag values pass through Flags.updateChangedFlags.
        // The fields are final, so every invocation renders with the same captured inputs.
        ReaderScreen.render(Flags.updateChangedFlags(this.flag | 1), Flags.updateChangedFlags(this.value), this.applier, this.composer, this.handler, this.endpointConfig, this.result, composerHandle, this.provider, this.enterTransition, this.content, this.forcePush);
        return Unit.INSTANCE;
    }
}
