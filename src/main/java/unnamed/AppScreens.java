/*
 * Stands in for MainActivity's own screen code, which the first commit lacks: the app's screens
 * that the book screen (ComposeUtils2.BookOpenScreen) shows as its placeholder, one for the screen
 * the navigation state (PairingCallback) picks. Home is the shelf of books on this device: the
 * shelf top bar (shelf menu with the paired Macs, sort menu, settings button) over the grid of the
 * shown shelf's books, or the empty shelf when it has none. Its state is a DeviceViewModel over the
 * app container's services, made once and kept by the activity across screens and open books.
 * MacShelf is the paired Mac's shelves, Pairing the pairing form (its editor started while it
 * shows) and Licenses the third-party licences. The Reader is shown by the book screen itself, so it has nothing here.
 * Settings is the settings column (ScreenContentLambda kind 0) over a ContainerSettings. Back on
 * any screen but Home and the Reader goes back (SettingsNavigator kind 2).
 */
package unnamed;

import jp.watrix.raikiri.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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
            // The shelf's state outlives a visit to another screen and an open book (while a book
            // shows, the book screen composes no screen here), so the activity keeps it.
            MainActivity activity = (MainActivity) composer.consume(TracerHelper.contextLocal);
            if (activity.shelf == null) {
                activity.shelf = new DeviceViewModel(services(container), container.getAppScope());
            }
            DeviceViewModel shelf = activity.shelf;
            // A save from a Mac that finishes has put its book into this device's folder, so the
            // shelf reads its books again.
            EffectUtils.launchedEffect((Function2) (scope, continuation) -> SyncEngineKt.refreshOnSaves(container.syncEngine,
                    shelf, (kotlin.coroutines.Continuation) continuation), composer, shelf);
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
            } else if (mode == Screen.Settings) {
                composer.startReplaceGroup(1300155070);
                settings(nav, container, composer);
            } else {
                composer.startReplaceGroup(1300155062);
                // The Reader's place shows once its book is closed (back on the book screen): the
                // shelf it was opened from comes back, as SettingsNavigator kind 2 goes back from it.
                EffectUtils.launchedEffect((Function2) (scope, continuation) -> new SettingsNavigator(nav, (byte) 2).invoke(),
                        composer, mode);
            }
            composer.endGroup(false);
            // Back on a screen other than Home and the Reader (whose back the book screen takes)
            // goes back as SettingsNavigator kind 2 says: Licenses to Settings, the others Home.
            Action0 back = (Action0) remember(composer, () -> new SettingsNavigator(nav, (byte) 2));
            Flags.backHandler(mode != Screen.Home && mode != Screen.Reader, null, back, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (BinaryFunction) (c, f) -> {
                content(nav, container, vm, (Composer) c, Flags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // The shelf screen's services, from the app container: the shelves file, the books' progress,
    // the settings, the document grants, the book sources and openers of the document accessor,
    // the covers chosen for books (kept with the app's files, which a cache clear leaves).
    // The folder for saved books is the app container's (its media folder).
    public static ServiceContainer services(AppContainer container) {
        BookDataSource accessor = container.getDocumentAccessor();
        return new ServiceContainer(container.getDataRepository(), container.getLibraryIndex(),
                container.getSettingsPrefs(), container.getMediaStore(), container.getSaveFolder(),
                accessor.localFileSystem, uri -> accessor.getContentSource((String) uri),
                resolver -> accessor.storeFor((Resolver) resolver), container.getCacheLimiter(),
                new CoverStore(new java.io.File(container.getAppContext().getFilesDir(), "Raikiri/Covers")), new LanHttpClient(4), () -> System.currentTimeMillis(), container.getAppScope());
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
     * menu orders the books, the settings button opens Settings; a book tapped opens in the reader
     * (or, on a shelf whose folder can't be reached, an alert offers to pick it again), and a
     * book's menu (a long press on it) deletes it from this device once asked, keeps a book of another
     * shelf on this device, or opens the page picker that chooses its cover. While a picked folder is
     * listed, the scanning indicator shows.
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
        // Adding a shelf asks the activity for a folder (FolderShelf), which adds it to this shelf.
        MainActivity activity = (MainActivity) composer.consume(TracerHelper.contextLocal);
        Action0 onAdd = (Action0) remember(composer, () -> (Action0) () -> {
            activity.pickFolder(shelf);
            return Unit.INSTANCE;
        });
        // A book of this device opens with no Mac saving in the reader.
        ValueCallback onOpen = (ValueCallback) remember(composer, () -> new ContinuationDispatcher(shelf,
                (ValueCallback) book -> {
                    vm.bookViewModel.setSaveController(null);
                    vm.bookViewModel.getSaveMenuState().setValue(null);
                    return new ActivityCallback(vm, (byte) 0).invoke(book);
                }, (byte) 29));
        // The book menu deletes a book from this device once the dialog has it confirmed, and keeps
        // a book of another shelf on this device (ActionDispatcher2 mode 18, which lets go of the
        // book asked for and copies it into the save folder on the I/O scope).
        LazyState deleting = (LazyState) remember(composer, () -> ComposeUiUtilKt.mutableStateOf(null));
        ValueCallback onDelete = (ValueCallback) remember(composer, () -> (ValueCallback) book -> {
            deleting.setValue(book);
            return Unit.INSTANCE;
        });
        LazyState saving = (LazyState) remember(composer, () -> ComposeUiUtilKt.mutableStateOf(null));
        ValueCallback onSave = (ValueCallback) remember(composer, () -> (ValueCallback) book -> {
            saving.setValue(book);
            return new ActionDispatcher2(shelf, book, saving, (byte) 18).invoke();
        });
        // The shelf's alert (an unreachable folder's book tapped) shows on the snackbar as long as
        // it stands (MultiStepCoroutine kind 5); its action picks the folder again.
        SnackbarHost alerts = (SnackbarHost) remember(composer, SnackbarHost::new);
        SnackbarMessage alert = (SnackbarMessage) shelf.snackbarState.getValue();
        ValueCallback onReconnect = (ValueCallback) remember(composer, () -> (ValueCallback) target -> {
            activity.pickFolder(shelf);
            return Unit.INSTANCE;
        });
        EffectUtils.launchedEffect((Function2) new MultiStepCoroutine(alert, alerts, onReconnect, shelf, null, (byte) 5),
                composer, alert);
        BookEntry toDelete = (BookEntry) deleting.getValue();
        List macs = (List) StateReader.rememberStateOf(container.getExportSession().macs.getEndpoints(), composer, 0)
                .getValue();
        Shelf current = (Shelf) shelf.lazyPath.getValue();
        ShelfSortMode sort = (ShelfSortMode) shelf.sortState.getValue();
        List books = (List) shelf.lazyFolders.getValue();
        List shelves = new ArrayList(shelf.getFolders().values());
        boolean scanning = (Boolean) shelf.scanning.getValue();
        ImagePreviewLoader picking = (ImagePreviewLoader) shelf.sessionState.getValue();
        Scaffolds.scaffold(FillModifiers.fillMaxSize, (BinaryFunction) (c, f) -> {
            // The shelf menu takes removing before the Macs and pairing after them (shelfMenu hands
            // its sixth action to the remove button and its eighth to the pairing one).
            ComposeUtils.shelfTopBar(shelves, current, sort, macs, onShelf, onAdd, onRemove, onMac, onPair, onSort,
                    onSettings, (Composer) c, 0);
            return Unit.INSTANCE;
        }, null, UiHelpers.snackbarContent(alerts), null, 0, 0L, 0L, null, (ComposableFunction3) (padding, c, f) -> {
            Composer inner = (Composer) c;
            if (books.isEmpty() && scanning) {
                // A picked folder is being listed.
                inner.startReplaceGroup(1300155077);
                ComposeUtils2.ScanningIndicator(null, inner, 0);
            } else if (books.isEmpty()) {
                inner.startReplaceGroup(1300155063);
                ComposeUtils2.EmptyShelf(onAdd, inner, 0);
            } else {
                inner.startReplaceGroup(1300155064);
                ComposeUtils2.ShelfGrid(shelf, onOpen, onDelete, onSave, 8.0F, inner, 0);
            }
            inner.endGroup(false);
            if (toDelete != null) {
                inner.startReplaceGroup(1300155065);
                deleteDialog(toDelete, shelf, deleting, inner);
            } else {
                inner.startReplaceGroup(1300155066);
            }
            inner.endGroup(false);
            if (picking != null) {
                inner.startReplaceGroup(1300155078);
                pagePicker(picking, shelf, inner);
            } else {
                inner.startReplaceGroup(1300155079);
            }
            inner.endGroup(false);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    // The page picker of the book whose menu asked for it (DispatchFunction2 kind 6 opened its loader):
    // a sheet over the picker's page (LambdaHolder kind 0: opening the book, why it can't, or its
    // pages); the page tapped becomes the book's cover (chooseCover), dismissing it closes the
    // picker (ViewActionDispatcher kind 27).
    static void pagePicker(ImagePreviewLoader loader, DeviceViewModel shelf, Composer composer) {
        ComposeInsert close = (ComposeInsert) remember(composer, () -> new ViewActionDispatcher(0, shelf,
                DeviceViewModel.class, "closeSession", "closeSession()V", 0, (byte) 27));
        ValueCallback onPick = (ValueCallback) remember(composer, () -> (ValueCallback) page -> {
            shelf.chooseCover((Integer) page);
            return Unit.INSTANCE;
        });
        SheetStateHolder sheetState = Sheets.rememberSheetState(6, 2, composer, true);
        Sheets.modalSheet(close, ModifierCompanion.INSTANCE, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                ComposableLambda.remember(1300155080, new LambdaHolder(loader.getState().getValue(), loader, onPick,
                        (byte) 0), composer), composer, 48);
    }

    // The dialog that asks before a book is deleted from this device: its title, that the file goes
    // for good (WindowActionLambda 9), a delete button (8) and a cancel one.
    static void deleteDialog(BookEntry book, DeviceViewModel shelf, LazyState deleting, Composer composer) {
        Function0 onDismiss = () -> {
            deleting.setValue(null);
            return Unit.INSTANCE;
        };
        DialogLayouts.dialogContent(onDismiss, (Function2) (c, f) -> {
            Buttons.textButton(() -> {
                deleting.setValue(null);
                shelf.deleteBook(book);
                return Unit.INSTANCE;
            }, null, true, null, null, null, (kotlin.jvm.functions.Function3) (row, c2, f2) ->
                    new WindowActionLambda((byte) 8).invoke(c2, f2), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, null, (Function2) (c, f) -> {
            Buttons.textButton(onDismiss, null, true, null, null, null, new LabelLambdas((byte) 14), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, (Function2) (c, f) -> {
            TextHelper.text(book.progress.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, new WindowActionLambda((byte) 9), null, 0L, 0L, 0L, 0L, new DialogOptions(), composer, 0, 0);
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
            // The Mac's shelf repository is also its side of saving, which the save controller
            // (JobHolder) runs on the app's scope and which hears the books the shelf lists.
            ShelfRepository shelves = new ShelfRepository(link.macs, link.client, mac, container.getAppScope(),
                    container.syncEngine, container.getAppContext());
            // The Mac the screen lets go (its remove confirm) is unpaired: its entry and token are
            // dropped, as the pairing screen's forget does.
            ValueCallback forget = name -> {
                for (Object item : link.macs.getEndpoints().getValue()) {
                    EndpointAddress paired = (EndpointAddress) item;
                    if (paired.name.equals(name)) {
                        BuildersKt.launch(container.getAppScope(), null, null, (Function2) (scope, continuation) -> link.macs
                                .pairDevice(paired.getAddress(), (kotlin.coroutines.Continuation) continuation), 3);
                    }
                }
                return Unit.INSTANCE;
            };
            remembered = new RemoteViewModel(mac, shelves, link.macs, forget, container.getCacheLimiter(),
                    container.getAppScope(), new JobHolder(shelves, container.getAppScope()));
            composer.updateRememberedValue(remembered);
        }
        RemoteViewModel remote = (RemoteViewModel) remembered;
        ComposeInsert onBack = (ComposeInsert) remember(composer, () -> new ViewActionDispatcher(0, nav,
                PairingCallback.class, "goBack", "goBack()V", 0, (byte) 21));
        // A book tapped opens as a MacBook of this view model's Mac (ContinuationDispatcher kind 0),
        // with its saving in the reader: the save controller whose volume sheet the reader shows,
        // and the display menu's save items (the whole book, or its volumes picked), as the shelf's
        // own save menu has them.
        JobHolder transfer = (JobHolder) remote.getListener();
        ValueCallback open = new ActivityCallback(vm, (byte) 1);
        ValueCallback onOpen = new ContinuationDispatcher(remote, (ValueCallback) book -> {
            MacBook macBook = (MacBook) book;
            ModeKind mode = AppState.resolve(macBook);
            vm.bookViewModel.setSaveController(transfer);
            vm.bookViewModel.getSaveMenuState().setValue(mode == ModeKind.none ? null : new BookData(true,
                    mode == ModeKind.folder ? SaveKind.folder : SaveKind.file,
                    new ActionRunner2(() -> Unit.INSTANCE, transfer, macBook, (byte) 0),
                    new ActionRunner2(() -> Unit.INSTANCE, transfer, macBook, (byte) 1)));
            return open.invoke(book);
        }, (byte) 0);
        // Once the remove dialog has unpaired the Mac, the screen goes back Home.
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
                    editorScope(container), null, null, null);
        });
        // While the screen shows, the editor runs its discovery and listens (ContinuationDispatcher
        // kind 25); when it leaves, the editor closes (DisposeHandle kind 10).
        EffectUtils.disposableEffect(editor, new ContinuationDispatcher(editor, container, (byte) 25), composer);
        Action0 onBack = (Action0) remember(composer, () -> new ViewActionDispatcher(0, nav, PairingCallback.class,
                "close", "close()V", 0, (byte) 13));
        ReaderUiKt.PairingStatusContent(editor, onBack, ModifierCompanion.INSTANCE, composer, 384);
    }

    // The pairing editor's own scope, a child of the app's, so closing the editor ends its jobs alone.
    static kotlinx.coroutines.CoroutineScope editorScope(AppContainer container) {
        kotlin.coroutines.CoroutineContext app = container.getAppScope().getCoroutineContext();
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(app.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(
                (kotlinx.coroutines.Job) app.get(kotlinx.coroutines.Job.Key))));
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
        Scaffolds.scaffold(FillModifiers.fillMaxSize, (BinaryFunction) (c, f) -> {
            Composer bar = (Composer) c;
            TopBarScaffold.show(ComposableLambda.remember(1300155068, (BinaryFunction) (c2, f2) -> {
                TextHelper.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 262142);
                return Unit.INSTANCE;
            }, bar), null, ComposableLambda.remember(1300155069, (BinaryFunction) (c2, f2) -> {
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

    /*
     * The settings: a top bar with the title and a back button over the settings column
     * (ScreenContentLambda kind 0): the subscription status heading, the page-turn and zoom
     * choices, storage and cache, the about links, the template export and the version. A choice
     * row opens its dialog (the column's state holds the choice's enum class) whose options keep
     * the choice picked; Licenses opens the licences, back returns Home.
     */
    static void settings(PairingCallback nav, AppContainer container, Composer composer) {
        ContainerSettings settings = (ContainerSettings) remember(composer, () -> new ContainerSettings(container));
        LazyState dialog = (LazyState) remember(composer, () -> ComposeUiUtilKt.mutableState(null));
        Action0 onBack = (Action0) remember(composer, () -> new SettingsNavigator(nav, (byte) 2));
        SettingsNavigator onLicenses = (SettingsNavigator) remember(composer, () -> new SettingsNavigator(nav, (byte) 5));
        Dialect dialect = StringResolver.current();
        CatalogLocalizer strings = dialect instanceof CatalogLocalizer ? (CatalogLocalizer) dialect
                : new CatalogLocalizer(Language.ja, null, java.util.Collections.emptyList());
        // The privacy link opens the policy's web page (ActionDispatcher2 kind 17).
        Action0 onPrivacy = (Action0) remember(composer, () -> new ActionDispatcher2(container.getAppContext(), strings,
                new PrivacyState(), (byte) 17));
        ComposableLambda header = ComposableLambda.remember(1300155071, (BinaryFunction) (c, f) -> {
            LayoutHelper.listItem(new ButtonAction(strings, (byte) 8), ResourceUtils.testTag(ModifierCompanion.INSTANCE,
                    "settings.subscription"), null, null, null, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        // The copy limit of the storage section (BridgeLambda kinds 2 and 3 label and tag its
        // choices) has no setting the first commit keeps, so the section starts at the cache rows.
        ComposableLambda storage = ComposableLambda.remember(1300155072, (BinaryFunction) (c, f) -> Unit.INSTANCE, composer);
        String version;
        try {
            android.content.Context context = container.getAppContext();
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        ScreenContentLambda column = new ScreenContentLambda(header, strings, settings, dialog, storage, onLicenses,
                onPrivacy, (LayoutMode) settings.status.getValue(), version != null ? version : "");
        Scaffolds.scaffold(FillModifiers.fillMaxSize, (BinaryFunction) (c, f) -> {
            Composer bar = (Composer) c;
            TopBarScaffold.show(ComposableLambda.remember(1300155073, new ButtonAction(strings, (byte) 2), bar), null,
                    ComposableLambda.remember(1300155074, (BinaryFunction) (c2, f2) -> {
                        Buttons.iconButton(onBack, null, true, null, null, AnimatedLambda.BACK_ICON, (Composer) c2, 0, 30);
                        return Unit.INSTANCE;
                    }, bar), null, 0.0F, null, null, bar, 390);
            return Unit.INSTANCE;
        }, null, null, null, 0, 0L, 0L, null, (ComposableFunction3) (padding, c, f) -> {
            column.invoke(ColumnReceiver.INSTANCE, c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        Object choice = dialog.getValue();
        if (choice != null) {
            composer.startReplaceGroup(1300155075);
            choiceDialog(settings, dialog, strings, choice == PageTurnMode.class, composer);
        } else {
            composer.startReplaceGroup(1300155076);
        }
        composer.endGroup(false);
    }

    // The dialog of the page-turn or the zoom choice: one row a choice, tagged settings.option.<name>
    // (DispatchFunction kinds 8 and 4); picking one keeps it and closes the dialog, as cancel does.
    static void choiceDialog(ContainerSettings settings, LazyState dialog, Dialect strings, boolean pageTurn,
            Composer composer) {
        Enum[] choices = pageTurn ? PageTurnMode.values() : ZoomMode.values();
        String[] labels = pageTurn ? new String[] {"\u7db4\u3058\u65b9\u5411\u306b\u5408\u308f\u305b\u308b",
                "\u5de6\u53f3\u3092\u5165\u308c\u66ff\u3048\u308b", "\u3069\u3053\u3092\u62bc\u3057\u3066\u3082\u6b21\u306e\u30da\u30fc\u30b8",
                "\u62bc\u3057\u3066\u3082\u9001\u3089\u306a\u3044"}
                : new String[] {"\u62e1\u5927\u3057\u305f\u307e\u307e\u9001\u308b", "\u5b9f\u5bf8\u306b\u623b\u3057\u3066\u304b\u3089\u9001\u308b"};
        String title = strings.localize(pageTurn ? "\u753b\u9762\u3092\u30bf\u30c3\u30d7\u3057\u305f\u3068\u304d\u306e\u9001\u308a\u65b9"
                : "\u62e1\u5927\u3057\u3066\u3044\u308b\u3068\u304d\u306e\u30da\u30fc\u30b8\u9001\u308a", java.util.Collections.emptyList());
        ValueCallback tagOf = new DispatchFunction(pageTurn ? (byte) 8 : (byte) 4);
        Action0 close = () -> {
            dialog.setValue(null);
            return Unit.INSTANCE;
        };
        DialogLayouts.dialogContent(close, (Function2) (c, f) -> Unit.INSTANCE, null, (Function2) (c, f) -> {
            Buttons.textButton(close, null, true, null, null, null, new LabelLambdas((byte) 14), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, (Function2) (c, f) -> {
            TextHelper.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, (Function2) (c, f) -> {
            NodeEmitter.column((Composer) c, Arrangement.START, Bias.START, ModifierCompanion.INSTANCE, (c2, f2) -> {
                for (int i = 0; i < choices.length; i++) {
                    Enum choice = choices[i];
                    BoxAlignment.linkRow(0, (Action0) () -> {
                        settings.choose(choice);
                        dialog.setValue(null);
                        return Unit.INSTANCE;
                    }, (Composer) c2, strings.localize(labels[i], java.util.Collections.emptyList()), (String) tagOf.invoke(choice));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, new DialogOptions(), composer, 0, 0);
    }
}
