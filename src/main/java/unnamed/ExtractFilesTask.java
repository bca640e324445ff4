/*
 * A suspend block that runs one of four jobs chosen by kind. Kind 0 launches two child tasks for a
 * session. Kind 1 checks an extracted directory against its plan, writes a completion marker and
 * moves the directory into the cache. Kind 2 deletes a cached file unless another owner still
 * lists it. Kind 3 opens a RAR5 archive and scans it into an ExtractPlan. invoke builds a new
 * instance through create and starts it, so each run has its own scope. Any throwable from the
 * work is rethrown unchecked.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ExtractFilesTask extends SuspendLambda implements BinaryFunction {
    /**
     * kind decides both what source, target, label and extra hold and which branch of create and
     * invokeSuspend runs.
     */
    public final byte kind;
    /**
     * For kinds 0 and 2 this holds the TaskScope of the run, assigned in create. For kinds 1 and 3
     * it holds the owning cache or store passed to the constructor.
     */
    public Object scope;
    public final Object source;
    public final Object target;
    public final Object label;
    public final Object extra;

    public ExtractFilesTask(Object scope, Object source, Object target, String label, Object extra, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Used for kinds 0 and 2. scope stays null until create assigns the TaskScope of the run.
     */
    public ExtractFilesTask(Object source, Object target, Object label, Object extra, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Every kind takes the same path: make a new task bound to the continuation and scope,
        // then start it with the unit value.
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                return ((ExtractFilesTask) create(continuation, taskScope)).invokeSuspend(unit);
            case 1:
                return ((ExtractFilesTask) create(continuation, taskScope)).invokeSuspend(unit);
            case 2:
                return ((ExtractFilesTask) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                return ((ExtractFilesTask) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object label = this.label;
        Object target = this.target;
        Object source = this.source;
        // Each case casts the stored fields back to the types its kind expects, so a task whose
        // kind and argument types don't match fails here with ClassCastException.
        switch (kind) {
            case 0: {
                ExtractFilesTask task = new ExtractFilesTask((SessionHandle) source, (DensityScope) target, (DiscoveredMacLambda) label, (ActionDispatcher2) extra, completion, (byte) 0);
                task.scope = value;
                return task;
            }
            case 1:
                // Kinds 1 and 3 carry this.scope over as their owner and ignore value.
                return new ExtractFilesTask((ExtractionCache) this.scope, (File) source, (ExtractPlan) target, (String) label, (ExtractionRequest) extra, completion, (byte) 1);
            case 2: {
                ExtractFilesTask task = new ExtractFilesTask((String) source, (String) target, (DiskCache) label, (RequestTag) extra, completion, (byte) 2);
                task.scope = value;
                return task;
            }
            default:
                return new ExtractFilesTask((LibraryStore) this.scope, (LoadResult) source, (ArchiveInfo) target, (String) label, (FileNode) extra, completion, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            boolean success = true;
            switch (kind) {
                case 0: {
                    // A failure passed in as the resumed result is thrown before any work starts.
                    ViewerUtilsKt.rethrowIfFailure(result);
                    CoroutineScope launchScope = (CoroutineScope) this.scope;
                    SessionHandle session = (SessionHandle) this.source;
                    // Both children are launched on the same scope. Only the second launch's
                    // result is returned, and the first is not awaited here.
                    BuildersKt.launch(launchScope, null, null, new ResumableTask(session, (DensityScope) this.target, (DiscoveredMacLambda) this.label, null, (byte) 7), 3);
                    return BuildersKt.launch(launchScope, null, null, new DecodeBlock(session, (ActionDispatcher2) this.extra, null, (byte) 11), 3);
                }
                case 1: {
                    ViewerUtilsKt.rethrowIfFailure(result);
                    File rarFile = (File) this.source;
                    ExtractPlan plan = (ExtractPlan) this.target;
                    String archivePath = (String) this.label;
                    // The visitor fills these while it walks the extracted directory: the file
                    // count, the byte total and a failure flag.
                    IntCounter filesWalked = new IntCounter();
                    LongCounter bytesWalked = new LongCounter();
                    BooleanState walkFailed = new BooleanState();
                    Files.walkFileTree(rarFile.toPath(), new ExtractionWalkVisitor(walkFailed, filesWalked, bytesWalked));
                    ArrayList entries = plan.files;
                    long expectedBytes = 0L;
                    for (Object item : entries) {
                        FileEntry entry = (FileEntry) item;
                        // Negative planned sizes count as zero, so sizes 100, -1 and 50 give an
                        // expected total of 150.
                        expectedBytes += entry.size >= 0L ? entry.size : 0L;
                    }
                    boolean allPresent = true;
                    // The loop stops at the first planned path that is not a regular file, without
                    // following symbolic links.
                    for (Object item : plan.files) {
                        FileEntry entry = (FileEntry) item;
                        if (!Files.isRegularFile(new File(rarFile, entry.path).toPath(), LinkOption.NOFOLLOW_LINKS)) {
                            allPresent = false;
                            break;
                        }
                    }
                    // The walked tree must match the plan before it is marked as extracted.
                    if (walkFailed.value || filesWalked.count != plan.files.size() || bytesWalked.total != expectedBytes || !allPresent) {
                        // For example, a plan of 3 entries fails if 4 files were walked, even when
                        // the byte totals match.
                        throw ExtractionCache.newExtractionError(archivePath);
                    }
                    long walkedBytes = bytesWalked.total;
                    ExtractionCache extractionCache2 = (ExtractionCache) this.scope;
                    // These are the same values read again under new names: the walked directory,
                    // and the archive path used as the failure message.
                    File cacheDir = (File) this.source;
                    int extractedFilesCount = ((ExtractPlan) this.target).files.size();
                    String failureMessage = (String) this.label;
                    File cacheTmp = new File(cacheDir, ".raikiri-extracted.json.tmp");
                    File cacheFile = new File(cacheDir, ".raikiri-extracted.json");
                    FileOutputStream cacheOut;
                    try {
                        cacheOut = new FileOutputStream(cacheTmp);
                    } catch (IOException e) {
                        throw ExtractionCache.newExtractionError(failureMessage);
                    }
                    try {
                        kotlin.text.Charsets universe = kotlin.text.Charsets.INSTANCE;
                        // The marker JSON holds version 1, the planned file count, the walked byte
                        // total, and the number returned by registry as createdAt.
                        cacheOut.write(ByteCodec.encodeUtf8("{\"version\":1,\"files\":" + extractedFilesCount + ",\"bytes\":" + walkedBytes
                                + ",\"createdAt\":" + ((Number) extractionCache2.registry.invoke()).longValue() + "}"));
                        // sync pushes the bytes to storage before the rename, so a marker that
                        // appears under its final name has its full contents.
                        cacheOut.getFD().sync();
                    } catch (Throwable writeError) {
                        // The stream is closed with the write error attached, and that error is
                        // rethrown. An IOException, from the write or the close, becomes an
                        // extraction error naming the archive; other throwables pass through
                        // unchanged.
                        try {
                            kotlin.io.CloseableKt.closeFinally(cacheOut, writeError);
                            throw writeError;
                        } catch (IOException closeError) {
                            throw ExtractionCache.newExtractionError(failureMessage);
                        }
                    }
                    // The marker is written to a temporary file and moved into place atomically.
                    StandardCopyOption moveOption;
                    try {
                        // The stream is closed before the rename. An IOException from either step
                        // becomes an extraction error.
                        cacheOut.close();
                        Path tmpPath = cacheTmp.toPath();
                        Path markerPath = cacheFile.toPath();
                        moveOption = StandardCopyOption.ATOMIC_MOVE;
                        // The same option is kept for the directory move below, so both renames
                        // are atomic.
                        Files.move(tmpPath, markerPath, moveOption);
                    } catch (IOException e) {
                        throw ExtractionCache.newExtractionError(failureMessage);
                    }
                    CoroutineContext activeContext = getContext();
                    kotlinx.coroutines.JobKt.ensureActive(activeContext);
                    // This point is reached only after the marker is in place, so the directory
                    // about to be moved already carries its marker.
                    ExtractionCache extractionCache3 = (ExtractionCache) this.scope;
                    File directory = (File) this.source;
                    String targetId = ((ExtractionRequest) this.extra).getName();
                    String extractionFailureMessage = (String) this.label;
                    // The final location is cacheDir/targetId.
                    File target = new File(extractionCache3.cacheDir, targetId);
                    // Holding the cache lock makes the check and the move one step for all code
                    // that takes the same lock, so two extractions of one target cannot both move
                    // in.
                    synchronized (extractionCache3.lock) {
                        if (ExtractionCache.isExtracted(target)) {
                            // Another extraction already finished; discard this copy.
                            Path path = directory.toPath();
                            try {
                                // A real directory, not a symbolic link, is removed by a tree walk
                                // with FileTreeVisitor kind 2. Anything else is deleted as a
                                // single path. IO errors are ignored because a finished copy
                                // already occupies the target.
                                if (!Files.isSymbolicLink(path) && Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
                                    Files.walkFileTree(path, new FileTreeVisitor((byte) 2));
                                } else {
                                    Files.deleteIfExists(path);
                                }
                            } catch (IOException ignored) {
                            }
                        } else {
                            // A target that exists but is not marked extracted is moved aside by
                            // moveAside, then deleted in the same way, to clear the path for the
                            // move.
                            if (Files.exists(target.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                                File stale = extractionCache3.moveAside(targetId);
                                if (stale != null) {
                                    Path stalePath = stale.toPath();
                                    try {
                                        if (!Files.isSymbolicLink(stalePath) && Files.isDirectory(stalePath, LinkOption.NOFOLLOW_LINKS)) {
                                            Files.walkFileTree(stalePath, new FileTreeVisitor((byte) 2));
                                        } else {
                                            Files.deleteIfExists(stalePath);
                                        }
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                            try {
                                // An IOException in the atomic move is reported with the archive
                                // path.
                                Files.move(directory.toPath(), target.toPath(), moveOption);
                            } catch (IOException e) {
                                throw ExtractionCache.newExtractionError(extractionFailureMessage);
                            }
                        }
                    }
                    // This returns the final location, whether this copy or an earlier one now
                    // fills it.
                    return target;
                }
                case 2: {
                    CoroutineScope launchScope = (CoroutineScope) this.scope;
                    ViewerUtilsKt.rethrowIfFailure(result);
                    List segments = FileNameUtils.powersOfTwo;
                    // The file path joins source and target with appendSegment, but the entry
                    // checks below use source alone as the key.
                    String rel = FileNameUtils.withExtension((String) this.source, (String) this.target);
                    File file = ((DiskCache) this.label).fileFor(rel);
                    DiskCache diskCache = (DiskCache) this.label;
                    Object lock = diskCache.lock;
                    String key = (String) this.source;
                    RequestTag tag = (RequestTag) this.extra;
                    Boolean removed;
                    synchronized (lock) {
                        check: {
                            // Deletion goes ahead only when the key has neither a valid entry nor
                            // any raw entry. Otherwise the result is false.
                            if (diskCache.findValidEntry(key) == null && ((HashMap) diskCache.entries).get(key) == null) {
                                HashMap tagIndex = (HashMap) diskCache.tagIndex;
                                // Keep the file while another owner still references it.
                                if (!tagIndex.isEmpty()) {
                                    Iterator iterator = tagIndex.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        RequestTag owner = (RequestTag) entry.getKey();
                                        AbstractCollection paths = (LinkedHashSet) entry.getValue();
                                        // Owners are compared by identity, so the tag's own
                                        // listing never blocks deletion. If owners A and B both
                                        // list rel and the tag is A, the result is false and
                                        // nothing is deleted.
                                        if (owner != tag && paths.contains(rel)) {
                                            success = false;
                                            // Leaving the labelled block skips the deletion, and
                                            // the false result is still recorded under the lock.
                                            break check;
                                        }
                                    }
                                }
                                Object deleted;
                                try {
                                    // A thrown error is captured as a Result.Failure instead of
                                    // escaping, so a failed delete simply yields false.
                                    deleted = Files.deleteIfExists(file.toPath());
                                } catch (Throwable e) {
                                    deleted = new Result.Failure(e);
                                }
                                // A file that was already missing counts as removed:
                                // deleteIfExists returns false without error, and exists() is
                                // false.
                                if (deleted instanceof Result.Failure || file.exists()) {
                                    success = false;
                                }
                                // After a successful delete, rel is dropped from the tag's set,
                                // and a set left empty is removed so tagIndex never keeps empty
                                // sets.
                                if (success && tag != null) {
                                    LinkedHashSet set = (LinkedHashSet) ((HashMap) diskCache.tagIndex).get(tag);
                                    if (set != null) {
                                        set.remove(rel);
                                        if (set.isEmpty()) {
                                            ((HashMap) diskCache.tagIndex).remove(tag);
                                        }
                                    }
                                }
                            } else {
                                success = false;
                            }
                        }
                        removed = success;
                    }
                    return removed;
                }
                default: {
                    ViewerUtilsKt.rethrowIfFailure(result);
                    LoadResult loadResult = (LoadResult) this.source;
                    ArchiveInfo region = (ArchiveInfo) this.target;
                    String archivePath = (String) this.label;
                    String archiveName = ((FileNode) this.extra).name;
                    // When openRar5 returns null, the result is a null plan, not an exception.
                    ArchiveListing archive = LibraryStore.openRar5(loadResult, region);
                    ExtractPlan plan;
                    if (archive == null) {
                        plan = null;
                    } else {
                        ArchivePathResolver resolver = ArchivePathResolver.INSTANCE;
                        plan = ArchivePathResolver.scanArchive(archive, archivePath, archiveName);
                    }
                    return plan;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from every branch pass through here, because invokeSuspend
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with its own
        // type. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
