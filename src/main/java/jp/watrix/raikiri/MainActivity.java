/*
 * The launcher activity: it hosts the app's root screen in a ComposeContentView, and it is the
 * lifecycle owner of what runs in it, reporting each of its lifecycle steps to its Lifecycle. STATE
 * and stability are the stability markers that the composables read before taking the activity as
 * an argument.
 */
package jp.watrix.raikiri;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ComposeContentView;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;

public class MainActivity extends Activity implements LifecycleOwner {
    public static final int STATE = 0;
    public static final int stability = 0;

    public final Lifecycle lifecycle = new Lifecycle(this);
    public ComposeContentView contentView;

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentView = new ComposeContentView(this);
        setContentView(this.contentView);
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
