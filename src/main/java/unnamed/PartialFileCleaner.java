/*
 * Runs maintenance over an ExtractionCache on disk, and the variant byte chooses the job. Variants
 * 0 and 1 remove orphaned entries of cacheDir and tempDir. Variant 2 removes stray partial files
 * and then evicts entries, and variants 3 and above return cache.listener.a(). e receives a scope
 * and a continuation, builds a fresh instance through m with the same cache and variant, and runs
 * that instance's o. Every job decides what to remove while holding cache.lock, then deletes from
 * the filesystem after releasing it, never following symbolic links and swallowing IOException per
 * file so one failure does not stop the rest.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class PartialFileCleaner extends SuspendLambdaAdapter implements BinaryFunction {
    /**
     * Chooses the job o runs and how e returns its result; m copies values 0 to 3 as they are and
     * turns any other value into 4, which runs the same branch as 3.
     */
    public final byte variant;
    /**
     * Shared by every copy m creates; its lock guards partialNames, inFlight, entriesByName and
     * allKeys() while they are read below.
     */
    public final ExtractionCache cache;

    public PartialFileCleaner(ExtractionCache extractionCache, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.cache = extractionCache;
    }

    /**
     * Deletes every entry of cacheDir whose name passes StringsKt.contains against ".partial-" and is not
     * listed in partialNames. It then asks ExtractionCachePolicy which cache entries to evict,
     * deletes those and returns Unit.INSTANCE.
     */
    private final Object deletePartialFiles(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ExtractionCache extractionCache = this.cache;
        ArrayList arrayList;
        synchronized (extractionCache.lock) {
            File[] listFiles = extractionCache.cacheDir.listFiles();
            // listFiles gives null when the directory is missing or unreadable; an empty array
            // makes the loop do nothing instead of failing.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            arrayList = new ArrayList();
            for (File file : listFiles) {
                ExtractionCachePolicy policy = ExtractionCachePolicy.INSTANCE;
                String name = file.getName();
                name.getClass();
                // A partial name still in partialNames is left alone; only unlisted ones are
                // collected.
                if (StringsKt.contains(name, ".partial-", false) && !extractionCache.partialNames.contains(file.getName())) {
                    arrayList.add(file);
                }
            }
        }
        // Deletion runs after the lock is released, so disk work does not hold up other users of
        // the lock; a file that vanished meanwhile causes no error because deleteIfExists is used.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            File file2 = (File) it.next();
            file2.getClass();
            Path path = file2.toPath();
            try {
                // Symbolic links and anything that is not a real directory (links not followed)
                // are removed as single paths, so a link to a directory loses only the link and
                // never the target's contents.
                if (Files.isSymbolicLink(path) || !Files.isDirectory(path, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                    Files.deleteIfExists(path);
                } else {
                    // Real directories are walked with FileTreeVisitor in mode 2 to remove what
                    // lies inside them.
                    Files.walkFileTree(path, new FileTreeVisitor((byte) 2));
                }
            } catch (IOException iOException) {
            }
        }
        // listEntries is called outside the synchronized block, while the key set below is built
        // inside it.
        ArrayList entries = this.cache.listEntries();
        ExtractionCache extractionCache2 = this.cache;
        List evicted;
        synchronized (extractionCache2.lock) {
            // The key set passed to the policy comes from SetsKt.plus over allKeys() and CollectionsKt.emptyList(), kept in
            // insertion order.
            LinkedHashSet keys = (LinkedHashSet) SetsKt.plus(extractionCache2.allKeys(), CollectionsKt.emptyList());
            ExtractionCachePolicy policy = ExtractionCachePolicy.INSTANCE;
            // selectForEviction receives the entries, that key set and 0L and returns the entries
            // to remove.
            evicted = ExtractionCachePolicy.selectForEviction(entries, keys, 0L);
        }
        // Removal of the chosen entries also happens after the lock is released.
        this.cache.deleteEntries(evicted);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variants 1 and 2 discard what o returns and give back Unit.INSTANCE; variants 0, 3 and the rest
        // return o's result, such as variant 0's Integer count.
        switch (variant) {
            case 0:
                return ((PartialFileCleaner) m(continuation, scope)).o(unit);
            case 1:
                ((PartialFileCleaner) m(continuation, scope)).o(unit);
                return unit;
            case 2:
                ((PartialFileCleaner) m(continuation, scope)).o(unit);
                return unit;
            case 3:
                return ((PartialFileCleaner) m(continuation, scope)).o(unit);
            default:
                return ((PartialFileCleaner) m(continuation, scope)).o(unit);
        }
    }

    /**
     * Returns a new instance bound to the given continuation, sharing this cache and keeping the
     * variant; the second argument is ignored.
     */
    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        byte variant = this.variant;
        ExtractionCache extractionCache = this.cache;
        switch (variant) {
            case 0:
                return new PartialFileCleaner(extractionCache, continuation, (byte) 0);
            case 1:
                return new PartialFileCleaner(extractionCache, continuation, (byte) 1);
            case 2:
                return new PartialFileCleaner(extractionCache, continuation, (byte) 2);
            case 3:
                return new PartialFileCleaner(extractionCache, continuation, (byte) 3);
            default:
                return new PartialFileCleaner(extractionCache, continuation, (byte) 4);
        }
    }

    @Override
    public final Object o(Object obj) {
        // Each branch first passes the incoming value to ResultChecks.throwOnFailure before doing any work.
        int i4 = this.variant;
        switch (i4) {
            case 0: {
                // Collects orphaned files of both directories, deletes them and counts the ones that are gone.
                ResultChecks.throwOnFailure(obj);
                // Candidates are gathered under the lock and deleted only after it is released.
                ArrayList arrayList = new ArrayList();
                ExtractionCache extractionCache = this.cache;
                synchronized (extractionCache.lock) {
                    // allKeys() is read once, so every directory in the loop is judged against the
                    // same key set.
                    HashSet allKeys = extractionCache.allKeys();
                    File[] listFiles4 = extractionCache.cacheDir.listFiles();
                    if (listFiles4 == null) {
                        listFiles4 = new File[0];
                    }
                    int length = listFiles4.length;
                    int i6 = 0;
                    while (i6 < length) {
                        File file = listFiles4[i6];
                        String name = file.getName();
                        ExtractionCachePolicy policy = ExtractionCachePolicy.INSTANCE;
                        name.getClass();
                        // Partial files become candidates unless their name is in partialNames.
                        if (StringsKt.contains(name, ".partial-", false)) {
                            if (!extractionCache.partialNames.contains(name)) {
                                arrayList.add(file);
                            }
                        } else if (ExtractionCache.isDirectory(file)) {
                            if (!allKeys.contains(name)) {
                                File moveAside = extractionCache.moveAside(name);
                                if (moveAside != null) {
                                    arrayList.add(moveAside);
                                }
                            }
                        } else {
                            // Any other plain file in cacheDir is queued, unlike variant 1, which
                            // keeps non-directory files.
                            arrayList.add(file);
                        }
                        i6++;
                    }
                    File[] listFiles5 = extractionCache.tempDir.listFiles();
                    if (listFiles5 == null) {
                        listFiles5 = new File[0];
                    }
                    for (File file2 : listFiles5) {
                        // Temp files are kept only while their name is in inFlight.
                        if (!extractionCache.inFlight.contains(file2.getName())) {
                            arrayList.add(file2);
                        }
                    }
                }
                Iterator it = arrayList.iterator();
                it.getClass();
                int i7 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    File file3 = (File) next;
                    Path path = file3.toPath();
                    try {
                        if (Files.isSymbolicLink(path) || !Files.isDirectory(path, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                            Files.deleteIfExists(path);
                        } else {
                            Files.walkFileTree(path, new FileTreeVisitor((byte) 2));
                        }
                    } catch (IOException iOException) {
                    }
                    // The count includes candidates that were already gone before deletion and
                    // leaves out any whose deletion failed and which still exist; for example, 3
                    // candidates where one IOException leaves its file in place return 2.
                    if (!Files.exists(file3.toPath(), new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                        i7++;
                    }
                }
                return new Integer(i7);
            }
            case 1: {
                // Unlike variant 0, this branch takes the lock once per file, deletes each file
                // right after deciding, and returns Unit.INSTANCE rather than a count.
                ResultChecks.throwOnFailure(obj);
                File[] listFiles = this.cache.cacheDir.listFiles();
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                for (File file4 : listFiles) {
                    String name2 = file4.getName();
                    ExtractionCache extractionCache2 = this.cache;
                    boolean delete;
                    synchronized (extractionCache2.lock) {
                        ExtractionCachePolicy policy = ExtractionCachePolicy.INSTANCE;
                        name2.getClass();
                        boolean partial = StringsKt.contains(name2, ".partial-", false);
                        delete = true;
                        // A partial file is deleted unless its name is in partialNames. A
                        // non-partial file is deleted only when it is a directory that is neither
                        // in entriesByName nor passes isExtracted, so plain files survive; for
                        // example, a directory absent from entriesByName and not extracted is
                        // deleted.
                        if (partial
                                ? extractionCache2.partialNames.contains(name2)
                                : !ExtractionCache.isDirectory(file4) || extractionCache2.entriesByName.containsKey(name2) || ExtractionCache.isExtracted(file4)) {
                            delete = false;
                        }
                    }
                    if (delete) {
                        Path path2 = file4.toPath();
                        try {
                            if (Files.isSymbolicLink(path2) || !Files.isDirectory(path2, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                                Files.deleteIfExists(path2);
                            } else {
                                Files.walkFileTree(path2, new FileTreeVisitor((byte) 2));
                            }
                        } catch (IOException iOException2) {
                        }
                    }
                }
                // tempDir is swept as in variant 0, but the inFlight check is made under the lock
                // separately for each file.
                File[] listFiles2 = this.cache.tempDir.listFiles();
                if (listFiles2 == null) {
                    listFiles2 = new File[0];
                }
                for (File file5 : listFiles2) {
                    ExtractionCache extractionCache3 = this.cache;
                    boolean contains;
                    synchronized (extractionCache3.lock) {
                        contains = extractionCache3.inFlight.contains(file5.getName());
                    }
                    if (!contains) {
                        Path path3 = file5.toPath();
                        try {
                            if (Files.isSymbolicLink(path3) || !Files.isDirectory(path3, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                                Files.deleteIfExists(path3);
                            } else {
                                Files.walkFileTree(path3, new FileTreeVisitor((byte) 2));
                            }
                        } catch (IOException iOException3) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                return deletePartialFiles(obj);
            case 3:
                // Variants 3 and above only return the result of the cache listener's a().
                ResultChecks.throwOnFailure(obj);
                return this.cache.listener.a();
            default:
                ResultChecks.throwOnFailure(obj);
                return this.cache.listener.a();
        }
    }
}
