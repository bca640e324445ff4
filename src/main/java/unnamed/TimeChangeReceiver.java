/*
 * The broadcast receiver of a TimeChangeMonitor: each time broadcast it gets is passed on to the
 * monitor's listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeChangeReceiver extends BroadcastReceiver {
    public final TimeChangeMonitor monitor;

    public TimeChangeReceiver(TimeChangeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TimeChangeMonitor.TIME_CHANGE_ACTIONS.contains(intent.getAction())) {
            this.monitor.listener.onTimeChanged();
        }
    }
}
