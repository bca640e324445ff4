/*
 * Attaches composed content to a container view, reusing its FocusHost child and the
 * ViewCompositionHolder kept in that host's tag, so later calls replace the content instead of
 * building a new composition. The first call in the process also performs one-time setup, and each
 * call rebinds the recomposer and frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ComposeViewHelper {

    /**
     * Wrap-content width and height for a newly added host view.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ViewCompositionHolder setContent(BaseContentView parent, ComposeViewContext recomposer, ContentBlock content) {
        ViewCompositionHolder existing = null;
        FocusHost tracked;
        FocusHost owner;
        // One-time setup on the first call.
        if (ComposeInitState.initialized.compareAndSet(false, true)) {
            Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            // Each signal in the channel clears the sent flag and sends the global snapshot's
            // changes to their apply observers.
            Function2 applyNotifications = (signal, continuation) -> {
                ComposeInitState.sent.set(false);
                Snapshot.Companion.sendApplyNotifications();
                return Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach(FlowKt.consumeAsFlow(channel), applyNotifications), CoroutineScopeKt.CoroutineScope((CoroutineContext) Globals.contextState.getValue()));
            ActionAdapter action = new ActionAdapter(channel, (byte) 25);
            // The observer joins the runtime's global write observers.
            Snapshot.Companion.registerGlobalWriteObserver((Function1) action);
        }
        if (parent.getChildCount() > 0) {
            View child0 = parent.getChildAt(0);
            // Only a FocusHost first child is reused; any other first child stays and a new host
            // is added after it.
            if (child0 instanceof FocusHost) {
                tracked = (FocusHost) child0;
            } else {
                tracked = null;
            }
            if (tracked != null) {
                owner = tracked;
                owner.setComposeViewContext(recomposer);
            } else {
                owner = null;
            }
        } else {
            parent.removeAllViews();
            owner = null;
        }
        if (owner == null) {
            owner = new FocusHost(parent.getContext(), recomposer);
            parent.addView(owner.getView(), defaultLayoutParams);
        }
        owner.setComposeViewContext(recomposer);
        // When the parent already has a context, the recomposer's usage count is raised and the
        // flag records that this happened during setup.
        if (parent.getComposeViewContext$ui() != null) {
            recomposer.incrementUsage();
            owner.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The tag stores the composition holder, so a later call on the same host finds and reuses
        // it.
        Object tag = owner.getTag(2131034221);
        if (tag instanceof ViewCompositionHolder) {
            existing = (ViewCompositionHolder) tag;
        }
        // A new holder joins the recomposer's composition parent with an applier over the host's
        // root node.
        if (existing == null) {
            LayoutNode metrics = owner.getRoot();
            RootNodeApplier outerCtx = new RootNodeApplier(metrics);
            CompositionContext composition = recomposer.compositionParent();
            ValueSink composeCtx = new ValueSink(composition, outerCtx);
            existing = new ViewCompositionHolder(owner, composeCtx);
            owner.setTag(2131034221, existing);
        }
        existing.setContent(content);
        CompositionContext composition = recomposer.compositionParent();
        // A new scheduler is installed on each call so it follows the current recomposer's
        // composition.
        owner.setFrameEndScheduler$ui(new FrameEndScheduler(composition));
        return existing;
    }

}
