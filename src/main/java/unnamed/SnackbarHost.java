/*
 * The state of a snackbar host: the message it shows now (current, null when none). show puts a
 * message up and suspends until it goes, giving how it went (a SnackbarOutcome); a newer message
 * replaces an older one, which counts as dismissed. content is the host composable: while a
 * message shows, a row with its text (and its action, tapped to perform it) that dismisses itself
 * after its length.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SnackbarHost {
    private static final Role BUTTON = new Role(0);

    public final LazyState current = ComposeUiUtilKt.mutableStateOf(null);

    /**
     * One message on show: its text, the action's label (or null), how long it shows, and the
     * coroutine waiting for it to go.
     */
    public static final class Shown {
        public final String message;
        public final String actionLabel;
        public final SnackbarLength length;
        final CancellableContinuationImpl waiting;

        Shown(String message, String actionLabel, SnackbarLength length, CancellableContinuationImpl waiting) {
            this.message = message;
            this.actionLabel = actionLabel;
            this.length = length;
            this.waiting = waiting;
        }
    }

    // mask bit 4 leaves the length to its default: Short, or Indefinite when there is an action.
    public static Object show(SnackbarHost host, String message, String actionLabel, SnackbarLength length,
            Continuation continuation, int mask) {
        SnackbarLength shownLength = (mask & 4) != 0 ? (actionLabel == null ? SnackbarLength.Short : SnackbarLength.Indefinite)
                : length;
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiting.initCancellability();
        Shown shown = new Shown(message, actionLabel, shownLength, waiting);
        Shown previous = (Shown) host.current.getValue();
        host.current.setValue(shown);
        if (previous != null) {
            host.finish(previous, SnackbarOutcome.Dismissed);
        }
        waiting.invokeOnCancellation(cause -> {
            if (host.current.getValue() == shown) {
                host.current.setValue(null);
            }
            return Unit.INSTANCE;
        });
        return waiting.getResult();
    }

    // Takes the message down, if it still shows, and resumes its coroutine with the outcome.
    public final void finish(Shown shown, SnackbarOutcome outcome) {
        if (this.current.getValue() == shown) {
            this.current.setValue(null);
        }
        if (shown.waiting.isActive()) {
            shown.waiting.resumeWith(outcome);
        }
    }

    public static void content(SnackbarHost host, Modifier modifier, Composer composer) {
        Shown shown = (Shown) host.current.getValue();
        if (shown != null) {
            composer.startReplaceGroup(-1883391224);
            if (shown.length != SnackbarLength.Indefinite) {
                EffectUtils.launchedEffect((scope, continuation) -> {
                    Object result = Delays.delay(shown.length.millis, new AfterContinuation((Continuation) continuation,
                            () -> host.finish(shown, SnackbarOutcome.Dismissed)));
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        host.finish(shown, SnackbarOutcome.Dismissed);
                    }
                    return result;
                }, composer, shown);
            }
            Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            NodeEmitter.row(composer, new SpacedArrangement(8.0f, true, null), VerticalBias.CENTER,
                    PaddingModifiers.padding(base, 12.0f), (c, flags) -> {
                        Composer inner = (Composer) c;
                        TextHelper.text(shown.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner,
                                0, 0, 262142);
                        if (shown.actionLabel != null) {
                            inner.startReplaceGroup(-1883361497);
                            TextHelper.text(shown.actionLabel, SelectableModifiers.clickable(ModifierCompanion.INSTANCE, true,
                                    null, BUTTON, () -> {
                                        host.finish(shown, SnackbarOutcome.ActionPerformed);
                                        return Unit.INSTANCE;
                                    }, 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
                        } else {
                            inner.startReplaceGroup(-1883338410);
                        }
                        inner.endGroup();
                        return Unit.INSTANCE;
                    });
        } else {
            composer.startReplaceGroup(-1883330117);
        }
        composer.endGroup();
    }
}
