/*
 * Runs one of four view actions for a ViewHolder, picked by kind. 0 runs an Action0 on the view's
 * looper thread. 1 and 2 invalidate the current ActionMode or its content rect. Any other kind
 * resets the holder's state and returns a new ActionWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionHandler implements ValueCallback {
    public final byte kind;
    public final ViewHolder owner;

    public ViewActionHandler(ViewHolder ViewHolder, byte b) {
        this.kind = b;
        this.owner = ViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        ViewHolder ViewHolder = this.owner;

        switch (kind) {
            case 0:
                Action0 Action0 = (Action0) obj;
                View view = ViewHolder.view;
                Handler handler = view.getHandler();
                Looper looper = null;

                if (handler != null) {
                    looper = handler.getLooper();
                }

                // The action runs inline when the current thread is the view handler's looper, and
                // is posted otherwise. With no handler, looper stays null. Then a thread without a
                // looper also matches and runs it inline, while any other thread finds no handler
                // to post to, and the action does not run.
                if (looper == Looper.myLooper()) {
                    Action0.invoke();
                } else {
                    Handler handler2 = view.getHandler();

                    if (handler2 != null) {
                        handler2.post(new PostAction(Action0, (byte) 2));
                    }
                }

                return unit;
            case 1:
                // Both invalidation branches do nothing when no action mode is showing.
                ActionMode ActionMode = ViewHolder.actionMode;

                if (ActionMode != null) {
                    ActionMode.invalidate();
                }

                return unit;
            case 2:
                ActionMode ActionMode2 = ViewHolder.actionMode;

                if (ActionMode2 != null) {
                    ActionMode2.invalidateContentRect();
                }

                return unit;
            default:
                // A new holder shows no toolbar yet.
                ViewHolder.actionMode = null;
                return new ActionWrapper(ViewHolder, (byte) 3);
        }
    }
}
