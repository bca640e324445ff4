/*
 * Key events as the key handling reads them: getKey packs the event's key code into the upper 32
 * bits of a long, the form in which keys are compared.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventUtils {

    public static long getKey(KeyEvent keyEvent) {
        return (long) keyEvent.getKeyCode() << 32;
    }

    private KeyEventUtils() {
    }
}
