/*
 * Groups what is needed to follow system time changes: the context, the listener to notify, and a
 * TimeChangeReceiver built with a back-reference to this monitor. The registered flag starts
 * false, and TIME_CHANGE_ACTIONS lists the broadcast actions of interest.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TimeChangeMonitor {
    public final Context context;
    public final TimeChangeListener listener;
    public final TimeChangeReceiver receiver;
    public boolean registered;

    public TimeChangeMonitor(Context context, TimeChangeListener listener) {
        this.context = context;
        this.listener = listener;
        // One receiver is created per monitor and reused for its whole lifetime.
        this.receiver = new TimeChangeReceiver(this);
    }

    // System broadcast actions for clock ticks and time, timezone and date changes.
    public static final List TIME_CHANGE_ACTIONS = CoroutineUtils.listOf(new String[]{
            "android.intent.action.TIME_TICK",
            "android.intent.action.TIME_SET",
            "android.intent.action.TIMEZONE_CHANGED",
            "android.intent.action.DATE_CHANGED"});
}
