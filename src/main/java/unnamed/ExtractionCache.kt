/*
 * Keeps extracted archives on disk, one directory per request name under cacheDir; a directory
 * counts as finished only when it holds the JSON completion marker. extract first looks for a
 * finished directory, then under lock joins or starts one shared coroutine job per name. That job
 * (runExtraction) checks space, evicts other entries chosen by CachePolicy, extracts into a
 * randomly suffixed ".partial-" directory, writes the marker and renames the directory into place
 * atomically. entriesByName, groups, partialNames and the per-entry counters are shared state
 * guarded by lock. ensureInitialized runs before lookups so that partial and scratch leftovers are
 * removed first.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.LinkOption.NOFOLLOW_LINKS
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

class ExtractionCache(
    /** Root directory where extracted archive contents live. */
    @JvmField val cacheDir: File,
    /** Directory holding scratch working directories. */
    @JvmField val tempDir: File,
    /** Extracts an opened archive into a directory. */
    @JvmField val extractor: Unrar,
    /** Coroutine scope that owns the extraction jobs. */
    @JvmField val scope: CoroutineScope,
    /** Dispatcher the extraction jobs run on. */
    @JvmField val mainContext: CoroutineDispatcher,
    /** Dispatcher used for cache root scans and cleanup. */
    @JvmField val ioContext: CoroutineDispatcher,
    /** Gives the bytes usable on the volume of the app's cache. */
    @JvmField val listener: NoArgFunction,
) : IndexCache {
    /**
     * Volatile so that the unlocked fast-path read in ensureInitialized sees the write made under
     * cleanupMutex on another thread.
     */
    @Volatile
    @JvmField
    var initialized = false

    @JvmField val callback: () -> Unit = {}

    /** The clock the completion marker's createdAt is read from. */
    @JvmField val registry: () -> Long = System::currentTimeMillis

    /**
     * Guards entriesByName, groups, partialNames and inFlight, plus each CacheEntry's refCount,
     * observers, waiters, started and cancelled fields.
     */
    @JvmField val lock = Any()
    /**
     * Holds at most one live entry per name; the completion handler in startExtraction removes an
     * entry only if it is still the mapped instance.
     */
    @JvmField val entriesByName = HashMap<String, CacheEntry>()
    /**
     * Names each ArchiveSession has used; allKeys counts them as in use, so deleteEntries and
     * eviction skip them.
     */
    @JvmField val groups = HashMap<ArchiveSession, HashSet<String>>()

    /** Partial directories created for running extractions. */
    @JvmField val partialNames = HashSet<String>()

    /** Scratch directory names currently in use. */
    @JvmField val inFlight = HashSet<String>()
    @JvmField val mutex = Mutex()
    @JvmField val cleanupMutex = Mutex()

    /**
     * Republished as a fresh snapshot of entriesByName keys whenever an entry is added or removed.
     */
    @JvmField val keysFlow = MutableStateFlow(emptySet<String>())

    /**
     * Awaits a running extraction and releases this caller's hold on it.
     * The job is cancelled once nobody waits for it any more.
     */
    suspend fun awaitEntry(entry: CacheEntry, observer: ExtractionObserver?, waiter: FloatListener?): File {
        // The finally block runs on success, failure and caller cancellation, so every refCount
        // increment made in extract is matched here.
        try {
            return entry.job.await()
        } finally {
            synchronized(lock) {
                entry.refCount--
                if (observer != null) {
                    // Identity comparison removes only this caller's registration, even if an
                    // equal observer object was added by someone else.
                    val index = entry.observers.indexOfFirst { it === observer }
                    if (index >= 0) {
                        entry.observers.removeAt(index)
                    }
                }
                if (waiter != null) {
                    val index = entry.waiters.indexOfFirst { it === waiter }
                    if (index >= 0) {
                        entry.waiters.removeAt(index)
                    }
                }
                // Only the last caller to leave cancels; e.g. with two callers the first leaves
                // refCount at 1, the second drops it to 0 and cancels. Setting cancelled makes
                // extract refuse to reuse the entry while its job is still cancelling.
                if (entry.refCount == 0 && entry.job.isActive) {
                    entry.cancelled = true
                    entry.job.cancel()
                }
            }
        }
    }

    /**
     * Returns a verified child of the cache, or null for malformed or temp names.
     */
    fun childFileOrNull(safeName: String): File? {
        // Rejects names that could escape cacheDir or look like partial directories, e.g. "a/b",
        // ".hidden" or "x.partial-1f".
        if (safeName.isEmpty()) return null
        if (safeName.startsWith(".")) return null
        if (safeName.contains('/') || safeName.contains('\\')) return null
        if (safeName.contains(".partial-")) return null
        val candidate = File(cacheDir, safeName)
        return try {
            // The canonical comparison catches what the string tests miss, such as a symlink; the
            // candidate's canonical parent must equal the canonical cacheDir, and a
            // canonicalization IOException yields null.
            if (candidate.getCanonicalFile().parentFile == cacheDir.getCanonicalFile()) candidate else null
        } catch (e: IOException) {
            null
        }
    }

    /** Returns the completed directory for [name] once the cache is initialized. */
    suspend fun lookupExtracted(name: String): File? {
        val context = coroutineContext
        // Session and probe elements come from the caller's context and decide registration and
        // marker touching below.
        val session = context[ArchiveSession]
        val probing = context[ArchiveProbe] != null
        ensureInitialized()
        return withContext(ioContext) {
            val dir = childFileOrNull(name)
            if (dir == null || !isExtracted(dir)) {
                return@withContext null
            }
            // Registering the name under the session keeps it out of eviction and deletion for as
            // long as the group lists it.
            if (session != null) {
                synchronized(lock) {
                    groups.getOrPut(session) { HashSet() }.add(name)
                }
            }
            // Touching the marker updates the time listEntries reports; probing lookups leave it
            // unchanged.
            if (!probing) {
                File(dir, ".raikiri-extracted.json").setLastModified(System.currentTimeMillis())
            }
            dir
        }
    }

    /**
     * Lists completed cache entries with their size and marker time.
     */
    fun listEntries(): ArrayList<CachedArchive> {
        val result = ArrayList<CachedArchive>()
        for (entry in cacheDir.listFiles() ?: emptyArray<File>()) {
            val name = entry.name
            // Partial directories and entries without a regular-file marker are skipped, so
            // in-progress or half-deleted entries never appear.
            if (name.contains(".partial-")) continue
            if (!isDirectory(entry)) continue
            val meta = File(entry, ".raikiri-extracted.json")
            if (Files.isRegularFile(meta.toPath(), NOFOLLOW_LINKS)) {
                // Prefer the size recorded in the marker; otherwise measure the directory.
                val recordedSize = runCatching {
                    val json = try {
                        Json.parseToJsonElement(meta.readBytes().decodeToString())
                    } catch (e: Exception) {
                        null
                    }
                    val bytes = (json as? JsonObject)?.get("bytes") as? JsonPrimitive
                    if (bytes != null && !bytes.isString) bytes.longOrNull else null
                }.getOrNull()
                val size = if (recordedSize != null) {
                    recordedSize
                } else {
                    var total = 0L
                    try {
                        Files.walkFileTree(entry.toPath(), object : SimpleFileVisitor<Path>() {
                            override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                                // Sums only file sizes; an IOException mid-walk keeps whatever
                                // total was reached.
                                total += attrs.size()
                                return FileVisitResult.CONTINUE
                            }
                        })
                    } catch (e: IOException) {
                    }
                    total
                }
                // The reported time is the marker's last-modified time, which lookupExtracted
                // refreshes.
                result.add(CachedArchive(Objects.requireNonNull(entry.name), size, meta.lastModified()))
            }
        }
        return result
    }

    /**
     * Renames, then recursively removes, one batch of cache directories.
     *
     * Directories whose keys are still in use are skipped.
     */
    fun deleteEntries(safeNames: List<String>) {
        if (safeNames.isEmpty()) return
        val orphansToDelete = ArrayList<File>()
        synchronized(lock) {
            // Union of every key currently in use.
            val protected: Set<String> = allKeys()
            for (name in safeNames) {
                if (protected.contains(name)) continue
                // Renaming first hides the entry at once from lookups and listEntries; the slow
                // recursive delete then happens without the lock.
                val moved = moveAside(name)
                if (moved != null) orphansToDelete.add(moved)
            }
        }
        // Run recursive filesystem deletion outside the critical section.
        for (orphan in orphansToDelete) {
            val path = orphan.toPath()
            try {
                // A symlink or plain file is removed itself instead of being walked, so a link's
                // target is left alone.
                if (!Files.isSymbolicLink(path) && Files.isDirectory(path, NOFOLLOW_LINKS)) {
                    Files.walkFileTree(path, object : SimpleFileVisitor<Path>() {
                        override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                            // Files go in visitFile and directories in postVisitDirectory, after
                            // their contents; an IOException abandons only this orphan and the
                            // loop continues.
                            Files.deleteIfExists(file)
                            return FileVisitResult.CONTINUE
                        }

                        override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {
                            Files.deleteIfExists(dir)
                            return FileVisitResult.CONTINUE
                        }
                    })
                } else {
                    Files.deleteIfExists(path)
                }
            } catch (ignored: IOException) {
            }
        }
    }

    /** Runs the one-time startup cleanup of the cache directories. */
    suspend fun ensureInitialized() {
        // Double-checked: the unlocked read skips the mutex after the first run, and the second
        // check stops a waiting caller from cleaning again.
        if (initialized) return
        cleanupMutex.withLock {
            if (!initialized) {
                withContext(ioContext) {
                    // On the first run no job of this instance can have made a partial or scratch
                    // directory, because extract and withScratchDirectory call this first; reload
                    // may run while jobs are active, so directories they own are kept.
                    val activePartials = synchronized(lock) { HashSet(partialNames) }
                    val activeScratch = synchronized(lock) { HashSet(inFlight) }
                    cacheDir.listFiles()?.forEach { child ->
                        if (child.name.contains(".partial-") && !activePartials.contains(child.name)) {
                            child.deleteRecursively()
                        }
                    }
                    tempDir.listFiles()?.forEach { child ->
                        if (!activeScratch.contains(child.name)) {
                            child.deleteRecursively()
                        }
                    }
                }
                // Set only after the cleanup succeeds; if it throws, the next caller retries.
                initialized = true
            }
        }
    }

    /** Removes partial directories that no running extraction owns; failures are ignored. */
    suspend fun cleanupOrphans() {
        try {
            withContext(ioContext) {
                // Names owned by running jobs are copied under the lock and the directory is
                // scanned without it; active partial directories are kept.
                val active = synchronized(lock) { HashSet(partialNames) }
                cacheDir.listFiles()?.forEach { child ->
                    if (child.name.contains(".partial-") && !active.contains(child.name)) {
                        child.deleteRecursively()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so callers still stop; any other failure is swallowed.
            throw e
        } catch (e: Exception) {
        }
    }

    /** Picks cached entries other than [name] that may be evicted to make room. */
    fun evictionCandidates(name: String, requiredBytes: Long): ArrayList<CachedArchive> {
        // listEntries already excludes partial directories; the requested name is removed too, so
        // it is never its own eviction candidate.
        val entries = listEntries()
        val others = ArrayList<CachedArchive>()
        for (entry in entries) {
            if (entry.name != name) {
                others.add(entry)
            }
        }
        val selected = synchronized(lock) {
            // Everything in use plus the requested name is protected; selection runs under the
            // lock so the key set cannot change during it. The result keeps listEntries order.
            ExtractionCachePolicy.selectForEviction(others, allKeys() + name, requiredBytes).toSet()
        }
        val result = ArrayList<CachedArchive>()
        for (entry in others) {
            if (selected.contains(entry.name)) {
                result.add(entry)
            }
        }
        return result
    }

    /**
     * Returns the extracted directory for a request, joining or starting the extraction job.
     */
    suspend fun extract(request: ExtractionRequest, openArchive: suspend (String) -> ExtractPlan): File {
        val name = request.name
        // Validated before any work; an invalid name throws FileException with the name as
        // its format argument.
        if (childFileOrNull(name) == null) {
            throw FileException(
                "\u30ad\u30e3\u30c3\u30b7\u30e5\u9818\u57df\u306e\u5916\u306b\u306f\u66f8\u304d\u8fbc\u307f\u307e\u305b\u3093: %@",
                listOf(name),
            )
        }
        // Fast path: a finished directory needs no job.
        lookupExtracted(name)?.let { return it }
        val context = coroutineContext
        val session = context[ArchiveSession]
        val waiter = context[FloatListener]
        // Loops only when the previous job for this name was still cancelling.
        while (true) {
            var entry: CacheEntry? = null
            var pending: Deferred<File>? = null
            var notifyObserver = false
            synchronized(lock) {
                val existing = entriesByName[name]
                // startExtraction starts each job before releasing the lock, so a stored job that
                // is neither active nor completed is cancelling.
                if (existing != null && !existing.job.isCompleted && !existing.job.isActive) {
                    // The previous job is still cancelling; wait for it before retrying.
                    pending = existing.job
                } else {
                    var reusable = existing
                    // An entry is reused only when it is not flagged cancelled and its job is
                    // active or completed without cancellation.
                    if (reusable == null || reusable.cancelled ||
                        !reusable.job.isActive && (!reusable.job.isCompleted || reusable.job.isCancelled)
                    ) {
                        reusable = null
                    }
                    // Starting under the lock guarantees at most one live job per name.
                    val target = reusable ?: startExtraction(request, openArchive, context)
                    target.refCount++
                    if (session != null) {
                        groups.getOrPut(session) { HashSet() }.add(name)
                    }
                    request.observer?.let { target.observers.add(it) }
                    if (waiter != null) {
                        target.waiters.add(waiter)
                    }
                    // runExtraction notifies only the observers present when it sets started, so
                    // an observer joining later is notified here, outside the lock.
                    if (target.started && request.observer != null) {
                        notifyObserver = true
                    }
                    entry = target
                }
            }
            val active = entry
            if (active != null) {
                if (notifyObserver) {
                    val observer = request.observer
                    if (observer != null) {
                        try {
                            val host = observer.host
                            // Notification is launched in the observer host's scope and any
                            // failure is ignored so the wait still happens.
                            host.scope.launch { host.onExtractionStarted(observer) }
                        } catch (e: Throwable) {
                        }
                    }
                }
                return awaitEntry(active, request.observer, waiter)
            }
            // After the cancelling job finishes, a finished directory may exist; otherwise the
            // loop registers again and starts a new job.
            pending?.join()
            lookupExtracted(name)?.let { return it }
        }
    }

    /** Returns every key represented by current entries and session groups. */
    fun allKeys(): HashSet<String> {
        // Callers must hold lock; both callers do.
        val result = HashSet<String>()
        for (group in groups.values) result.addAll(group)
        result.addAll(entriesByName.keys)
        return result
    }

    /**
     * Renames an entry out of the live cache; null means nothing needs deletion.
     */
    fun moveAside(safeName: String): File? {
        val source = File(cacheDir, safeName)
        if (!Files.exists(source.toPath(), NOFOLLOW_LINKS)) return null
        // A random hex suffix gives e.g. "name.partial-1a2b", which listEntries and
        // childFileOrNull ignore and which cleanupOrphans deletes if left, since partialNames
        // never lists it.
        val suffix = Random.nextLong().toString(16)
        val dest = File(cacheDir, "$safeName.partial-$suffix")
        return try {
            // An atomic move either renames the whole directory or leaves it untouched.
            Files.move(source.toPath(), dest.toPath(), StandardCopyOption.ATOMIC_MOVE)
            dest
        } catch (moveFailed: IOException) {
            // Remove the marker so the entry no longer counts as extracted; it is deleted in place.
            try {
                // If the rename fails, deleting the marker makes isExtracted false, and the source
                // is returned for in-place deletion.
                Files.deleteIfExists(File(source, ".raikiri-extracted.json").toPath())
            } catch (ignored: Throwable) {
            }
            source
        }
    }

    /**
     * Body of an extraction job: checks space, evicts, extracts into the partial
     * directory and publishes the result.
     */
    suspend fun runExtraction(
        entry: CacheEntry,
        request: ExtractionRequest,
        openArchive: suspend (String) -> ExtractPlan,
    ): File {
        val displayName = request.displayName
        // The partial directory's name is in partialNames, so cleanupOrphans spares it while this
        // job runs.
        val partialDir = File(cacheDir, entry.partialName)
        var handle: ArchiveHandle? = null
        val extracted = try {
            try {
                // Another job may have published this name after the caller's lookup; returning
                // early still closes the handle (null here) and skips cleanupOrphans.
                val existing = withContext(ioContext) {
                    childFileOrNull(request.name)?.takeIf { isExtracted(it) }
                }
                if (existing != null) {
                    return existing
                }
                val source = request.openSource()
                handle = source
                val sourcePath = source.path
                val info = openArchive(sourcePath)
                // A non-null checkSpace result is the exception to throw; this first call passes
                // Long.MAX_VALUE as available space, the second the real usable space and
                // reclaimable bytes.
                ExtractionCachePolicy.checkSpace(info, Long.MAX_VALUE)?.let { throw it }
                val evictable = withContext(ioContext) {
                    evictionCandidates(request.name, info.unpackedSize)
                }
                // Negative sizes count as zero, e.g. 300, -1 and 200 give 500.
                var reclaimable = 0L
                for (candidate in evictable) {
                    reclaimable += candidate.sizeBytes.coerceAtLeast(0L)
                }
                // The free space of the app's cache volume (listener): cacheDir itself may not exist
                // before the first extraction, and a missing folder has no usable space.
                val available = withContext(ioContext) { availableBytes() }
                ExtractionCachePolicy.checkSpace(info, available, reclaimableBytes = reclaimable)?.let { throw it }
                withContext(ioContext) {
                    // Eviction runs only after the space check passes, so nothing is deleted for
                    // an extraction that cannot fit.
                    deleteEntries(evictable.map { it.name })
                }
                // started is set under the lock with the observer snapshot, and extract reads
                // started under that same lock, so each observer is notified once, here or there.
                val observers = synchronized(lock) {
                    entry.started = true
                    entry.observers.toList()
                }
                for (observer in observers) {
                    try {
                        val host = observer.host
                        host.scope.launch { host.onExtractionStarted(observer) }
                    } catch (e: Throwable) {
                    }
                }
                // The partial directory and the plan's folders are made, and every file path is
                // validated, before the extractor runs (SuspendTask variant 1); one escaping path
                // fails the whole extraction.
                withContext(ioContext, SuspendTask(this, partialDir, info, displayName, null, 1) as suspend CoroutineScope.() -> Any?)
                extractor.extract(sourcePath, partialDir.path, info, null)
                // Checked after the extractor returns so a cancelled job never publishes its
                // directory.
                coroutineContext.ensureActive()
                // The extracted folder is checked against the plan, given its marker, whose bytes
                // value listEntries reads, and renamed into place in one atomic step
                // (ExtractFilesTask kind 1).
                withContext(ioContext, ExtractFilesTask(this, partialDir, info, displayName, request, null, 1) as suspend CoroutineScope.() -> File)
            } catch (failure: Throwable) {
                // NonCancellable lets the partial directory be removed even when the failure is a
                // cancellation.
                withContext(NonCancellable + ioContext) {
                    partialDir.deleteRecursively()
                }
                // wrapError passes cancellation through unchanged, so cancelled callers still see
                // cancellation.
                throw wrapError(failure, displayName)
            }
        } finally {
            val openHandle = handle
            if (openHandle != null) {
                // NonCancellable ensures the source handle is closed even when the job was
                // cancelled.
                withContext(NonCancellable) {
                    runCatching { openHandle.close() }
                }
            }
        }
        // After a successful publish, partial directories no running job owns are swept.
        cleanupOrphans()
        return extracted
    }

    /** Registers a new entry and starts its lazily created extraction job. */
    fun startExtraction(
        request: ExtractionRequest,
        openArchive: suspend (String) -> ExtractPlan,
        context: CoroutineContext,
    ): CacheEntry {
        // Callers must hold lock, as extract does.
        val name = request.name
        val partialName = name + ".partial-" + Random.nextLong().toString(16)
        val entry = CacheEntry(name, partialName)
        // Only the probe and session elements, plus ExtractionContext, pass into the job; the
        // caller's Job is not inherited, so the job outlives any single caller.
        val probeContext: CoroutineContext = context[ArchiveProbe] ?: EmptyCoroutineContext
        val session = context[ArchiveSession]
        val entryContext = (if (session != null) probeContext + session else probeContext) +
            MulticastFloatListener(this, entry)
        // A SupervisorJob child of the scope's job keeps this job's failure from cancelling the
        // scope; complete() lets the supervisor finish once its child does.
        val supervisor = SupervisorJob(scope.coroutineContext[Job])
        // LAZY keeps the body from running until the entry is registered and its completion
        // handler installed.
        entry.job = scope.async(supervisor + mainContext + entryContext, CoroutineStart.LAZY) {
            runExtraction(entry, request, openArchive)
        }
        supervisor.complete()
        entriesByName[request.name] = entry
        partialNames.add(partialName)
        keysFlow.value = entriesByName.keys.toSet()
        // The identity check keeps an old job's completion from removing a newer entry for the
        // same name.
        entry.job.invokeOnCompletion {
            synchronized(lock) {
                if (entriesByName[entry.name] === entry) {
                    entriesByName.remove(entry.name)
                }
                partialNames.remove(entry.partialName)
                keysFlow.value = entriesByName.keys.toSet()
            }
        }
        // Started only after registration, so the body's early return path and its completion both
        // see consistent maps.
        entry.job.start()
        return entry
    }

    /** Runs [block] with a fresh scratch directory that is deleted afterwards. */
    suspend fun <T> withScratchDirectory(block: suspend (File) -> T): T {
        ensureInitialized()
        // A random hex name under tempDir, recorded in inFlight while in use.
        val scratchName = Random.nextLong().toString(16)
        val scratchDir = File(tempDir, scratchName)
        synchronized(lock) {
            inFlight.add(scratchName)
        }
        try {
            withContext(ioContext) {
                Files.createDirectories(scratchDir.toPath())
            }
            return block(scratchDir)
        } finally {
            // NonCancellable deletion runs even when the block was cancelled.
            withContext(NonCancellable + ioContext) {
                scratchDir.deleteRecursively()
            }
            synchronized(lock) {
                inFlight.remove(scratchName)
            }
        }
    }

    companion object {
        /** Builds the error reported when an archive cannot be extracted. */
        @JvmStatic
        fun newExtractionError(reason: String): ArchiveException {
            // Wraps reason in the second format string that wrapError recognises.
            return ArchiveException("RAR \u3092\u5c55\u958b\u3067\u304d\u307e\u305b\u3093: %@", listOf(reason), null)
        }

        /** Returns true when a directory has a completion marker. */
        @JvmStatic
        fun isExtracted(directory: File): Boolean {
            // NOFOLLOW_LINKS means a symlinked directory or marker does not count as extracted.
            return isDirectory(directory) && Files.isRegularFile(
                File(directory, ".raikiri-extracted.json").toPath(),
                NOFOLLOW_LINKS,
            )
        }

        /** Returns true for a real directory. */
        @JvmStatic
        fun isDirectory(file: File): Boolean = Files.isDirectory(file.toPath(), NOFOLLOW_LINKS)

        /** Preserves cancellation and normalizes extraction failures. */
        @JvmStatic
        fun wrapError(error: Throwable, reason: String): Throwable {
            // Cancellation and AbortException pass through unchanged, as do errors other than
            // IOException or SecurityException. An ArchiveException with one of the two known
            // formats is rebuilt with reason as its argument, and IOException or SecurityException
            // become newExtractionError, e.g. a disk IOException turns into an ArchiveException
            // carrying the display name.
            if (error is CancellationException) return error
            if (error is ArchiveException) {
                val format = error.messageFormat
                if (format == "RAR \u3092\u958b\u3051\u307e\u305b\u3093: %@" ||
                    format == "RAR \u3092\u5c55\u958b\u3067\u304d\u307e\u305b\u3093: %@"
                ) {
                    return ArchiveException(format, listOf(reason), null)
                }
            }
            if (error is AbortException) return error
            if (error !is IOException && error !is SecurityException) {
                return error
            }
            return newExtractionError(reason)
        }

        /**
         * Resolves one declared archive path and rejects path traversal.
         */
        @JvmStatic
        fun resolveChild(
            root: File,
            cache: ExtractionCache,
            displayName: String,
            rootPath: String,
            declaredName: String,
        ): File {
            // The returned File is not canonical; the canonical path is used only for the check.
            val result = File(root, declaredName)
            val resolvedPath: String
            try {
                resolvedPath = result.getCanonicalPath()
            } catch (e: IOException) {
                throw newExtractionError(displayName)
            }
            // An empty name resolves to the root itself, which lacks the trailing separator, and
            // is also rejected explicitly.
            if (declaredName.isEmpty()) throw newExtractionError(displayName)
            // E.g. "../x" under "/c/a.partial-1" canonicalizes to "/c/x", which lacks the root
            // prefix, so it is rejected.
            if (!resolvedPath.startsWith(rootPath)) throw newExtractionError(displayName)
            return result
        }
    }

    /** The context the cache reloads on. */
    override val context: CoroutineContext get() = ioContext

    /** Runs the startup cleanup again, as after the cache's folders were emptied. */
    override suspend fun reload() {
        initialized = false
        ensureInitialized()
    }
}
