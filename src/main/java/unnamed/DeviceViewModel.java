/*
 * State of the shelf screen for the books on this device. lazyPath holds the shelf shown (the one
 * with id "raikiri.device" is the device's own shelf, whose folder is the folder saved books go to);
 * lazyFolders is that shelf's books, narrowed to the search text (queryState) and ordered by
 * sortState, and follows all three. refresh reloads the shelves (loadFolderMap) and the shown
 * shelf's books (processRequest) on scope, one job at a time (pendingJob); switchDevice shows
 * another shelf; scanning tells while a picked folder is listed. A book opened in the page picker
 * (to choose its cover) is kept in pendingSessionState and its loader in sessionState until
 * closeSession or chooseCover. scopeLock is the grid's scroll state. Alerts for the screen's
 * snackbar go through showAlert (the StatusModel's snackbarState), and loadFolderMap notes the
 * shelves whose folder can no longer be reached (unavailableFolders).
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DeviceViewModel implements StatusModel {
    public static final String DEVICE_ID = "raikiri.device";

    public final ServiceContainer services;
    // How many covers the shelf's tiles read at once (KeyedBytesLoader).
    public final RequestThrottle throttle = new RequestThrottle(4);
    public final CoroutineScope scope;
    /**
     * The shelf shown.
     */
    public final LazyState lazyPath;
    public final LazyState sortState;
    public final LazyState queryState;
    /**
     * Every book of the shown shelf, as processRequest read them.
     */
    public final MutableState<List<BookEntry>> books;
    public final State lazyFolders;
    public final LazyState pendingSessionState = ComposeUiUtilKt.mutableStateOf(null);
    public final LazyState sessionState = ComposeUiUtilKt.mutableStateOf(null);
    public final ScopeLock scopeLock = new ScopeLock(0, 0);
    /**
     * Whether the shown shelf's picked folder is being listed; the count of covers chosen, which
     * the tiles read their covers again by.
     */
    public final LazyState scanning = ComposeUiUtilKt.mutableStateOf(Boolean.FALSE);
    public final LazyState coverVersion = ComposeUiUtilKt.mutableStateOf(0);
    /**
     * The running refresh; a new refresh cancels it.
     */
    public Job pendingJob;
    /**
     * The folder saved books go to, as it was at the last refresh; null when none is chosen.
     */
    public PageContext currentSession;
    // The shelves by id (folders); a screen that lists them follows its changes.
    private final LazyState foldersState = ComposeUiUtilKt.mutableStateOf(Collections.emptyMap());

    public final Map getFolders() {
        return (Map) this.foldersState.getValue();
    }

    public final void setFolders(Map folders) {
        this.foldersState.setValue(folders);
    }
    public String deviceId = DEVICE_ID;
    /**
     * The ids of the shelves whose folder could not be reached at the last loadFolderMap (its
     * document grant lost or its directory gone).
     */
    public Set unavailableFolders = Collections.emptySet();
    /**
     * The message the screen's snackbar shows (a SnackbarMessage, null for none), and the count
     * the alerts' ids go by.
     */
    public final AtomicCell snackbarState = new AtomicCell(null);
    public long alertCounter;
    /**
     * The books' transfers to this device: each one's job by the book's key (forget cancels it),
     * its state (stateOf: QueuedState while it waits, Disconnected when none runs), the keys in the
     * order they were asked (history), how far each got (deviceStatus), and the keys of the books
     * that were brought to this device (removedIds).
     */
    private final Map<String, Job> transfers = new HashMap<>();
    private final Map<String, MutableState<Object>> transferStates = new HashMap<>();
    public final List<String> history = new ArrayList<>();
    public final MutableState<Map<String, Float>> deviceStatus = (MutableState) ComposeUiUtilKt.mutableStateOf(Collections.emptyMap());
    public final Set<String> removedIds = new HashSet<>();
    /**
     * A book's download on the shelf (ContinuationDispatcher kind 28): the count of downloads asked
     * for (each one's generation), where the screen's messages about them go, and the clock their
     * start is read from.
     */
    public int generation;
    public ValueCallback eventSink = message -> Unit.INSTANCE;
    public final Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }
    /**
     * The shelves listed for a connection (coroutineTaskCase6), this device's own left out.
     */
    public final MutableState<List<Shelf>> devices = (MutableState) ComposeUiUtilKt.mutableStateOf(Collections.emptyList());

    /**
     * A connection to a shelf: the shelf it reaches.
     */
    public static final class Connection {
        public final Shelf host;

        public Connection(Shelf host) {
            this.host = host;
        }
    }

    public DeviceViewModel(ServiceContainer services, CoroutineScope scope) {
        this.services = services;
        // The shelf's work runs on the main thread, as a screen's state does: the books the screen
        // derives its list from (lazyFolders) change there alone; storage work switches to I/O itself.
        this.scope = CoroutineScopeKt.plus(scope, Dispatchers.getMain());
        this.currentSession = (PageContext) services.saveFolder.getValue();
        this.lazyPath = ComposeUiUtilKt.mutableStateOf(deviceShelf());
        this.sortState = ComposeUiUtilKt.mutableStateOf(storedSortMode());
        this.queryState = ComposeUiUtilKt.mutableStateOf("");
        this.books = (MutableState) ComposeUiUtilKt.mutableStateOf(Collections.emptyList());
        this.lazyFolders = SnapshotStateKt.derivedStateOf(() -> visibleBooks(
                (List) books.getValue(), (String) queryState.getValue(), (ShelfSortMode) sortState.getValue()));
        refresh(true);
    }

    // The sort mode kept under SettingKey.librarySort by name; title when none or an unknown one.
    private ShelfSortMode storedSortMode() {
        String name = ((SharedPreferences) services.preferences.target).getString(SettingKey.librarySort.name(), null);
        for (ShelfSortMode mode : ShelfSortMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return ShelfSortMode.title;
    }

    // This device's own shelf: the folder saved books go to, or no folder before one is chosen.
    public final Shelf deviceShelf() {
        PageContext folder = this.currentSession;
        return new Shelf(DEVICE_ID, "この端末", folder != null ? folder.root.getPath() : "", null, 0L);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    /** The id of the shelf shown. */
    public final String getCurrentFolder() {
        return this.deviceId;
    }

    public final Set getUnavailableFolders() {
        return this.unavailableFolders;
    }

    @Override
    public final AtomicCell getSnackbarState() {
        return this.snackbarState;
    }

    /** The shelf a reconnect action is for: the one shown. */
    @Override
    public final Object currentTarget() {
        return this.deviceId;
    }

    @Override
    public final void setSnackbar(SnackbarMessage message) {
        Object current;
        do {
            current = this.snackbarState.getValue();
        } while (!this.snackbarState.compareAndSet(current, message));
    }

    public final void showAlert(AlertMessage message) {
        setSnackbar(message);
    }

    // A folder is reachable when its document grant is still held or its directory exists.
    private boolean reachable(String path) {
        if (path.isEmpty()) {
            return true;
        }
        if (path.startsWith("content:")) {
            return Flags.hasUriPermission((android.content.ContentResolver) services.profile.target, path);
        }
        return new File(path).isDirectory();
    }

    // Books whose title holds the query (ignoring case), by title or most recently opened first.
    static List visibleBooks(List all, String query, ShelfSortMode sort) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object item : all) {
            BookEntry entry = (BookEntry) item;
            if (needle.isEmpty() || entry.progress.title.toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(entry);
            }
        }
        Comparator<Object> order = sort == ShelfSortMode.recent
                ? (a, b) -> Long.compare(((BookEntry) b).progress.lastOpened, ((BookEntry) a).progress.lastOpened)
                : (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(((BookEntry) a).progress.title, ((BookEntry) b).progress.title);
        result.sort(order);
        return result;
    }

    public final void switchDevice(String id) {
        this.deviceId = id;
        Shelf shelf = (Shelf) getFolders().get(id);
        this.lazyPath.setValue(shelf != null ? shelf : deviceShelf());
        this.books.setValue(Collections.emptyList());
        refresh(false);
    }

    /**
     * Reloads the shown shelf's books, and the shelves first when force is set or none are loaded.
     */
    public final void refresh(boolean force) {
        Job running = this.pendingJob;
        if (running != null) {
            running.cancel(null);
        }
        this.currentSession = (PageContext) services.saveFolder.getValue();
        this.pendingJob = BuildersKt.launch(this.scope, null, null, new Reload(this, force, null), 3);
    }

    /**
     * Shows the shelf of the id with the shelves read again (after one was removed).
     */
    public final void refresh(String id) {
        this.deviceId = id;
        refresh(true);
    }

    // The running refresh stops; a download asked for next starts a new generation.
    public final void cancelPending() {
        Job running = this.pendingJob;
        if (running != null) {
            running.cancel(null);
        }
        this.generation++;
    }

    // Starts the book's download in the shelf's scope; forget cancels it, and its state shows none
    // running once it ends.
    public final void startDownload(String key, int generation, long startedAt, kotlin.jvm.functions.Function2 task) {
        Job job = BuildersKt.launch(this.scope, null, null, task, 3);
        this.transfers.put(key, job);
        job.invokeOnCompletion(cause -> {
            if (this.transfers.get(key) == job) {
                this.transfers.remove(key);
                stateOf(key).setValue(Disconnected.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }

    // The connection to the shelf of the key, null when no shelf has it.
    public final Connection connect(String key) {
        Shelf shelf = (Shelf) getFolders().get(key);
        return shelf != null ? new Connection(shelf) : null;
    }

    // The shelves known once connected; onRetry reads them again for the connection's shelf.
    public final List<Shelf> fetchDevices(Connection connection, kotlin.jvm.functions.Function0 onRetry) {
        return new ArrayList<Shelf>((java.util.Collection<Shelf>) getFolders().values());
    }

    public final void refresh(Connection connection) {
        refresh(connection.host.id);
    }

    /**
     * Tells the failure of a step on the shelf of the given name on the screen's snackbar.
     */
    public final void reportError(Exception error, String name) {
        String message = error.getMessage();
        this.alertCounter++;
        showAlert(new AlertMessage(name + ": " + (message != null ? message : error.toString()), null, null, this.alertCounter));
    }

    /**
     * The transfer state of the book of the key.
     */
    public final MutableState<Object> stateOf(String key) {
        return transferStates.computeIfAbsent(key, k -> (MutableState) ComposeUiUtilKt.mutableStateOf(Disconnected.INSTANCE));
    }

    /**
     * Cancels the transfer of the book of the key, if one runs, and lets it go.
     */
    public final void forget(String key) {
        Job job = transfers.remove(key);
        if (job != null) {
            job.cancel(null);
            stateOf(key).setValue(Disconnected.INSTANCE);
        }
    }

    /**
     * Keeps the records of this device's shelf as they are shown: each book's record is stored again.
     */
    public final void savePairedDevices(List<BookEntry> shown) {
        for (BookEntry entry : shown) {
            BuildersKt.launch(scope, null, null, (BinaryFunction) (s, c) -> services.progress.putBook(entry, (Continuation) c), 3);
        }
    }

    /**
     * Lets the book's record at its old place go once the book is kept on this device (its copy
     * carries its progress), and reads the shelf again.
     */
    public final void unpair(String key) {
        BuildersKt.launch(scope, null, null, (BinaryFunction) (s, c) -> services.progress.removeBook(key, (Continuation) c), 3)
                .invokeOnCompletion(error -> {
                    refresh(false);
                    return Unit.INSTANCE;
                });
    }

    public final void closeSession() {
        ImagePreviewLoader loader = (ImagePreviewLoader) this.sessionState.getValue();
        this.sessionState.setValue(null);
        this.pendingSessionState.setValue(null);
        if (loader != null) {
            loader.close();
        }
    }

    /**
     * The page picked in the page picker becomes its book's cover: the picker closes, the loader
     * keeps the page as the cover, then closes its book, and the tiles read their covers again.
     */
    public final void chooseCover(int page) {
        ImagePreviewLoader loader = (ImagePreviewLoader) this.sessionState.getValue();
        if (loader == null) {
            return;
        }
        this.sessionState.setValue(null);
        this.pendingSessionState.setValue(null);
        BuildersKt.launch(scope, null, null, (BinaryFunction) (s, c) -> loader.choose(page, (Continuation) c), 3)
                .invokeOnCompletion(error -> {
                    loader.close();
                    coverVersion.setValue((Integer) coverVersion.getValue() + 1);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Whether the book can be saved to this device: a folder for saved books is chosen and the book
     * is not in it already.
     */
    public final boolean shouldSkip(BookEntry entry) {
        PageContext folder = this.currentSession;
        return folder != null && !inFolder(entry.path, folder.root.getPath());
    }

    /**
     * Deletes the book from this device: its file (or document) and its reading record, then
     * shows the shelf again without it.
     */
    public final void deleteBook(BookEntry book) {
        try {
            Object documents = book.path.startsWith("content:") ? services.documents.invoke(book.path) : null;
            boolean deleted;
            if (documents instanceof DocumentProviderReader) {
                deleted = DocumentsContract.deleteDocument(((DocumentProviderReader) documents).getResolver(), Uri.parse(book.path));
            } else {
                deleted = new File(book.path).delete() || !new File(book.path).exists();
            }
            if (!deleted) {
                reportError(new IOException("could not be deleted"), book.progress.title);
                return;
            }
        } catch (Exception e) {
            reportError(e, book.progress.title);
            return;
        }
        BuildersKt.launch(scope, null, null, (BinaryFunction) (s, c) -> services.progress.removeBook(book.key, (Continuation) c), 3)
                .invokeOnCompletion(error -> {
                    refresh(false);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Where the book is read from, and the callback that keeps its record (a BookEntry given to it
     * is stored with the reading progress); null when its file or document is not reachable.
     */
    public final Pair resolveSource(BookEntry book) {
        String path = book.path;
        Resolver resolver;
        if (path.startsWith("content:")) {
            resolver = (Resolver) services.documents.invoke(path);
        } else if (new File(path).exists()) {
            resolver = services.fileSystem;
        } else {
            resolver = null;
        }
        if (resolver == null) {
            return null;
        }
        ValueCallback keep = value -> {
            if (value instanceof BookEntry) {
                BookEntry updated = (BookEntry) value;
                BuildersKt.launch(scope, null, null, (BinaryFunction) (s, c) -> services.progress.putBook(updated, (Continuation) c), 3);
            }
            return Unit.INSTANCE;
        };
        return new Pair(resolver, keep);
    }

    /**
     * The shelves by id, this device's own shelf first.
     */
    public final Object loadFolderMap(Continuation completion) {
        ChainedContinuation frame;
        if (completion instanceof ChainedContinuation && (((ChainedContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ChainedContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.state = 1;
                result = services.shelves.getStatus(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LinkedHashMap map = new LinkedHashMap();
        map.put(DEVICE_ID, deviceShelf());
        for (Object item : (List) result) {
            Shelf shelf = (Shelf) item;
            map.put(shelf.id, shelf);
        }
        HashSet unavailable = new HashSet();
        for (Object item : map.values()) {
            Shelf shelf = (Shelf) item;
            if (!reachable(shelf.path)) {
                unavailable.add(shelf.id);
            }
        }
        this.unavailableFolders = unavailable;
        return map;
    }

    /**
     * The books of the shelf, those of the store whose path lies in the shelf's folder, and the
     * folder's books that have none yet (a local folder's files, or the top of a picked folder's
     * document tree); none when the shelf has no folder or the store can't be read (the failure is
     * kept in the frame).
     */
    public final Object processRequest(Shelf shelf, ReadingProgressStore store, Continuation completion) {
        ShelfContinuation frame;
        if (completion instanceof ShelfContinuation && (((ShelfContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ShelfContinuation) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ShelfContinuation(this, completion);
        }
        Object result = frame.value;
        try {
            switch (frame.labelBits) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    frame.pendingState = shelf;
                    frame.labelBits = 1;
                    result = store.readProgressMap(frame);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 1:
                    shelf = frame.pendingState;
                    ResultChecks.throwOnFailure(result);
                    break;
                case 2:
                    // The picked folder's listing is back; a failed one leaves the books found so far.
                    try {
                        ResultChecks.throwOnFailure(result);
                        addDocumentBooks((Resolver) services.documents.invoke(frame.pendingState.path), result, frame.found);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        frame.error = e;
                    }
                    return frame.found;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            frame.error = e;
            reportError(e, shelf.name);
            return Collections.emptyList();
        }
        ArrayList found = new ArrayList();
        if (result != null && !shelf.path.isEmpty()) {
            for (Object item : ((Map) result).values()) {
                BookEntry entry = (BookEntry) item;
                if (inFolder(entry.path, shelf.path)) {
                    found.add(entry);
                }
            }
        }
        addFolderBooks(shelf.path, found);
        if (shelf.path.startsWith("content:")) {
            // A picked folder: its tree's top folder is listed through the folder's Resolver.
            Uri tree = Uri.parse(shelf.path);
            frame.found = found;
            frame.labelBits = 2;
            try {
                Resolver reader = (Resolver) services.documents.invoke(shelf.path);
                result = reader.resolveState(new FileNode(DocumentsContract.getTreeDocumentId(tree), shelf.name, true, null, null), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                addDocumentBooks(reader, result, found);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                frame.error = e;
            }
        }
        return found;
    }

    // Whether the path is the folder itself or lies under it.
    private static boolean inFolder(String path, String folder) {
        return path.equals(folder) || path.startsWith(folder.endsWith("/") ? folder : folder + "/");
    }

    // The books put into a folder of this device that have no record yet: each book file (by its
    // extension) or subfolder, as a new record named by the file, keyed by its path as the reader keeps it.
    static void addFolderBooks(String path, List found) {
        File[] files = path.isEmpty() || path.startsWith("content:") ? null : new File(path).listFiles();
        if (files == null) {
            return;
        }
        HashSet known = knownPaths(found);
        for (File file : files) {
            addBook(file.getName(), file.getPath(), file.isDirectory(), known, found);
        }
    }

    // The same for the entries of a picked folder's document tree (null when its listing failed),
    // keyed by the document's URI as the reader keeps it (Resolver.getLabel).
    static void addDocumentBooks(Resolver reader, Object children, List found) {
        if (children == null) {
            return;
        }
        HashSet known = knownPaths(found);
        for (Object item : (List) children) {
            FileNode node = (FileNode) item;
            addBook(node.name, reader.getLabel(node), node.isDirectory, known, found);
        }
    }

    private static HashSet knownPaths(List found) {
        HashSet known = new HashSet();
        for (Object item : found) {
            known.add(((BookEntry) item).path);
        }
        return known;
    }

    private static void addBook(String name, String path, boolean isDirectory, Set known, List found) {
        int dot = name.lastIndexOf('.');
        String extension = dot > 0 && dot != name.length() - 1 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        if (name.startsWith(".") || known.contains(path)
                || !isDirectory && !BookOpener.Companion.getSUPPORTED_EXTENSIONS().contains(extension)) {
            return;
        }
        String title = extension.isEmpty() ? name : name.substring(0, dot);
        found.add(new BookEntry(path, path, new BookProgress(title, 0, 0, Collections.emptyMap(),
                ReadingMode.spread, PageBinding.rightToLeft, FitMode.fitScreen, 0L), Collections.emptyList(), null));
    }

    /*
     * The refresh job: the shelves when asked or not loaded yet, then the shown shelf (the one of
     * deviceId, or this device's own shelf when that id is gone) and its books.
     */
    static final class Reload extends SuspendLambdaAdapter implements BinaryFunction {
        final DeviceViewModel owner;
        final boolean force;
        int label;

        Reload(DeviceViewModel owner, boolean force, Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
            this.force = force;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((Reload) m((Continuation) continuation, scope)).o(Unit.INSTANCE);
        }

        @Override
        public final Continuation m(Continuation completion, Object value) {
            return new Reload(owner, force, completion);
        }

        @Override
        public final Object o(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            DeviceViewModel vm = this.owner;
            if (label == 0) {
                ResultChecks.throwOnFailure(result);
                if (force || vm.getFolders().isEmpty()) {
                    label = 1;
                    result = vm.loadFolderMap(this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    result = vm.getFolders();
                }
            } else if (label == 1 || label == 2) {
                ResultChecks.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (label < 2) {
                vm.setFolders((Map) result);
                Shelf shelf = (Shelf) vm.getFolders().get(vm.deviceId);
                if (shelf == null) {
                    vm.deviceId = DEVICE_ID;
                    shelf = vm.deviceShelf();
                }
                vm.lazyPath.setValue(shelf);
                vm.scanning.setValue(shelf.path.startsWith("content:"));
                label = 2;
                result = vm.processRequest(shelf, vm.services.progress, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            vm.scanning.setValue(Boolean.FALSE);
            vm.books.setValue((List) result);
            return Unit.INSTANCE;
        }
    }
}
