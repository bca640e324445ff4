/*
 * Callback that passes each ActivityEvent to BookOpenViewModel.open with false as the second
 * argument, then returns unit. Both mode values take the same path. The getClass call rejects a
 * null event with NullPointerException before open is reached.
 */
package unnamed;

import jp.watrix.raikiri.MainActivity;

public final class ActivityCallback implements ValueCallback {
    public final BookOpenViewModel controller;
    public final byte mode;

    public ActivityCallback(BookOpenViewModel controller, byte b) {
        this.mode = b;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Object unit = UnitResult.INSTANCE;
        BookOpenViewModel bookOpenViewModel = this.controller;
        ActivityEvent activityEvent = (ActivityEvent) obj;
        switch (mode) {
            case 0: {
                int state = MainActivity.STATE;
                activityEvent.getClass();
                bookOpenViewModel.open(activityEvent, false);
                return unit;
            }
            default: {
                int state = MainActivity.STATE;
                activityEvent.getClass();
                bookOpenViewModel.open(activityEvent, false);
                return unit;
            }
        }
    }
}
