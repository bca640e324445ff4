/*
 * Coroutine body that, while the tick is still current, clears the player's scale for a matching
 * index, reapplies the stored layout, refreshes the page window and emits the visible page
 * indices (to the image loader's preload window). A tick is current only when its token equals the
 * player's epoch and the player is not zooming; otherwise it does nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackTick extends SuspendLambda implements BinaryFunction {
    public final BookLoader player;
    public final long token;
    public final int index;
    public final BookSession controller;

    public PlaybackTick(int i, long j, Continuation completion, BookSession controller, BookLoader audioPlayer) {
        // Arity 2: invoke takes the scope and a continuation.
        super(2, completion);
        this.player = audioPlayer;
        this.token = j;
        this.index = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke runs a new instance with the same index, token, controller and player; the
        // scope itself is not kept.
        PlaybackTick tick = (PlaybackTick) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is always returned.
        tick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        int i = this.index;
        BookSession controller = this.controller;
        PlaybackTick tick = new PlaybackTick(i, this.token, completion, controller, this.player);
        return tick;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumption carrying a failure is rethrown before any player state is touched.
        ViewerUtilsKt.rethrowIfFailure(obj);
        BookLoader audioPlayer = this.player;
        long epoch = audioPlayer.epoch;
        long token = this.token;
        Unit unit = Unit.INSTANCE;
        // Only acts if no newer tick has started since this one was scheduled.
        if (epoch == token && !audioPlayer.isZooming()) {
            // Scale is cleared only when the player's last index is this tick's index; the layout
            // work below runs either way.
            if (audioPlayer.getLastIndex() == this.index) {
                audioPlayer.setScale(null);
            }
            BookSession controller = this.controller;
            PageLayout2 layout = controller.getSource().getLayout();
            BookLoader.mutateLayoutState(audioPlayer, null, new LayoutRestore(layout), 12);
            NodeState node = controller.getNode();
            // The page window is updated only when the controller has a node and the player has
            // page state.
            if (node != null) {
                ReaderNavigator navigator = audioPlayer.getPageState();
                if (navigator != null) {
                    BookLoader.updatePageWindow(node, navigator, audioPlayer.getScrollDirection(), null);
                }
            }
            // Read again here so indices are still emitted when the controller has no node.
            ReaderNavigator currentNavigator = audioPlayer.getPageState();
            if (currentNavigator != null) {
                controller.imageLoader.updatePreloadWindow(audioPlayer.collectPageIndices(currentNavigator, audioPlayer.getScrollDirection(), false));
            }
        }
        return unit;
    }
}
