/*
 * Holds many small coroutine bodies in one class, and the byte stateId picks which one runs. A
 * caller goes through e, which uses m to build a fresh SuspendTask2 bound to the given
 * continuation with the same stateId, receiver and captured value, and then runs o on that copy.
 * For states 5, 14, 15, 20, 25 and 26, m stores the scope argument as the copy's receiver, so
 * those bodies read the scope as their own data. o first rethrows a failed outcome, then runs the
 * chosen body; any Throwable, checked ones included, leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SuspendTask2 extends SuspendLambdaAdapter implements BinaryFunction {
    /**
     * Chosen at construction and never changed; the same value picks the branch in e, m and o, so
     * one id must mean the same body in all three switches.
     */
    public final byte stateId;

    /**
     * Not final because states 5, 14, 15, 20, 25 and 26 set it after construction, in m, from the
     * scope argument; the other states get it through the four-argument constructor.
     */
    public Object receiver;

    /**
     * The value the body works on, passed in at construction and copied into each new task by m.
     */
    public final Object captured;

    /**
     * Used when both the receiver and the captured value are known before the body runs.
     */
    public SuspendTask2(Object receiver, Object capture, Continuation continuation, byte stateId) {
        super(2, continuation);

        this.stateId = stateId;
        this.receiver = receiver;
        this.captured = capture;
    }

    /**
     * Leaves receiver null; m fills it in right after this call for the states that take their
     * receiver from the scope.
     */
    public SuspendTask2(Object capture, Continuation continuation, byte stateId) {
        super(2, continuation);

        this.stateId = stateId;
        this.captured = capture;
    }

    /**
     * Starts one run: m makes a new task bound to the continuation, and o runs that task's body
     * with Unit.INSTANCE as its outcome. States 0, 2, 4, 6, 8, 10, 11, 15, 19, 20, 23 and 24 drop the
     * body's result and return Unit.INSTANCE; every other state returns the body's result. For example,
     * state 25 with scope "a" and captured "a" returns whatever ReaderUiKt.areEqual gives for "a"
     * and "a".
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        byte stateId = this.stateId;
        // Passed to o as a non-failed outcome, so rethrowIfFailure lets the body run.
        Object username = Unit.INSTANCE;
        switch(stateId) {
            case 0: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 1: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 2: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 3: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 4: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 5: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 6: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 7: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 8: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 9: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 10: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 11: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 12: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 13: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 14: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 15: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 16: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 17: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 18: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 19: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 20: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 21: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 22: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 23: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            case 24: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
            // State 25 takes a String scope, which m stores as the receiver and o compares with
            // captured.
            case 25: {
                String cont = (String) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            // State 26 takes a List scope, which becomes the list of entries that o checks against
            // the captured set.
            case 26: {
                List cont = (List) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 27: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            case 28: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
            // Covers state 29, which only m's own default branch creates.
            default: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
        }
    }

    /**
     * Copies this task's receiver and captured value into a new task with the same state id and
     * the given continuation, casting each to the type its body in o expects. A wrong type stored
     * at construction therefore fails here with ClassCastException, before the body runs.
     */
    @Override
    public Continuation m(Continuation continuation, Object scope) {
        byte stateId = this.stateId;
        Object captured = this.captured;
        switch(stateId) {
            case 0: {
                return new SuspendTask2(((MutableState)this.receiver), ((MutableState)captured), continuation, (byte) 0);
            }
            case 1: {
                return new SuspendTask2(((BookDataSource)this.receiver), ((ActivityEvent)captured), continuation, (byte) 1);
            }
            case 2: {
                return new SuspendTask2(((AppContainer)this.receiver), ((Set)captured), continuation, (byte) 2);
            }
            case 3: {
                return new SuspendTask2(((AppContainer)this.receiver), ((String)captured), continuation, (byte) 3);
            }
            case 4: {
                return new SuspendTask2(((TranslationLoader)this.receiver), ((List)captured), continuation, (byte) 4);
            }
            case 6: {
                return new SuspendTask2(((PageContext)this.receiver), ((String)captured), continuation, (byte) 6);
            }
            // The case order does not matter here, since every case returns.
            case 5: {
                SuspendTask2 task = new SuspendTask2(((JobSlot) captured), continuation, (byte) 5);
                task.receiver = scope;

                return task;
            }
            case 7: {
                return new SuspendTask2(((PageContext)this.receiver), ((SyncEngine.SyncTask)captured), continuation, (byte) 7);
            }
            case 8: {
                return new SuspendTask2(((ProfileWrapper)this.receiver), ((List)captured), continuation, (byte) 8);
            }
            case 9: {
                return new SuspendTask2(((ExtractionCache)this.receiver), ((ExtractionRequest)captured), continuation, (byte) 9);
            }
            case 10: {
                return new SuspendTask2(((ExtractionCache)this.receiver), ((List)captured), continuation, (byte) 10);
            }
            case 11: {
                return new SuspendTask2(((File)this.receiver), ((String)captured), continuation, (byte) 11);
            }
            case 12: {
                return new SuspendTask2(((NamedFileList)this.receiver), ((File)captured), continuation, (byte) 12);
            }
            case 13: {
                return new SuspendTask2(((LibraryStore)this.receiver), ((File)captured), continuation, (byte) 13);
            }
            case 14: {
                SuspendTask2 task = new SuspendTask2(((DiskCache) captured), continuation, (byte) 14);
                task.receiver = scope;

                return task;
            }
            case 15: {
                SuspendTask2 task = new SuspendTask2(((InputStream) captured), continuation, (byte) 15);
                task.receiver = scope;

                return task;
            }
            case 16: {
                return new SuspendTask2(((OneArgFunction)this.receiver), captured, continuation, (byte) 16);
            }
            case 17: {
                return new SuspendTask2(((OneArgFunction)this.receiver), ((UnrarCancelHandle)captured), continuation, (byte) 17);
            }
            case 18: {
                return new SuspendTask2(((Rar5Book)this.receiver), ((ArchiveEntry)captured), continuation, (byte) 18);
            }
            case 19: {
                return new SuspendTask2(((BookLoader)this.receiver), ((PageWindow)captured), continuation, (byte) 19);
            }
            case 20: {
                SuspendTask2 task = new SuspendTask2(((List) captured), continuation, (byte) 20);
                task.receiver = scope;

                return task;
            }
            case 21: {
                return new SuspendTask2(((OneArgFunction)this.receiver), captured, continuation, (byte) 21);
            }
            case 22: {
                return new SuspendTask2(((DocumentProviderReader)this.receiver), ((String)captured), continuation, (byte) 22);
            }
            case 23: {
                return new SuspendTask2(((DataHub)this.receiver), ((String)captured), continuation, (byte) 23);
            }
            case 24: {
                return new SuspendTask2(((DataHub)this.receiver), ((TransferJob)captured), continuation, (byte) 24);
            }
            case 25: {
                SuspendTask2 task = new SuspendTask2(((String) captured), continuation, (byte) 25);
                task.receiver = scope;

                return task;
            }
            case 26: {
                SuspendTask2 task = new SuspendTask2(((HashSet) captured), continuation, (byte) 26);
                task.receiver = scope;

                return task;
            }
            case 27: {
                return new SuspendTask2(((ProgressOutbox)this.receiver), ((String)captured), continuation, (byte) 27);
            }
            case 28: {
                return new SuspendTask2(((PageContext)this.receiver), ((DeviceViewModel)captured), continuation, (byte) 28);
            }
            // Every id not listed above is written as 29 in the copy, so e and o then reach their
            // default branches for it.
            default: {
                return new SuspendTask2(((LocalFileSystem)this.receiver), ((BookEntry)captured), continuation, (byte) 29);
            }
        }
    }

    /**
     * Runs the body for stateId. Bodies that have nothing to return give Unit.INSTANCE. A few give null
     * when nothing is found: states 3, 9, 12, 22 and 27. Every exception goes to the catch at the
     * end and is rethrown unchanged.
     */
    @Override
    public Object o(Object outcome) {
        try {
            // Runs before the switch, so a failed outcome stops the body before any of its side
            // effects.
            ViewerUtilsKt.rethrowIfFailure(outcome);
            byte stateId = this.stateId;
            // Used only by state 5; it stays true unless another job handle is found in the slot.
            boolean isClaimed = true;
            // Still null when states 9, 12 and 22 return it, so there it serves as a null result;
            // state 8 puts a file-name list in it.
            List suffixes = null;
            // Counts the files state 14 deletes.
            int i = 0;
            switch(stateId) {
                // The captured handler's value gets a() only while the receiver's value is a
                // LoadingState; otherwise nothing happens.
                case 0: {
                    if((((PageState)((MutableState)this.receiver).getValue()))instanceof LoadingState) {
                        ((NoArgFunction)((MutableState)this.captured).getValue()).a();
                    }

                    return Unit.INSTANCE;
                }
                // The node of the path held by the captured event (LocalFileSystem.nodeOf).
                case 1: {
                    LocalFileSystem fileSystem = ((BookDataSource)this.receiver).localFileSystem;
                    return LocalFileSystem.nodeOf(((EventWrapper)this.captured).path);
                }
                // Holds the repository's monitor for the whole step, so two tasks cannot
                // interleave their reads and writes of the saved URIs.
                case 2: {
                    PairedMacRepository doubleCacheManager = ((AppContainer)this.receiver).permissionStore;
                    Set request = ((Set)this.captured);
                    synchronized(doubleCacheManager) {
                        // The flag goes from false to true only once, so this block runs at most
                        // once per repository object; later calls just return Unit.INSTANCE.
                        if(((AtomicBoolean)doubleCacheManager.pairedMacs).compareAndSet(false, true)) {
                            Set cmc = doubleCacheManager.getUris();
                            // Applies minusAll twice: first to the saved URIs with the request,
                            // then to that result with macsState. Each item left is handed to the
                            // dispatcher.
                            Set name = SetsKt.minus(SetsKt.minus(cmc, (Iterable)request), (Iterable)((HashSet)doubleCacheManager.macsState));
                            if(!name.isEmpty()) {
                                Iterator iterator = ((Iterable)name).iterator();
                                while(iterator.hasNext()) {
                                    Object item = iterator.next();
                                    ((ActionAdapter)doubleCacheManager.dispatcher).forget((String)item);
                                }

                                // The saved set is written back only when some items were
                                // processed, as minusAll of the saved URIs with those items.
                                doubleCacheManager.saveUris(SetsKt.minus(cmc, ((Iterable)name)));
                                name.size();
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Saves the captured text as a new template file in the templates directory and
                // returns the name of the file it wrote. A null directory, a SecurityException or
                // an IOException gives null instead.
                case 3: {
                    FileHolder holder = (FileHolder)((AppContainer)this.receiver).stateHolder.getValue();
                    String text = (String)this.captured;
                    TemplateFolder templates = holder.templates;
                    java.io.File directory = (java.io.File)templates.directory;
                    java.io.File target = null;
                    // With no directory the method skips all file work and returns null.
                    if(directory != null) {
                        try {
                            directory.mkdirs();
                            // first free name among template.strings, template-2.strings ... template-999.strings
                            Iterator iterator = new IntRange(1, 999).iterator();
                            java.io.File candidate;
                            // Takes the first number whose file does not exist yet. For example,
                            // if template.strings and template-2.strings exist, candidate becomes
                            // template-3.strings. If every number is taken, candidate is null and
                            // nothing is written.
                            do {
                                if(!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }

                                int number = (Integer)iterator.next();
                                candidate = new java.io.File(directory, number == 1 ? "template.strings" : "template-" + number + ".strings");
                            } while(candidate.exists());

                            if(candidate != null) {
                                // written to a temporary file first, then renamed into place
                                java.io.File temp = new java.io.File(directory, candidate.getName() + ".tmp-" + System.nanoTime());
                                try {
                                    byte[] bytes = ByteCodec.encodeToBytes(text);
                                    try(FileOutputStream stream = new FileOutputStream(temp)) {
                                        stream.write(bytes);
                                    }

                                    // If the rename fails, the text is written a second time
                                    // straight to the candidate, and the temporary file is then
                                    // deleted.
                                    if(!temp.renameTo(candidate)) {
                                        byte[] copy = ByteCodec.encodeToBytes(text);
                                        try(FileOutputStream stream = new FileOutputStream(candidate)) {
                                            stream.write(copy);
                                        }

                                        temp.delete();
                                    }

                                    // Set only once a write has finished, so a name is returned
                                    // only for a file that was written.
                                    target = candidate;
                                }
                                catch(IOException e) {
                                    temp.delete();
                                    throw e;
                                }
                            }
                        }
                        catch(IOException | SecurityException e) {
                            target = null;
                        }
                    }

                    return target != null ? target.getName() : null;
                }
                // Any Exception from loading the strings (resolve) is logged with the fixed message and
                // swallowed, so a failed load still returns Unit.INSTANCE.
                case 4: {
                    TranslationLoader loader = (TranslationLoader)this.receiver;
                    try {
                        loader.repository.resolve(((List)this.captured));
                    }
                    catch(Exception e) {
                        loader.logger.error("\u6587\u8a00\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
                    }

                    return Unit.INSTANCE;
                }
                // Here receiver is the scope that m stored. The result is true if this run's job
                // handle ends up in the slot, and false if another handle got there first.
                case 5: {
                    CoroutineScope scope = (CoroutineScope)this.receiver;
                    JobSlot jobSlot = (JobSlot)this.captured;
                    // Takes the old job out of the slot and leaves the slot empty. The old job
                    // goes into the new CoroutineStateMachine.
                    Job shadow = (Job)jobSlot.slot.getAndSet(null);
                    AtomicReference lock = jobSlot.slot;
                    // The handle returned here is what the loop below tries to put into the empty
                    // slot.
                    Job jobHandle = BuildersKt.launch(scope, null, null, new CoroutineStateMachine(shadow, jobSlot, null, (byte) 2), 3);
                    // If the compare-and-set fails because the slot is null again, the loop
                    // retries. If the slot holds another handle, it gives up and the result is
                    // false.
                    while(!lock.compareAndSet(null, jobHandle)) {
                        if(lock.get() == null) {
                            continue;
                        }

                        isClaimed = false;
                        break;
                    }

                    return isClaimed;
                }
                // Builds a ProfileWrapper around the page context and, when restorePrevious
                // succeeds for the captured name, removes that name from the page context. An
                // IOException is swallowed, and Unit.INSTANCE is returned either way.
                case 6: {
                    PageContext pageManager = (PageContext)this.receiver;
                    ProfileWrapper backupManager = new ProfileWrapper(pageManager);
                    String ext = (String)this.captured;
                    // getClass() makes a null name fail here with NullPointerException, before any
                    // restore starts.
                    ext.getClass();
                    try {
                        // restorePrevious may throw IOException without declaring it
                        if(false) {
                            throw (IOException) null;
                        }

                        if(backupManager.restorePrevious(ext)) {
                            pageManager.remove(ext);
                        }
                    }
                    catch(IOException e) {
                    }

                    return Unit.INSTANCE;
                }
                // Returns whatever remove gives for the captured action's path.
                case 7: {
                    return ((PageContext)this.receiver).remove(((SyncEngine.SyncTask)this.captured).getId());
                }
                // Finds names in the page directory's incoming folder that no captured TransferJob
                // owns. For each one, if restorePrevious succeeds, the name is removed from the
                // page context.
                case 8: {
                    ProfileWrapper bm = (ProfileWrapper)this.receiver;
                    PageContext pm = (PageContext)bm.target;
                    Collection fn = (List)this.captured;
                    // Holds the file names of the captured jobs; names in this set are never
                    // touched below.
                    HashSet n = new HashSet();
                    for(Object job: fn) {
                        n.add(((TransferJob)job).id);
                    }

                    pm.getClass();
                    java.io.File incomingDir = new java.io.File(pm.directory, ".raikiri-incoming");
                    // Symbolic links are not followed. If the folder is missing, the list becomes
                    // CollectionsKt.emptyList(). If the folder is a symbolic link, the list stays null and nothing is
                    // restored.
                    if(!Files.exists(incomingDir.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        suffixes = CollectionsKt.emptyList();
                    }
                    else if(!Files.isSymbolicLink(incomingDir.toPath())) {
                        String[] arr = incomingDir.list();
                        if(arr != null) {
                            suffixes = EmptyArgs.asList(arr);
                        }
                    }

                    // A null list, from a symlinked folder or a failed list(), skips the loop
                    // completely.
                    if(suffixes != null) {
                        for(Object entry: ((List)suffixes)) {
                            String name = (String)entry;
                            // For example, with jobs for a and b and folder entries a and c, only
                            // c is restored and removed.
                            if(!n.contains(name)) {
                                name.getClass();
                                try {
                                    // restorePrevious may throw IOException without declaring it
                                    if(false) {
                                        throw (IOException) null;
                                    }

                                    if(bm.restorePrevious(name)) {
                                        pm.remove(name);
                                    }
                                }
                                catch(IOException e) {
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Returns the cached child file only when it exists in the cache and isExtracted
                // accepts it; otherwise the result is null.
                case 9: {
                    java.io.File entryFile = ((ExtractionCache)this.receiver).childFileOrNull(((ExtractionRequest)this.captured).getName());
                    return entryFile == null || (!ExtractionCache.isExtracted(entryFile)) ? suffixes : entryFile;
                }
                case 10: {
                    ExtractionCache extractionManager = (ExtractionCache)this.receiver;
                    Collection items = (List)this.captured;
                    // Sizes the list from the collection, with 10 as the default, then deletes all
                    // names in one deleteEntries call.
                    ArrayList itemsC = new ArrayList(ListUtils.collectionSizeOrDefault(items, 10));
                    for(Object item: items) {
                        itemsC.add(((CachedArchive)item).name);
                    }

                    extractionManager.deleteEntries(itemsC);
                    return Unit.INSTANCE;
                }
                // Makes sure the receiver directory exists. The captured string only goes into the
                // error message.
                case 11: {
                    java.io.File dir = (java.io.File)this.receiver;
                    // mkdirs also returns false when the directory already exists, so the error is
                    // thrown only when the path is still not a directory afterwards.
                    if(!dir.mkdirs()) {
                        if(!dir.isDirectory()) {
                            throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", CoroutineUtils.describe(((String)this.captured)), new IOException("\u4f5c\u696d\u5834\u6240\u3092\u4f5c\u308c\u306a\u3044"));
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Keeps the sort manager's items whose fileName is a regular file under the
                // captured directory. It sorts them with the ScrollStateLambda comparator, takes
                // the first, and reads its text. With no such item the result is null.
                case 12: {
                    NamedFileList sortManager = (NamedFileList)this.receiver;
                    Collection names = (ArrayList)sortManager.items;
                    java.io.File resources = (java.io.File)this.captured;
                    List resourcesNonDir = new ArrayList();

                    for(Object item: names) {
                        String restoreGuard = ((NamedFile)item).fileName;
                        if(new java.io.File(resources, restoreGuard).isFile()) {
                            resourcesNonDir.add(item);
                        }
                    }

                    // Because of firstOrNull, an empty filtered list gives null here rather than
                    // an exception.
                    NamedFile guards = (NamedFile)CollectionJoiner.firstOrNull(SearchTextUtils.sortByKeys(resourcesNonDir, new ScrollStateLambda((byte) 29)));
                    return guards == null ? suffixes : CharUtils.readText(new java.io.File(resources, guards.fileName));
                }
                // getClass() makes a null path fail with NullPointerException before the file is
                // opened.
                case 13: {
                    String path = ((java.io.File)this.captured).getPath();
                    path.getClass();
                    return LocalFileSystem.openFile(path);
                }
                // Deletes files in the cache directory that the cache's indexes do not name, and
                // returns how many were deleted as an Integer. The whole scan runs under
                // cacheManager.lock.
                case 14: {
                    CoroutineScope scope0 = (CoroutineScope)this.receiver;
                    DiskCache cacheManager = (DiskCache)this.captured;
                    Integer count;
                    synchronized(cacheManager.lock) {
                        // listFiles returns null when the path is not a readable directory; then
                        // no file is touched and the count is 0.
                        java.io.File[] groupValues = ((java.io.File)cacheManager.cacheDir).listFiles();
                        if(groupValues != null) {
                            HashSet cf = new HashSet();
                            Collection gd = ((HashMap)cacheManager.tagIndex).values();
                            gd.getClass();
                            // Gathers every name the cache still refers to: each tag set,
                            // partialNames, and both names of every entry. Files with these names
                            // are kept.
                            for(Object tagged: gd) {
                                LinkedHashSet tagNames = (LinkedHashSet)tagged;
                                tagNames.getClass();
                                CollectionSort.addAll(cf, tagNames);
                            }

                            CollectionSort.addAll(cf, ((HashSet)cacheManager.partialNames));
                            Collection ce = ((HashMap)cacheManager.entries).values();
                            ce.getClass();
                            for(Object item: ce) {
                                CacheEntry entry = (CacheEntry)item;
                                cf.add(entry.name);
                                cf.add(entry.partialName);
                            }

                            i = 0;
                            for(java.io.File file: groupValues) {
                                if(!cf.contains(file.getName())) {
                                    Path entryName2 = file.toPath();
                                    // Only symbolic links and regular files are deleted, with
                                    // links checked without being followed; directories and other
                                    // kinds of files are left in place.
                                    if(Files.isSymbolicLink(entryName2) || Files.isRegularFile(entryName2, LinkOption.NOFOLLOW_LINKS)) {
                                        boolean removed;
                                        // A failed delete counts as not removed and does not stop
                                        // the scan. For example, with files a, b and c where only
                                        // a is indexed, two successful deletes give a count of 2.
                                        try {
                                            removed = Files.deleteIfExists(entryName2);
                                        }
                                        catch(Throwable e) {
                                            removed = false;
                                        }

                                        if(removed) {
                                            i++;
                                        }
                                    }
                                }
                            }
                        }

                        count = new Integer(i);
                    }

                    return count;
                }
                // Closes the captured stream and ignores any failure, so the result is Unit.INSTANCE
                // either way.
                case 15: {
                    try {
                        ((InputStream)this.captured).close();
                    }
                    catch(Throwable ignored) {
                    }

                    return Unit.INSTANCE;
                }
                // Never throws from f: an Exception becomes a Result failure, and either the value or the
                // failure is returned inside a Result.
                case 16: {
                    Object result;
                    try {
                        result = ((OneArgFunction)this.receiver).f(this.captured);
                    }
                    catch(Exception e) {
                        result = ResultKt.createFailure(e);
                    }

                    return ResultBox.box(result);
                }
                // Unlike state 16, exceptions from f pass through to the final catch.
                case 17: {
                    return ((OneArgFunction)this.receiver).f(((UnrarCancelHandle)this.captured));
                }
                // Reads the captured entry through the index held by the receiver.
                case 18: {
                    return ((ArchiveIndex)((Rar5Book)this.receiver).index).readEntry(((ArchiveEntry)this.captured));
                }
                // Shows the unpacking status text only while the request is still current and the
                // loader is opening a book.
                case 19: {
                    Opening layout = null;
                    BookLoader layoutManager = (BookLoader)this.receiver;
                    // A request from an older epoch does nothing, so a late task cannot change a
                    // newer layout.
                    if(layoutManager.epoch != ((PageWindow)this.captured).epoch) {
                        return Unit.INSTANCE;
                    }

                    LayoutSettings currentState = layoutManager.getSettings();
                    if(currentState instanceof Opening) {
                        layout = (Opening)currentState;
                    }

                    if(layout == null) {
                        return Unit.INSTANCE;
                    }

                    DisplayText tm = layout.detailText;
                    // Replaces the detail only when it is empty or is one of the STATUS_MESSAGES
                    // texts, so any other detail is kept. The new LocalizedText has an empty argument
                    // list and goes through applyLayoutIfCurrent with the request's epoch.
                    if(tm == null || (tm instanceof LocalizedText && BookLoader.STATUS_MESSAGES.contains(((LocalizedText)tm).template))) {
                        Object[] args0 = new Object[0];
                        layoutManager.applyLayoutIfCurrent(((PageWindow)this.captured).epoch, new LocalizedText("\u5c55\u958b\u3057\u3066\u3044\u307e\u3059\u2026", EmptyArgs.asList(args0)));
                    }

                    return Unit.INSTANCE;
                }
                // Closes every captured Closeable. Each failure is swallowed on its own, so one
                // failed close does not stop the ones after it.
                case 20: {
                    CoroutineScope scope1 = (CoroutineScope)this.receiver;
                    Collection closeables = (List)this.captured;
                    for(Object closeable: closeables) {
                        try {
                            ((Closeable)closeable).close();
                        }
                        catch(Throwable ignored) {
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Returns f's result for the captured progress handle; exceptions go to the final
                // catch.
                case 21: {
                    return ((OneArgFunction)this.receiver).f(this.captured);
                }
                // Parses the captured string as a Uri and reads the document. Each failure is
                // rethrown, wrapped in FileException, or logged and turned into a null result.
                case 22: {
                    try {
                        // readDocument may throw DeadObjectException without declaring it
                        if(false) {
                            throw (DeadObjectException) null;
                        }

                        return ((DocumentProviderReader)this.receiver).readDocument(Uri.parse(((String)this.captured)));
                    }
                    catch(CancellationException cancellation) {
                        throw cancellation;
                    }
                    catch(AbortException abort) {
                        throw abort;
                    }
                    catch(SecurityException security) {
                        Logger.info("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", security, 2);
                    }
                    catch(FileNotFoundException missingFile) {
                        if(((DocumentProviderReader)this.receiver).isRootAvailable()) {
                            throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", CoroutineUtils.describe(""), missingFile);
                        }

                        Logger.info("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", missingFile, 2);
                    }
                    catch(DeadObjectException ignored) {
                        Logger.info("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", ignored, 2);
                    }
                    catch(RemoteException crash) {
                        Logger.info("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", crash, 2);
                    }
                    catch(IllegalStateException closed) {
                        Logger.info("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", closed, 2);
                    }
                    catch(IOException ioe) {
                        throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093: %@", CoroutineUtils.describe(""), ioe);
                    }

                    // Reached only after one of the logged cases, so the result is null.
                    return suffixes;
                }
                // Updates the primary registry with a KeyedRequest for the captured id while
                // holding the tertiary monitor, and returns Unit.INSTANCE.
                case 23: {
                    DataHub tm = (DataHub)this.receiver;
                    Object mutex = tm.tertiary;
                    String id = (String)this.captured;
                    synchronized(mutex) {
                        ((RequestRegistry)tm.primary).update(new KeyedRequest(id, ((byte)11)));
                    }

                    return Unit.INSTANCE;
                }
                // Removes the captured job from the hub and returns Unit.INSTANCE.
                case 24: {
                    ((DataHub)this.receiver).removeJob(((TransferJob)this.captured));
                    return Unit.INSTANCE;
                }
                // Returns ReaderUiKt.areEqual for the scope string and the captured string.
                case 25: {
                    String key = (String)this.receiver;
                    return ReaderUiKt.areEqual(key, ((String)this.captured));
                }
                // An empty list gives false. Otherwise the result is true as soon as one entry's
                // name is missing from the captured set. For example, names a and b with ids {a}
                // give true, and with ids {a, b} give false.
                case 26: {
                    Collection details = (List)this.receiver;
                    Collection idsC = (HashSet)this.captured;
                    if(details != null && details.isEmpty()) {
                        return false;
                    }

                    // true when some entry's name is not among the given ids
                    for(Object detail: details) {
                        if(!idsC.contains(((ErrorPolicy)detail).id)) {
                            return true;
                        }
                    }

                    return false;
                }
                // Returns the file name for an absolute path whose parent directory is the store's
                // directory; every other case gives null.
                case 27: {
                    ProgressOutbox pm = (ProgressOutbox)this.receiver;
                    String path = (String)this.captured;
                    String fileName = null;
                    // A relative path never matches, so for example "x.bin" gives null.
                    if(path.startsWith("/")) {
                        try {
                            java.io.File p = (java.io.File)pm.getStore().get();
                            if(p != null) {
                                java.io.File file2 = new java.io.File(path);
                                java.io.File parent = file2.getParentFile();
                                // Both sides are made canonical, so "." parts and symbolic links
                                // cannot hide a match or a mismatch. If the store directory is
                                // /data/out, then /data/out/x.bin gives "x.bin" and
                                // /data/other/x.bin gives null.
                                if(parent != null && ReaderUiKt.areEqual(parent.getCanonicalFile(), p.getCanonicalFile())) {
                                    String name = file2.getName();
                                    name.getClass();
                                    // An empty name gives null. Any exception, including an
                                    // IOException from getCanonicalFile, is swallowed and also
                                    // gives null.
                                    if(name.length() > 0) {
                                        fileName = name;
                                    }
                                }
                            }
                        }
                        catch(Exception ignored) {
                        }
                    }

                    return fileName;
                }
                // Opens the page context's directory as a Path through LocalFileSystem.openPath.
                case 28: {
                    PageContext pageContext = (PageContext)this.receiver;
                    LocalFileSystem fileSystem = ((DeviceViewModel)this.captured).services.fileSystem;
                    pageContext.getClass();
                    Path path = pageContext.directory.toPath();
                    return LocalFileSystem.nodeOf(path.toString());
                }
            }

            // Only reached for state 29, because every case above returns; it opens the captured
            // BookEntry's path.
            return LocalFileSystem.openFile(((BookEntry)this.captured).path);
        }
        catch(Throwable thrown) {
            // Rethrows everything as it is, so callers see the original exception type, checked
            // exceptions included, and never a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from undeclared calls unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original object is thrown. The
        // RuntimeException return type exists so a caller can write throw sneakyThrow(...) and
        // satisfy the compiler.
        throw (T) thrown;
    }
}
