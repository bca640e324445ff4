/*
 * The launcher activity: it hosts the app's root screen. STATE and stability are the stability
 * markers that the composables read before taking the activity as an argument.
 */
package jp.watrix.raikiri;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
    public static final int STATE = 0;
    public static final int stability = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
