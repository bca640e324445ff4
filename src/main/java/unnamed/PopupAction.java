/*
 * Provides one-argument callbacks tied to a popup view, chosen by kind. Kind 0 stores a new
 * content size and repositions the popup, kind 1 passes the parent of the given coordinates to the
 * view, and any other kind runs a no-argument action on the view's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class PopupAction implements ValueCallback {
    public final byte kind;
    public final PopupView popupView;

    public PopupAction(PopupView popupView, byte kind) {
        this.kind = kind;
        this.popupView = popupView;
    }

    @Override
    public final Object invoke(Object obj) {
        Looper looper;
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupView popupView = this.popupView;
        switch (i) {
            case 0:
                popupView.setPopupContentSize((PackedSize) obj);
                popupView.updatePosition();
                return unit;
            case 1:
                LayoutCoords parentCoords = ((LayoutCoords) obj).getParentCoords();
                parentCoords.getClass();
                popupView.updateParentCoords(parentCoords);
                return unit;
            default:
                Action0 action = (Action0) obj;
                Handler handler = popupView.getHandler();
                // A view with no handler gives a null looper. The action then runs directly only
                // on a thread that also has no looper; otherwise nothing posts it.
                if (handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }
                // Run directly on the view's thread, otherwise post to it.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = popupView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostAction(action, (byte) 3));
                    }
                }
                return unit;
        }
    }
}
