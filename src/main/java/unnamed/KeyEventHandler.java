/*
 * A modifier node that takes key events: onPreKeyEvent before the focused node does (true when it
 * consumed the event), handleFocusKey after it.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean handleFocusKey(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
