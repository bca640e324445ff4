/*
 * The launcher activity: it hosts the app's root screen in a ComposeContentView, and it is the
 * lifecycle owner of what runs in it, reporting each of its lifecycle steps to its Lifecycle. STATE
 * and stability are the stability markers that the composables read before taking the activity as
 * an argument. The root screen is the book screen (ComposeUtils2.BookOpenScreen) of the root view
 * model: under it the app's screens as the navigation state (PairingCallback) picks them, over it
 * the wall (LambdaHolder kind 5) and the access notice (LambdaDispatcher kind 25). A book that shows
 * opens the Reader screen; one that fails goes back Home.
 */
package jp.watrix.raikiri;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppContainer;
import unnamed.AppScreens;
import unnamed.BookLoader;
import unnamed.BookOpenViewModel;
import unnamed.ComposableLambda;
import unnamed.ComposeContentView;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.LambdaDispatcher;
import unnamed.LambdaHolder;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.PairingCallback;
import unnamed.ReaderHost;
import unnamed.Screen;
import unnamed.SettingsNavigator;
import unnamed.qj0;

public class MainActivity extends Activity implements LifecycleOwner {
    public static final int STATE = 0;
    public static final int stability = 0;

    public final Lifecycle lifecycle = new Lifecycle(this);
    public ComposeContentView contentView;
    public final PairingCallback navigation = new PairingCallback(Screen.Home);
    public BookOpenViewModel viewModel;

    public AppContainer appContainer() {
        return ((RaikiriApplication) getApplication()).appContainer();
    }

    public AppContainer getAppContainer() {
        return appContainer();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContainer container = appContainer();
        BookLoader loader = new BookLoader(new ReaderHost(getSharedPreferences("reader", MODE_PRIVATE)), container.getAppScope());
        loader.dataSource = container.getDocumentAccessor();
        BookOpenViewModel root = new BookOpenViewModel(container.getVerificationGateAdapter(), loader);
        this.viewModel = root;
        this.contentView = new ComposeContentView(this);
        setContentView(this.contentView);
        SettingsNavigator onLoaded = new SettingsNavigator(this.navigation, (byte) 0);
        SettingsNavigator onFailure = new SettingsNavigator(this.navigation, (byte) 4);
        ComposableLambda wall = new ComposableLambda(1447381306, true, new LambdaHolder(root, this, this.navigation, (byte) 5));
        ComposableLambda overlay = new ComposableLambda(-1206356384, true, new LambdaDispatcher(this, root, (byte) 25));
        ComposableLambda screens = new ComposableLambda(-1720429115, true, (qj0) (composer, changed) -> {
            AppScreens.content(this.navigation, container, root, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        this.contentView.setContent((qj0) (composer, changed) -> {
            ComposeUtils2.BookOpenScreen(root, onLoaded, onFailure, wall, overlay, screens, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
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
