/*
 * Turns either an archive listing (an LZH archive's, LzhArchive) or an entry catalog (an archive's
 * index, ArchiveIndex, of ArchiveEntry records) into a paged source. Each constructor builds
 * one EntrySpec per container entry, groups them with buildGroups, and stores the resulting layout
 * together with an entry list derived by ListAndPointerHelpers.entriesInPageOrder from the pages. The kind byte set by the constructor
 * later decides, in q, which entry type is cast and which load task runs on the dispatcher with
 * the caller's continuation. close hands the stored closeable back, so the instance should be
 * closed once no more pages are read.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;

public final class ResourceBackedSource implements PageSource {
    // 0: built from an ArchiveListing, otherwise from an EntryCatalog
    public final byte kind;
    /**
     * Holds the ArchiveListing or EntryCatalog given to the constructor; its real type always
     * matches kind.
     */
    public final Object archive;
    public final AutoCloseable closeable;
    /**
     * Page-load tasks are run on this through MiscTextUtils.e0 in q.
     */
    public final CoroutineDispatcher dispatcher;
    public final FileRequest metadata;
    public final PageLayout2 schema;
    /**
     * Indexed by page index in q; its size is the valid index range, not the raw container size.
     */
    public final ArrayList entries;

    public ResourceBackedSource(LzhArchive listing, String name, AutoCloseable closeable, CoroutineDispatcher dispatcher)
            throws EmptyBookException, LoadFailure {
        this.kind = 0;
        this.archive = listing;
        this.closeable = closeable;
        this.dispatcher = dispatcher;
        this.metadata = new FileRequest(name, null, null);
        List listingEntries = listing.entries;
        // One spec per listing entry, in listing order, each built with false as its second
        // argument.
        ArrayList specs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listingEntries, 10));
        int size = listingEntries.size();
        int index = 0;
        while (index < size) {
            LzhEntry entry = (LzhEntry) listingEntries.get(index);
            index++;
            specs.add(new PathEntry(entry.name, false, entry.originalSize));
        }

        // Groups the specs under the given name into volumes and pages; the schema is built from
        // both.
        BookStructure structure = ComposeUiUtilKt.buildGroups(specs, name);
        List pages = structure.pages;
        // A container that yields no pages is rejected here, so a constructed instance always has
        // at least one page.
        if (pages.isEmpty()) {
            throw new EmptyBookException();
        } else {
            this.schema = new PageLayout2(structure.volumes, pages);
            // The list q reads is this derived list, built from the pages, the listing's entries
            // and the matcher, not the listing itself.
            this.entries = ListAndPointerHelpers.entriesInPageOrder(pages, ((LzhArchive) this.archive).entries, new TaskDispatcher((byte) 6));
        }
    }

    /**
     * Mirrors the listing constructor; only the entry type, kind 1 and the CatalogEntryMatcher
     * differ.
     */
    public ResourceBackedSource(ArchiveIndex catalog, String name, AutoCloseable closeable, CoroutineDispatcher dispatcher)
            throws EmptyBookException, LoadFailure {
        this.kind = 1;
        this.archive = catalog;
        this.closeable = closeable;
        this.dispatcher = dispatcher;
        this.metadata = new FileRequest(name, null, null);
        ArrayList catalogEntries = catalog.entries;
        ArrayList specs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalogEntries, 10));
        int size = catalogEntries.size();
        int index = 0;
        while (index < size) {
            ArchiveEntry entry = (ArchiveEntry) catalogEntries.get(index);
            index++;
            specs.add(new PathEntry(entry.name, false, entry.size));
        }

        BookStructure structure = ComposeUiUtilKt.buildGroups(specs, name);
        List pages = structure.pages;
        if (pages.isEmpty()) {
            throw new EmptyBookException();
        } else {
            this.schema = new PageLayout2(structure.volumes, pages);
            this.entries = ListAndPointerHelpers.entriesInPageOrder(pages, ((ArchiveIndex) this.archive).entries, new CatalogEntryMatcher((byte) 0));
        }
    }

    @Override
    public final PageLayout2 getLayout() {
        return this.schema;
    }

    @Override
    public final FileRequest getRequest() {
        return this.metadata;
    }

    @Override
    public final Object read(int index, Continuation continuation) {
        try {
            switch (this.kind) {
                case 0: {
                    // Checking first makes a bad index fail as PageException carrying that index,
                    // not as an index-out-of-bounds error from the list.
                    if (index < 0 || index >= this.entries.size()) {
                        throw new PageException(index);
                    }

                    LzhEntry entry = (LzhEntry) this.entries.get(index);
                    // A LowMemoryContext element in the continuation's context lowers the
                    // decompression limit to 67108864 bytes (64 MiB); otherwise it is 0x20000000
                    // bytes (512 MiB).
                    long limit = (LowMemoryContext) continuation.getContext().get(LowMemoryContext.Key) != null
                            ? 67108864L
                            : 0x20000000L;
                    return BuildersKt.withContext(this.dispatcher, new LzhDecompressor((LzhArchive) this.archive, entry, limit, null), continuation);
                }
                default: {
                    if (index < 0 || index >= this.entries.size()) {
                        throw new PageException(index);
                    }

                    ArchiveEntry entry = (ArchiveEntry) this.entries.get(index);
                    // Catalog pages are loaded without a size limit being passed.
                    return BuildersKt.withContext(this.dispatcher, new CatalogPageTask(this, entry, null, (byte) 1), continuation);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the task setup escape unchanged even though q declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final Object z() {
        // No image format is reported for this source.
        return null;
    }

    @Override
    public final void close() {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            boolean interrupted = false;
            AutoCloseable resource = this.closeable;
            if (resource != null) {
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    // The shared common pool is never shut down from here.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            // Waits in one-day steps until termination; the first interrupt
                            // switches to shutdownNow, but waiting still continues.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, unit);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // Restores the interrupt status swallowed while waiting.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else {
                    // Reached only when the resource matches none of the handled types.
                    StdlibFailures.throwUnhandledValue();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the return type just
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
