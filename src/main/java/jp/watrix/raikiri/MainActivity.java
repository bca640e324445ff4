/*
 * The launcher activity: it hosts the app's root screen in a ComposeContentView, and it is the
 * lifecycle owner of what runs in it, reporting each of its lifecycle steps to its Lifecycle. STATE
 * and stability are the stability markers that the composables read before taking the activity as
 * an argument. The root screen is the book screen (ComposeUtils2.BookOpenScreen) of the root view
 * model: under it the app's screens as the navigation state (PairingCallback) picks them, over it
 * the wall (LambdaHolder kind 5: the access wall, AccessKeyWall, while the ended trial keeps a book
 * closed) and the access notice (LambdaDispatcher kind 25), each a composable lambda of its own. A
 * book that shows opens the Reader screen; one that fails leaves the screen it was opened from
 * under its error. A book that another app hands over (a VIEW or SEND intent) opens as its single
 * document.
 */
package jp.watrix.raikiri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.Action0;
import unnamed.AppContainer;
import unnamed.AppScreens;
import unnamed.BackDispatcher;
import unnamed.BookLoader;
import unnamed.BookOpenViewModel;
import unnamed.ComposableLambda;
import unnamed.ComposeContentView;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.DeviceViewModel;
import unnamed.FileSpec;
import unnamed.FolderShelf;
import unnamed.LambdaDispatcher;
import unnamed.LambdaHolder;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.OpenDocument;
import unnamed.OpenFailed;
import unnamed.OpenResult;
import unnamed.PairingCallback;
import unnamed.ReaderHost;
import unnamed.ReaderStateError;
import unnamed.SampleStorageHelper;
import unnamed.Screen;
import unnamed.SettingsNavigator;
import unnamed.BinaryFunction;

public class MainActivity extends Activity implements LifecycleOwner {
    public static final int STATE = 0;
    public static final int stability = 0;

    public final Lifecycle lifecycle = new Lifecycle(this);
    public ComposeContentView contentView;
    public final PairingCallback navigation = new PairingCallback(Screen.Home);
    public BookOpenViewModel viewModel;

    // Home's shelf state (AppScreens), kept while a book or another screen shows.
    public DeviceViewModel shelf;
    public final unnamed.ClockViewModel clockViewModel = new unnamed.ClockViewModel();

    // The shelf a folder being picked goes to.
    private DeviceViewModel folderShelf;

    public void pickFolder(DeviceViewModel shelf) {
        this.folderShelf = shelf;
        FolderShelf.pick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FolderShelf.REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // An activity made again while the picker showed (its process ended) adds the folder
            // through Home's shelf, made here as AppScreens makes it when nothing has shown it yet.
            if (this.folderShelf == null) {
                if (this.shelf == null) {
                    this.shelf = new DeviceViewModel(AppScreens.services(appContainer()), appContainer().getAppScope());
                }
                this.folderShelf = this.shelf;
            }
            FolderShelf.add(this.folderShelf, data.getData());
        }
    }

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
        BookLoader loader = new BookLoader(new ReaderHost((android.content.SharedPreferences) container.getSettingsPrefs().target,
                container.getDocumentAccessor(), container.getArchiveIndex(), container.getAppScope()), container.getAppScope());
        loader.progressOutbox = container.progressOutbox;
        loader.getContext().locatorFactory.outbox = container.progressOutbox;
        loader.getContext().locatorFactory.hub = new unnamed.DocumentHub(container.syncEngine.getUploader(), container.getExportSession().macs);
        BookOpenViewModel root = new BookOpenViewModel(container.getVerificationGateAdapter(), loader);
        this.viewModel = root;
        this.contentView = new ComposeContentView(this);
        setContentView(this.contentView);
        SettingsNavigator onLoaded = new SettingsNavigator(this.navigation, (byte) 0);
        // A book that fails shows its error over the screen it was opened from (a shelf, or the
        // Reader's place, which goes back to that shelf), so closing the error returns there.
        Action0 onFailure = () -> kotlin.Unit.INSTANCE;
        ComposableLambda wall = new ComposableLambda(1447381306, true, new LambdaHolder(root, this, this.navigation, (byte) 5));
        ComposableLambda overlay = new ComposableLambda(-1720429114, true, new LambdaDispatcher(this, root, (byte) 25));
        ComposableLambda screens = new ComposableLambda(-1720429115, true, (BinaryFunction) (composer, changed) -> {
            AppScreens.content(this.navigation, container, root, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        this.contentView.setContent((BinaryFunction) (composer, changed) -> {
            ComposeUtils2.BookOpenScreen(root, onLoaded, onFailure, wall, overlay, screens, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        openHandedOver(getIntent());
    }

    // The document of a VIEW or SEND intent opens in the reader (FileSpec), keeping the grant when
    // the sender made it persistable; one that can't be opened shows the reader's error. The app
    // serves no documents of its own, so no authority is refused.
    private void openHandedOver(Intent intent) {
        OpenResult request = SampleStorageHelper.resolveOpenIntent(intent, authority -> false);
        if (request instanceof OpenDocument) {
            OpenDocument document = (OpenDocument) request;
            if (document.getPersistable()) {
                getContentResolver().takePersistableUriPermission(document.getUri(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            String name = document.getDocument().getName();
            this.viewModel.open(new FileSpec(document.getDocument().getUri(), name, name), false);
        } else if (request instanceof OpenFailed) {
            this.viewModel.bookViewModel.getStatusState().setValue(new ReaderStateError(((OpenFailed) request).getMessage()));
        }
    }

    // A back press goes to the handler the screens registered last (BackDispatcher); with none
    // that takes it, the activity finishes.
    @Override
    public void onBackPressed() {
        if (!BackDispatcher.dispatch()) {
            super.onBackPressed();
        }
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
