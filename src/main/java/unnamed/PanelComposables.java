/*
 * The content of a modal bottom sheet, in a restart group that DeferredCompositionInvoker composes
 * again: a column across the width carrying the modifier, with the drag handle, when there is one,
 * above the content, which gets the column's scope. The back gesture's progress, the scope and the dismiss
 * actions, the state, the maximum width, gestures, shape, colours, elevation and insets only shape
 * the drawing and the gestures, which the renderer stand-in has none of.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PanelComposables {
    private PanelComposables() {
    }

    public static void panel(AnimatedValue backProgress, CoroutineScope scope, Action0 animateToDismiss, ValueCallback settleToDismiss,
            ComposeModifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled, Shape shape, long containerColor,
            long contentColor, float tonalElevation, SuspendFunction2 dragHandle, SuspendFunction2 windowInsets, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1412934543);
        NodeEmitter.column(composer, Arrangement.START, Bias.START, modifier.then(FillModifiers.FILL_WIDTH), (c, flags) -> {
            if (dragHandle != null) {
                dragHandle.invoke(c, 0);
            }
            content.invoke(ColumnReceiver.INSTANCE, c, 6);
            return Unit.INSTANCE;
        });
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new DeferredCompositionInvoker(backProgress, scope, animateToDismiss, settleToDismiss, modifier, sheetState,
                    maxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle, windowInsets, content,
                    changed);
        }
    }
}
