/*
 * Suspend block that turns a save request into a SavePlan and checks it before the save runs. For
 * a folder save of a named book it first walks the saved folder on disk to get its entries, then
 * hands everything to LibraryStore or builds a whole-library plan directly. It collects every
 * output name that FileNames flags, reserves each under rootName and releases them all, checks the
 * byte limit for folder saves, and returns a SaveResult holding the plan and the current pattern's
 * name. All inputs are captured fields; create copies them into a fresh instance for each run.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;


/**
 * Suspend block that prepares a save: it lists the files of a saved folder,
 * builds the save plan, checks the output names by reserving them, and checks
 * the size limit for folder saves.
 */
public final class FileListingContinuation extends SuspendLambda implements BinaryFunction {

    /**
     * Previously saved record; may be null, and when its kind is folder and the scope is a named
     * book its folder is listed.
     */
    public final SavedBookRecord folderSpec;
    public final SaveRequest pathSpec;
    public final ProfileWrapper storage;
    public final MacBook request;
    public final RegexWrapper listing;
    public final PageContext config;
    public final String rootName;
    public final SyncEngine session;

    public FileListingContinuation(SavedBookRecord folderSpec, SaveRequest pathSpec, ProfileWrapper storage, MacBook request, RegexWrapper listing, PageContext config, String rootName, SyncEngine session, Continuation completion) {
        super(2, completion);
        this.folderSpec = folderSpec;
        this.pathSpec = pathSpec;
        this.storage = storage;
        this.request = request;
        this.listing = listing;
        this.config = config;
        this.rootName = rootName;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p1c = (CoroutineScope) p1;
        // The scope argument is not kept; a fresh instance is created with the completion and
        // started with Unit.
        return ((FileListingContinuation) create((Continuation) p2, p1c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String rootName = this.rootName;
        SyncEngine session = this.session;
        return new FileListingContinuation(folderSpec, pathSpec, storage, request, listing, config, rootName, session, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String rootName = this.rootName;
            // A failed resumption result is rethrown before any work is done.
            ViewerUtilsKt.rethrowIfFailure(result);
            SaveKind folder = SaveKind.folder;
            SaveRequest pathSpec = this.pathSpec;
            SavedBookRecord folderSpec = this.folderSpec;
            ArrayList entries;
            // Listing happens only for a folder-kind saved record with a named-book scope; every
            // other case passes null entries to LibraryStore.
            if (folderSpec != null && folderSpec.kind == folder && pathSpec.scope instanceof NamedBookScope) {
                String savedName = folderSpec.savedName;
                // Fails with NullPointerException when savedName is null.
                savedName.getClass();
                File root = ((PageContext) this.storage.target).root;
                Path path = new File(root, savedName).toPath();
                // NOFOLLOW_LINKS means a symbolic link to a directory does not count, so entries
                // stay null and the listing-failed error follows.
                if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
                    entries = new ArrayList<>();
                    try {
                        // PathCollector fills entries relative to path; an IO or security error
                        // discards the partial list, so no half-listed folder is used.
                        Files.walkFileTree(path, new PathCollector(entries, path));
                    } catch (IOException | SecurityException e) {
                        entries = null;
                    }
                } else {
                    entries = null;
                }
                if (entries == null) {
                    throw new FileSizeException(ShelfUnavailable.INSTANCE, null);
                }
            } else {
                entries = null;
            }
            BookScope scope = pathSpec.scope;
            Listing pattern = (Listing) this.listing.pattern;
            PageContext config = this.config;
            String rootPath = config.root.getAbsolutePath();
            rootPath.getClass();
            MacBook request = this.request;
            SavedBookRecord savedBook = this.folderSpec;
            LibraryStore store = new LibraryStore(request, scope, pattern, savedBook, entries, rootPath);
            // The all-books case builds its plan here: one transfer with an empty path, zero
            // transfer bytes and full coverage; a saved record is reused only if it was a file
            // save, choosing rename over create.
            boolean allBooks = scope.equals(AllBooksScope.INSTANCE);
            List emptyList = EmptyList.INSTANCE;
            SavePlan plan;
            if (allBooks) {
                SaveKind file = SaveKind.file;
                if (savedBook == null || savedBook.kind != file) {
                    savedBook = null;
                }
                List transfers = CoroutineUtils.listOf(new SaveEntry(0, "", null));
                PlanMode mode;
                if (savedBook != null) {
                    mode = new ReplaceMode(savedBook.savedName);
                } else {
                    mode = CreateMode.INSTANCE;
                }
                String baseName = FileNames.toVisibleControls(request.title);
                plan = new SavePlan(file, transfers, mode, baseName, emptyList, FullCoverage.INSTANCE, 0L, true);
            } else {
                boolean noBooks = scope.equals(NoBooksScope.INSTANCE);
                OutcomeError missingPattern = ListingChanged.INSTANCE;
                if (noBooks) {
                    // The no-books and named-book cases need a pattern; without one the save fails
                    // with NoPatternReason.
                    if (pattern == null) {
                        throw new FileSizeException(missingPattern, null);
                    }
                    plan = ViewerUtilsKt.buildResolvedSpec(store, pattern, null);
                } else {
                    // Any other scope type is treated as impossible: Logger.fail is called and
                    // null is returned.
                    if (!(scope instanceof NamedBookScope)) {
                        Logger.fail();
                        return null;
                    }
                    if (pattern == null) {
                        throw new FileSizeException(missingPattern, null);
                    }
                    // The book name is passed only when the pattern has entries; an empty pattern
                    // gets null.
                    plan = ViewerUtilsKt.buildResolvedSpec(store, pattern, pattern.entries.isEmpty() ? null : ((NamedBookScope) scope).name);
                }
            }
            SaveKind kind = plan.kind;
            List transferNames = emptyList;
            // A new folder's own base name must also be checked, so it joins the transfer paths'
            // segments.
            if (kind == folder && plan.mode instanceof CreateMode) {
                transferNames = CoroutineUtils.listOf(plan.baseName);
            }
            Iterable transfers = plan.transfers;
            // Presizes the list from the transfers' size when known, else 10.
            ArrayList paths = new ArrayList<>(CollectionSizes.sizeOrDefault(transfers, 10));
            for (SaveEntry entry : (Iterable<SaveEntry>) transfers) {
                paths.add(entry.path);
            }
            // Collect every top-level name and every path segment that needs a reservation.
            Collection local = new LinkedHashSet<>();
            // Only names that hasInvalidChars flags are kept; the set drops duplicates in
            // first-seen order, so paths "a/b" and "a/c" with "a" flagged yield "a" once.
            for (String name : (List<String>) transferNames) {
                if (FileNames.hasInvalidChars(name)) {
                    local.add(name);
                }
            }
            int size = paths.size();
            int index = 0;
            while (index < size) {
                Object entryPath = paths.get(index);
                index++;
                // Each path is split on '/' so every folder level is checked, not just the full
                // path.
                for (String part : (List<String>) StringUtils.split((String) entryPath, new char[]{'/'})) {
                    if (FileNames.hasInvalidChars(part)) {
                        local.add(part);
                    }
                }
            }
            List reservedNames = CollectionJoiner.toList(local);
            if (!reservedNames.isEmpty()) {
                // Every flagged name is reserved under rootName; the first refusal throws
                // ConflictReason, and finally releases rootName on success or failure, so
                // reservations last only for this check.
                try {
                    if (!reservedNames.isEmpty()) {
                        Iterator iterator = reservedNames.iterator();
                        while (iterator.hasNext()) {
                            if (!config.reserve(rootName, (String) iterator.next())) {
                                throw new FileSizeException(InvalidNames.INSTANCE, null);
                            }
                        }
                    }
                } finally {
                    config.release(rootName);
                }
            }
            if (kind == folder) {
                // Only folder saves are limited: the plan's transfer bytes are compared with the
                // limit that session.retryPolicy yields for config.
                FileNames.checkSizeLimit(plan.transferBytes, (Long) this.session.retryPolicy.invoke(config));
            }
            // The pattern is read again so the result carries the name of whatever pattern listing
            // now holds, or null.
            Listing current = (Listing) this.listing.pattern;
            String name = current != null ? current.listingId : null;
            return new kotlin.Pair(plan, name);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
