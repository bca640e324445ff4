/*
 * Runs one of four suspendable jobs, chosen by the variant byte, in the base class's coroutine
 * shape. e receives a scope and a continuation, m builds a fresh copy that carries the same
 * captured fields and the new continuation, and o on that copy does the work. Variant 0 starts two
 * child jobs in the scope, 1 prepares the directory tree for an extraction plan, 2 opens a ZIP
 * entry as a nested archive, and 3 updates the stored paired-address value. Fields first to fourth
 * hold different types in each variant, so every cast must match the variant that created the
 * object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class SuspendTask extends SuspendLambdaAdapter implements BinaryFunction {
    /**
     * Chooses the body in e, m and o; every copy made by m keeps the variant of the instance it
     * was copied from.
     */
    public final byte variant;
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0 only: first stays null until m stores the scope in the copy, so o must run on the
     * object m returns.
     */
    public SuspendTask(PointerScope dispatcher, Collector collector, Handler2 handler2, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.second = dispatcher;
        this.third = collector;
        this.fourth = handler2;
    }

    public SuspendTask(Object first, Object second, Object third, Object fourth, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variants 0 and 1 discard o's result and report unit; 2 and 3 return o's result, which is
        // the archive wrapper or the update result.
        switch (this.variant) {
            case 0:
                ((SuspendTask) m(continuation, scope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTask) m(continuation, scope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((SuspendTask) m(continuation, scope)).o(Unit.INSTANCE);
            default:
                return ((SuspendTask) m(continuation, scope)).o(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((PointerScope) this.second, (Collector) this.third, (Handler2) this.fourth, continuation);
                suspendTask.first = obj;
                return suspendTask;
            case 1:
                return new SuspendTask((ExtractionCache) this.first, (File) this.second, (ExtractPlan) this.third, (String) this.fourth, continuation, (byte) 1);
            case 2:
                return new SuspendTask((ZipArchive) this.first, (ZipEntryInfo) this.second, (String) this.third, (CoroutineContext) this.fourth, continuation, (byte) 2);
            default:
                return new SuspendTask((PairedMacRepository) this.first, (EndpointAddress) this.second, (RegexWrapper) this.third, (RegexWrapper) this.fourth, continuation, (byte) 3);
        }
    }

    @Override
    public final Object o(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    PointerScope dispatcher = (PointerScope) this.second;
                    FirstJob firstJob = new FirstJob(dispatcher, (Collector) this.third, null, (byte) 0);
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    // Both children use the UNDISPATCHED start mode; the collecting job is
                    // launched before the handler job.
                    BuildersKt.launch(scope, null, startMode, firstJob, 1);
                    BuildersKt.launch(scope, null, startMode, new DecodeBlock(dispatcher, (Handler2) this.fourth, null, (byte) 19), 1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    ExtractionCache extractionCache = (ExtractionCache) this.first;
                    File file = (File) this.second;
                    ExtractPlan extractPlan = (ExtractPlan) this.third;
                    String str = (String) this.fourth;
                    File file2 = extractionCache.cacheDir;
                    // mkdirs returns false when the directory already exists, including one
                    // created meanwhile, so isDirectory is checked again before the cache
                    // directory counts as unusable.
                    if (!file2.isDirectory() && !file2.mkdirs() && !file2.isDirectory()) {
                        throw ExtractionCache.newExtractionError(str);
                    }
                    try {
                        // createDirectory throws an IOException when the target already exists or
                        // its parent is missing, so extraction never continues into an existing
                        // folder.
                        Files.createDirectory(file.toPath());
                    } catch (IOException unused) {
                        throw ExtractionCache.newExtractionError(str);
                    }
                    // Computed once: the canonical root with a trailing separator is passed to
                    // resolveChild for every directory and file path.
                    String str2 = file.getCanonicalPath() + File.separator;
                    for (String directory : (List<String>) extractPlan.directories) {
                        File resolveChild = ExtractionCache.resolveChild(file, extractionCache, str, str2, directory);
                        // A false mkdirs is accepted when the path is already a directory, for
                        // example one created as the parent of an earlier entry.
                        if (!resolveChild.mkdirs() && !ExtractionCache.isDirectory(resolveChild)) {
                            throw ExtractionCache.newExtractionError(str);
                        }
                    }
                    ArrayList files = extractPlan.files;
                    int size = files.size();
                    for (int index = 0; index < size; index++) {
                        // File entries are only resolved through the same resolveChild call as the
                        // directories, and no file is written in this step.
                        ExtractionCache.resolveChild(file, extractionCache, str, str2, ((FileEntry) files.get(index)).path);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    ZipArchive zipArchive = (ZipArchive) this.first;
                    ZipEntryInfo zipEntryInfo = (ZipEntryInfo) this.second;
                    zipArchive.getClass();
                    if (zipEntryInfo.isEncrypted) {
                        throw new EntryAccessException();
                    }
                    // Any method other than 0 means the entry is compressed, so it is read fully
                    // into memory and wrapped as a new archive source.
                    if (zipEntryInfo.compressionMethod != 0) {
                        Object charset = ZipArchive.charset;
                        byte[] readEntryData = zipArchive.readEntryData(zipEntryInfo);
                        ByteArraySource byteSource = new ByteArraySource(readEntryData, (byte) 6);
                        return new ZipBook(new ZipArchive(byteSource), (String) this.third, null, (CoroutineContext) this.fourth);
                    }
                    long localHeaderOffset = zipArchive.localHeaderOffset(zipEntryInfo);
                    // A stored entry becomes a range view of the outer source with no copy, but
                    // only when its size is non-negative and the range ends inside the source. For
                    // example, with offset 100, size 50 and source size 140, the end is 150, which
                    // is past 140, so the entry is rejected.
                    if (zipEntryInfo.compressedSize >= 0 && localHeaderOffset + zipEntryInfo.compressedSize <= zipArchive.source.length()) {
                        Object charset2 = ZipArchive.charset;
                        return new ZipBook(new ZipArchive(new RangeSource(zipArchive.source, localHeaderOffset, zipEntryInfo.compressedSize)), (String) this.third, null, (CoroutineContext) this.fourth);
                    }
                    throw new ArchiveException("エントリのデータ範囲が不正です: %@", CoroutineUtils.describe(zipEntryInfo.name), null);
                }
                default:
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    return ((FileBackedValue) ((PairedMacRepository) this.first).pairedMacsSource).update(new ActionJob((EndpointAddress) this.second, (RegexWrapper) this.third, (RegexWrapper) this.fourth, (byte) 19));
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked IOException from getCanonicalPath, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
