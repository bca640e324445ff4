/*
 * Does the device's part for a try of the program: starts MainActivity under Robolectric, prints what
 * the screen shows, then carries out the actions given in -Dlaunch (comma separated) and prints the
 * screen after each. Actions: back.
 */
package jp.watrix.raikiri;

import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        print("start", controller.get());
        String actions = System.getProperty("launch", "");
        for (String action : actions.split(",")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            if (action.equals("back")) {
                controller.get().onBackPressed();
            } else {
                System.out.println("unknown action: " + action);
                continue;
            }
            ShadowLooper.idleMainLooper();
            print(action, controller.get());
        }
    }

    private static void print(String step, MainActivity activity) {
        System.out.println("== screen after " + step + (activity.isFinishing() ? " (activity finishing)" : ""));
        printView(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void printView(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printView(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
