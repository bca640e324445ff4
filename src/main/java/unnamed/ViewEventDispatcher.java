/*
 * Single function object that answers one of several FocusHost requests, chosen by kind at
 * construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;


/**
 * Function shim over {@link FocusHost} service accessors, chosen by kind.
 */
public final class ViewEventDispatcher implements ValueCallback {

    public final byte kind;
    public final FocusHost view;

    public ViewEventDispatcher(FocusHost view, byte kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                return new ViewFlowCollector(this.view, this.view.getTextInputService(), (CoroutineScope) p);
            case 1:
                Action0 action = (Action0) p;
                Handler handler = this.view.getHandler();
                Looper viewLooper = handler != null ? handler.getLooper() : null;
                // Runs inline when the caller is on the view's looper; otherwise the action is
                // posted. With no view handler, viewLooper is null, so it runs inline only on a
                // thread with no looper and otherwise is not run.
                if (viewLooper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = this.view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostAction(action, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FocusDirection focusDirection = (FocusDirection) p;
                FocusOwner focusOwnerApi = this.view.getFocusOwner();
                int focusDirection2 = focusDirection.value;
                ((FocusOwner) focusOwnerApi).moveFocus(focusDirection2, false);
                return Unit.INSTANCE;
            case 3:
                return this.view.getSavedStateRegistry();
            case 4:
                return this.view.getScrollCaptureInProgress();
            case 5:
                return this.view.getInputModeManager();
            case 6:
                return this.view.getTextInputService();
            case 7:
                return this.view.getSoftwareKeyboardController();
            case 8:
                return this.view.getTextToolbar();
            // Kind 8 and every larger or negative value return the pointer icon service.
            default:
                return this.view.getPointerIconService();
        }
    }
}
