/*
 * Lets a pending intent start its activity from the background: allowStartMode through the start
 * mode of API 36, allowLaunch through the boolean of API 34 and 35.
 */
package unnamed;

import android.app.ActivityOptions;

public final class BackgroundLaunch {
    private BackgroundLaunch() {
    }

    public static void allowStartMode(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    @SuppressWarnings("deprecation")
    public static void allowLaunch(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityLaunchAllowed(true);
    }
}
