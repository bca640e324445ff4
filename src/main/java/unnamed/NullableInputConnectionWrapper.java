/*
 * The input connection a text field gives the input method: it forwards to b, the connection of
 * the field's input session (null once that session is gone); listener is the one it reports its
 * closing to.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public abstract class NullableInputConnectionWrapper extends InputConnectionWrapper {
    public InputConnection b;
    public final InputConnectionCloseListener listener;

    public NullableInputConnectionWrapper(InputConnection b, InputConnectionCloseListener listener) {
        super(b, false);
        this.b = b;
        this.listener = listener;
    }
}
