/*
 * Runs content for a sink and renders the current content scope inside composition. execute wraps
 * the sink in a ContentScope and runs it as a mutation of the shared queue (a mutator mutex) with
 * MutatePriority.Default. It passes COROUTINE_SUSPENDED through unchanged and otherwise returns Unit.INSTANCE.
 * renderContent reads contentState, which starts as null, and composes owner (the content, given
 * the scope, its sink and the state) only once a scope is present.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ContentHost implements ContentExecutor {

    public final LazyState contentState;
    public final ComposableLambda owner;
    public final EventQueue queue;

    public ContentHost(ComposableLambda owner) {
        this.owner = owner;
        this.queue = new EventQueue();
        this.contentState = ComposeUiUtilKt.mutableState(null);
    }

    @Override
    public final Object execute(ContentSink sink, Continuation continuation) {
        ContentScope contentScope = new ContentScope(sink);
        var lambda = new SourceFactory(this, contentScope,null, (byte)4);
        Object result = BuildersKt.coroutineScope(
                AnimatorDurationScaleObserverKt.mutatorBlock(MutatePriority.Default, this.queue, lambda), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void renderContent(NoArgFunction state, Composer composer, int changedInt) {
        composer.startRestartGroup(723898654);
        int changed = (composer.changed(this) ? 32 : 16) | changedInt;
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            ContentScope contentScope = (ContentScope) this.contentState.getValue();
            // With no scope yet, a mode 0 RenderRestartAction is attached to the object composer.endRestartGroup
            // returns. The method then exits before the mode 1 action below is attached.
            if (contentScope == null) {
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    var lambda = new RenderRestartAction(this, state, changedInt, (byte)0);
                    endRestartGroup.block = lambda;
                    return;
                }
                return;
            }
            Integer changedFlags = 384;
            owner.invoke(contentScope, contentScope.scope, state, composer, changedFlags);
        }
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            var lambda2 = new RenderRestartAction(this, state, changedInt, (byte)1);
            endRestartGroup2.block = lambda2;
        }
    }
}
