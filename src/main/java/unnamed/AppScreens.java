/*
 * Stands in for MainActivity's own screen code, which the first commit lacks: the app's screens
 * that the book screen (ComposeUtils2.BookOpenScreen) shows as its placeholder, one for the screen
 * the navigation state (PairingCallback) picks. Home is the shelf of books on this device: the
 * shelf top bar (shelf menu with the paired Macs, sort menu, settings button) over the grid of the
 * shown shelf's books, or the empty shelf when it has none. Its state is a DeviceViewModel over the
 * app container's services, made once and kept across recompositions and screens. MacShelf is the
 * paired Mac's shelves, Pairing the pairing form and Licenses the third-party licences. The Reader
 * is shown by the book screen itself, so it has nothing here; nor has Settings yet (its model, a
 * SettingsState with the cache figure and the template export, is not in the first commit).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppScreens {
    private AppScreens() {
    }

    public static final void content(PairingCallback nav, AppContainer container, BookOpenViewModel vm, Composer composer,
            int changed) {
        composer.startRestartGroup(-1720429116);
        int dirty = changed | (composer.changed(nav) ? 4 : 2) | (composer.changed(container) ? 32 : 16)
                | (composer.changed(vm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // The shelf's state outlives a visit to another screen, so it is remembered here,
            // above the screen's own group.
            boolean invalid = composer.changed(container);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new DeviceViewModel(services(container), container.getAppScope());
                composer.updateRememberedValue(remembered);
            }
            DeviceViewModel shelf = (DeviceViewModel) remembered;
            Screen mode = nav.getMode();
            if (mode == Screen.Home) {
                composer.startReplaceGroup(1300155061);
                home(nav, container, vm, shelf, composer);
            } else if (mode == Screen.MacShelf) {
                composer.startReplaceGroup(1300155065);
                macShelf(nav, container, vm, composer);
            } else if (mode == Screen.Pairing) {
                composer.startReplaceGroup(1300155066);
                pairing(nav, container, composer);
            } else if (mode == Screen.Licenses) {
                composer.startReplaceGroup(1300155067);
                licenses(nav, container, composer);
            } else {
                composer.startReplaceGroup(1300155062);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (qj0) (c, f) -> {
                content(nav, container, vm, (Composer) c, Flags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // The shelf screen's services, from the app container: the shelves file, the books' progress,
    // the settings, the document grants, the book sources and openers of the document accessor.
    // The folder for saved books is the app container's (its media folder).
    static ServiceContainer services(AppContainer container) {
        BookDataSource accessor = container.getDocumentAccessor();
        return new ServiceContainer(container.getDataRepository(), container.getLibraryIndex(),
                container.getSettingsPrefs(), container.getMediaStore(), container.getSaveFolder(),
                accessor.localFileSystem, uri -> accessor.getContentSource((String) uri),
                resolver -> accessor.storeFor((Resolver) resolver), container.getCacheLimiter(), null,
                new LanHttpClient(4), () -> System.currentTimeMillis(), container.getAppScope());
    }

    // A value made once for this place in the composition.
    static Object remember(Composer composer, Function0 make) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /*
     * The shelf of this device: picking a shelf shows it, picking a Mac shows its shelves, the sort
     * menu orders the books, the settings button opens Settings; a book tapped opens in the reader.
     */
    static void home(PairingCallback nav, AppContainer container, BookOpenViewModel vm, DeviceViewModel shelf,
            Composer composer) {
        ValueCallback onShelf = (ValueCallback) remember(composer, () -> new DispatchFunction2(1, shelf,
                DeviceViewModel.class, "switchDevice", "switchDevice(Ljava/lang/String;)V", 0, (byte) 3));
        ValueCallback onSort = (ValueCallback) remember(composer, () -> new DispatchFunction2(1, shelf,
                DeviceViewModel.class, "setSort", "setSort(LShelfSortMode;)V", 0, (byte) 4));
        ValueCallback onMac = (ValueCallback) remember(composer, () -> new BridgeLambda(1, nav, PairingCallback.class,
                "openMacShelf", "openMacShelf(Ljava/lang/String;)V", 0, (byte) 19));
        Action0 onRemove = (Action0) remember(composer, () -> new ViewActionDispatcher(0, shelf, DeviceViewModel.class,
                "removeShelf", "removeShelf()V", 0, (byte) 25));
        Action0 onSettings = (Action0) remember(composer, () -> new SettingsNavigator(nav, (byte) 1));
        Action0 onPair = (Action0) remember(composer, () -> (Action0) () -> {
            nav.screen.setValue(Screen.Pairing);
            return Unit.INSTANCE;
        });
        // Adding a shelf asks the document picker for a folder, which is the activity's and not in
        // the first commit.
        Action0 onAdd = (Action0) remember(composer, () -> (Action0) () -> Unit.INSTANCE);
        ValueCallback onOpen = (ValueCallback) remember(composer, () -> new ContinuationDispatcher(shelf,
                new ActivityCallback(vm, (byte) 0), (byte) 23));
        // The book menu's saving and deleting (ActionDispatcher2 mode 18 over CoroutineTask) wait
        // in pending/unbuilt.
        ValueCallback onBookMenu = (ValueCallback) remember(composer, () -> (ValueCallback) book -> Unit.INSTANCE);
        List macs = (List) StateReader.rememberStateOf(container.getExportSession().macs.getEndpoints(), composer, 0)
                .getValue();
        Shelf current = (Shelf) shelf.lazyPath.getValue();
        ShelfSortMode sort = (ShelfSortMode) shelf.sortState.getValue();
        List books = (List) shelf.lazyFolders.getValue();
        List shelves = new ArrayList(shelf.folders.values());
        Scaffolds.scaffold(FillModifiers.fillMaxSize, (qj0) (c, f) -> {
            ComposeUtils.shelfTopBar(shelves, current, sort, macs, onShelf, onAdd, onPair, onMac, onRemove, onSort,
                    onSettings, (Composer) c, 0);
            return Unit.INSTANCE;
        }, null, null, null, 0, 0L, 0L, null, (ComposableFunction3) (padding, c, f) -> {
            Composer inner = (Composer) c;
            if (books.isEmpty()) {
                inner.startReplaceGroup(1300155063);
                ComposeUtils2.EmptyShelf(onAdd, inner, 0);
            } else {
                inner.startReplaceGroup(1300155064);
                ComposeUtils2.ShelfGrid(shelf, onOpen, onBookMenu, onBookMenu, 8.0F, inner, 0);
            }
            inner.endGroup(false);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /*
     * The shelves of the paired Mac picked in the shelf menu (selectedShelf), over a RemoteViewModel
     * made for that Mac; back returns Home and a book tapped opens in the reader.
     */
    static void macShelf(PairingCallback nav, AppContainer container, BookOpenViewModel vm, Composer composer) {
        String mac = (String) nav.selectedShelf.getValue();
        boolean invalid = composer.changed(mac);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerConstants.EMPTY) {
            ExportSession link = container.getExportSession();
            remembered = new RemoteViewModel(mac, new ShelfRepository(link.macs, link.client, mac, container.getAppScope()),
                    link.macs, (android.content.SharedPreferences) container.getSettingsPrefs().target,
                    container.getCacheLimiter(), container.getAppScope(), null);
            composer.updateRememberedValue(remembered);
        }
        RemoteViewModel remote = (RemoteViewModel) remembered;
        ComposeInsert onBack = (ComposeInsert) remember(composer, () -> new ViewActionDispatcher(0, nav,
                PairingCallback.class, "goBack", "goBack()V", 0, (byte) 21));
        ValueCallback onOpen = (ValueCallback) remember(composer, () -> new ActivityCallback(vm, (byte) 1));
        // Forgetting the Mac (the remove dialog's confirm) is not in the first commit's code that
        // is in; it goes back Home.
        ComposeInsert onRemoved = (ComposeInsert) remember(composer, () -> new ViewActionDispatcher(0, nav,
                PairingCallback.class, "goBack", "goBack()V", 0, (byte) 22));
        UiHelpers.shelfScreen(remote, onBack, onOpen, null, onRemoved, ModifierCompanion.INSTANCE, composer, 0);
    }

    /*
     * The pairing form over a ServerPortEditor and the Mac discovery it reads; a Mac paired opens
     * its shelves (the editor's scanCoordinator), back returns Home.
     */
    static void pairing(PairingCallback nav, AppContainer container, Composer composer) {
        ServerPortEditor editor = (ServerPortEditor) remember(composer, () -> {
            ExportSession link = container.getExportSession();
            android.content.Context context = container.getAppContext();
            DeviceIdProvider ids = new DeviceIdProvider(context.getSharedPreferences("raikiri.settings",
                    android.content.Context.MODE_PRIVATE));
            DeviceDiscovery discovery = new DeviceDiscovery(link.client, link.macs, link.macs,
                    new FileStorage(context, kotlinx.coroutines.sync.MutexKt.Mutex(false)), new FileStorage(context, ids),
                    container.getAppScope(), kotlinx.coroutines.Dispatchers.getMain());
            return new ServerPortEditor(discovery, link.macs, new BridgeLambda(1, nav, PairingCallback.class,
                    "openMacShelf", "openMacShelf(Ljava/lang/String;)V", 0, (byte) 19), link.client,
                    container.getAppScope(), null, null, null);
        });
        Action0 onBack = (Action0) remember(composer, () -> new ViewActionDispatcher(0, nav, PairingCallback.class,
                "close", "close()V", 0, (byte) 13));
        ReaderUiKt.PairingStatusContent(editor, onBack, ModifierCompanion.INSTANCE, composer, 384);
    }

    /*
     * The third-party licences: the text of the app's licence asset (LoaderContinuation kind 11
     * reads it on IO) under a top bar whose back button returns to Settings.
     */
    static void licenses(PairingCallback nav, AppContainer container, Composer composer) {
        LazyState text = (LazyState) remember(composer, () -> {
            LazyState loaded = ComposeUiUtilKt.mutableStateOf("");
            kotlinx.coroutines.Deferred read = BuildersKt.async(container.getAppScope(),
                    kotlinx.coroutines.Dispatchers.getIO(), null,
                    new LoaderContinuation(container.getAppContext(), null, (byte) 11), 2);
            read.invokeOnCompletion(cause -> {
                if (cause == null) {
                    loaded.setValue(read.getCompleted());
                }
                return Unit.INSTANCE;
            });
            return loaded;
        });
        Action0 onBack = (Action0) remember(composer, () -> new SettingsNavigator(nav, (byte) 2));
        String title = StringResolver.current().localize(
                "\u7b2c\u4e09\u8005\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u30e9\u30a4\u30bb\u30f3\u30b9",
                java.util.Collections.emptyList());
        Scaffolds.scaffold(FillModifiers.fillMaxSize, (qj0) (c, f) -> {
            Composer bar = (Composer) c;
            TopBarScaffold.show(ComposableLambda.remember(1300155068, (qj0) (c2, f2) -> {
                TextHelper.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 262142);
                return Unit.INSTANCE;
            }, bar), null, ComposableLambda.remember(1300155069, (qj0) (c2, f2) -> {
                Buttons.iconButton(onBack, null, true, null, null, AnimatedLambda.BACK_ICON, (Composer) c2, 0, 30);
                return Unit.INSTANCE;
            }, bar), null, 0.0F, null, null, bar, 390);
            return Unit.INSTANCE;
        }, null, null, null, 0, 0L, 0L, null, (ComposableFunction3) (padding, c, f) -> {
            Composer inner = (Composer) c;
            Modifier body = PaddingModifiers.padding(BoxAlignment.verticalScroll(FillModifiers.fillMaxSize,
                    BoxAlignment.rememberScrollState(inner), true), 16.0F);
            TextHelper.text((String) text.getValue(), body, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                    null, inner, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
