/*
 * Multiplexes unrelated roles through one class: each constructor fixes kind and fills the four
 * untyped slots, and each method casts those slots to the types its role expects, so a method
 * called on an instance of another kind fails with ClassCastException. The storage roles keep a
 * Mutex in third and a lazily loaded cache in fourth; loadData fills that cache and persist or
 * persistEntries writes it back as sorted JSON. Opening a book first asks the cache LibraryStore
 * for an already downloaded file, then recorded volume lists, then probes the archive, trying RAR5
 * directly before falling back to a download into the file cache. The animation roles reuse
 * vectors stored in the slots, the back-dispatch role keeps sets that deduplicate registrations,
 * and the nested-scroll role reads its node from second at call time.
 */
package unnamed

import android.graphics.Typeface
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ArchiveProbeResult as ArchiveProbe
import unnamed.ArchiveDownload as DownloadRequest
import unnamed.ArchiveSession as OpenSession
import unnamed.FloatListener as ProgressSink
import unnamed.Resolver as FileSource
import unnamed.SavedStateFactory as StateFactory

/**
 * One class serving several roles; [kind] tells which role an instance plays and
 * how the four slots are to be read.
 */
class LibraryStore : VectorAnimation, Synchronizer {
    /**
     * Selects the role; removeEntry and loadData branch on it, treating 4 as the shelf list and
     * every other value as the volume map.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * Role-dependent: the AppStorage for the storage roles, the FileSource or FileCache for
     * archive and cache roles, the SpecList or DecaySpec for animation, and a scope lambda for
     * nested scroll.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent: the cached shelves or volume map (null until loadData first succeeds), the
     * ledger JsonFileStore, the volume LibraryStore, or a reused end-velocity vector.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Role-dependent: the Mutex that serializes storage access, the IO dispatcher, the
     * PageIndexer, the set of registered callbacks, or a reused velocity vector.
     */
    @JvmField
    var third: Any? = null

    /**
     * Role-dependent: the file name written by persist, the cache LibraryStore, the
     * HandlerRegistry, the attached ScrollNode, or a reused value vector.
     */
    @JvmField
    var second: Any? = null

    // Emoji metadata: the list is a flatbuffer, a vector's length sits where its field points.
    constructor(typeface: Typeface, table: EmojiTable) {
        // Builds an emoji lookup: for each glyph record it writes the record's codepoint into
        // second at index * 2 and inserts the glyph into the trie held in third.
        kind = 6
        fourth = typeface
        first = table
        third = EmojiTrie(1024)
        // The length is read once here to size the char array and again below as the loop bound;
        // an absent field yields 0, giving an empty array and no inserts.
        val listOffset = table.fieldOffset(6)
        val listLength: Int
        if (listOffset != 0) {
            val start = listOffset + table.position
            // Worked example: if start is 40 and the int stored there is 12, the vector begins at
            // 52 and its count is the int read at 52.
            val vector = (table.buffer as ByteBuffer).getInt(start) + start
            listLength = (table.buffer as ByteBuffer).getInt(vector)
        } else {
            listLength = 0
        }
        // Two chars per entry because Character.toChars writes a surrogate pair for a
        // supplementary codepoint; a BMP codepoint writes one char and leaves the second slot at
        // its zero default.
        second = CharArray(listLength * 2)
        val countOffset = table.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val start = countOffset + table.position
            val vector = (table.buffer as ByteBuffer).getInt(start) + start
            count = (table.buffer as ByteBuffer).getInt(vector)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val glyph = EmojiGlyph(this, index)
            val idRecord = glyph.record()
            val idOffset = idRecord.fieldOffset(4)
            // Field 4 holds the codepoint; when it is absent, 0 is written, and Character.toChars
            // throws IllegalArgumentException for a value outside the codepoint range.
            Character.toChars(
                if (idOffset != 0) (idRecord.buffer as ByteBuffer).getInt(idOffset + idRecord.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthRecord = glyph.record()
            // The length of the field 16 vector is the number of codepoints in the sequence;
            // require aborts construction with IllegalArgumentException for an empty or absent
            // sequence.
            val lengthOffset = lengthRecord.fieldOffset(16)
            val codepointCount: Int
            if (lengthOffset != 0) {
                val start = lengthOffset + lengthRecord.position
                val vector = (lengthRecord.buffer as ByteBuffer).getInt(start) + start
                codepointCount = (lengthRecord.buffer as ByteBuffer).getInt(vector)
            } else {
                codepointCount = 0
            }
            require(codepointCount > 0) { "invalid metadata codepoint length" }
            val trie = third as EmojiTrie
            val endRecord = glyph.record()
            val endOffset = endRecord.fieldOffset(16)
            val endCount: Int
            if (endOffset != 0) {
                val start = endOffset + endRecord.position
                val vector = (endRecord.buffer as ByteBuffer).getInt(start) + start
                endCount = (endRecord.buffer as ByteBuffer).getInt(vector)
            } else {
                endCount = 0
            }
            // endCount is re-read from the same field, so it equals codepointCount; a
            // three-codepoint sequence is inserted with the range 0 to 2.
            trie.insert(glyph, 0, endCount - 1)
        }
    }

    /**
     * Assigns every slot verbatim, for roles that have no dedicated constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 5 record: first may be null, second is required, and third and fourth default to null.
     */
    constructor(first: String?, second: String, third: String? = null, fourth: ByteArray? = null) {
        kind = 5
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        session: Any,
        plan: Any?,
        log: Any?,
        entry: LedgerEntry?,
        items: ArrayList<*>?,
        label: String?
    ) {
        // Kind 12 keeps the session, the optional entry, the items and the label.
        kind = 12
        first = session
        second = entry
        third = items
        fourth = label
    }

    constructor(root: StorageRoot, owner: LedgerOwner, dispatcher: CoroutineDispatcher) {
        // Ledger role: runOnDispatcher locks the Mutex in third and switches to the dispatcher in
        // second, and the JsonFileStore in fourth reads and writes Save/ledger.json, starting from
        // an empty list and using the LedgerCodec functions.
        kind = 11
        first = owner
        second = dispatcher
        third = Mutex()
        fourth = JsonFileStore(
            root,
            "Save/ledger.json",
            emptyList<LedgerEntry>(),
            BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "decodeRecords", "decodeRecords(Lkotlinx/serialization/json/JsonObject;)Ljava/util/List;", 0, 25),
            BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "encodeRecords", "encodeRecords(Ljava/util/List;)Ljava/util/Map;", 0, 26)
        )
    }

    constructor(storage: AppStorage, kind: Byte) {
        // Kind 16 uses volumes.json and any other kind uses shelves.json; the shelves file is
        // parsed as a list only when kind is 4, because loadData treats every other kind as the
        // volume map. fourth stays null, so the first loadData reads the file.
        this.kind = kind
        when (kind.toInt()) {
            16 -> {
                first = storage
                second = "volumes.json"
                third = Mutex()
            }
            else -> {
                first = storage
                second = "shelves.json"
                third = Mutex()
            }
        }
    }

    constructor(files: FileCache, storage: Unrar) {
        // File-cache role used by fetchFile, cacheFile, downloadFile and readBytes: FileCache in
        // first, Unrar in second, PageIndexer in third, and Dispatchers.IO in fourth for file
        // work.
        kind = 3
        val indexer = PageIndexer()
        first = files
        second = storage
        third = indexer
        fourth = Dispatchers.IO
    }

    constructor(store: ModelStore?, factory: ModelFactory?, extras: Extras) {
        // Model-provider role: getService synchronizes on the LockToken in fourth, so lookups and
        // creation on one instance never interleave.
        kind = 15
        first = store
        second = factory
        third = extras
        fourth = LockToken(2)
    }

    constructor(loader: VolumeLoader, catalog: VolumeCatalog, entries: LibraryStore, covers: CoverCache) {
        // Volume-loading role used by loadVolume; entries is a LibraryStore whose removeEntry is
        // called with the cover key.
        kind = 2
        first = loader
        second = catalog
        third = entries
        fourth = covers
    }

    constructor(host: BackHost) {
        // Back-dispatch role: third collects callbacks added by register and fourth collects
        // targets added by addTarget or addHandler, so each is attached to the registry at most
        // once.
        kind = 7
        first = host
        second = HandlerRegistry()
        LinkedHashSet<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
    }

    constructor(first: Any?, kind: Byte) {
        // Leaves second, third and fourth null; the animation methods allocate their reusable
        // vectors into those slots on first use.
        this.kind = kind
        this.first = first
    }

    constructor() {
        // The lambda reads second each time it runs, so getNestedScope sees whatever node is
        // attached later; with no node it yields null.
        kind = 8
        first = { (second as ScrollNode?)?.scope() }
    }

    /**
     * Kind 13 decay role: computeVelocity reads the DecaySpec built here from first.
     */
    constructor(input: DecayInput) : this(DecaySpec(input, 18), 13)

    constructor(folder: PageContext, client: LanHttpClient, covers: CoverCache?, clock: Function0<*>) {
        // Role that keeps books on this device, used by send: the save folder in first, the Mac
        // client and the cover store in second and third, and the clock that names each copy's
        // work folder in fourth.
        kind = 14
        first = folder
        second = client
        third = covers
        fourth = clock
    }

    /**
     * Returns a cached book when one exists; otherwise it probes the archive, opens a
     * single-volume RAR5 directly, and for other formats downloads the whole file into the cache
     * and opens that copy, throwing when none of these is possible.
     */
    suspend fun openArchive(entry: FileNode, title: String): Book {
        val cache = second as LibraryStore
        val source = first as FileSource
        val io = third as CoroutineDispatcher
        // Only a CachedSource supplies cache and index keys; for any other source both stay null,
        // so there is no cache lookup and everything except a direct RAR5 open ends in
        // UnsupportedFormatError.
        val cachedSource = source as? CachedSource
        val cacheKey = cachedSource?.cacheKey(entry)
        if (cacheKey != null) {
            val cached = cache.fetchFile(cacheKey, title)
            if (cached != null) {
                return cached
            }
        }
        val indexKey = cachedSource?.indexKey(entry)
        val archive = source.open(entry)
        val target: CacheTarget
        try {
            val probe = withContext(io) {
                // checkArchive runs before openRar, so encrypted, partial and unsupported archives
                // are rejected before any reader is built.
                ComposeUtils.passwordComplexity(archive).also { checkArchive(it, entry, indexKey) }
            }
            val book = withContext(io) { openRar(archive, probe, title) }
            // On this return the archive is not released here; it was handed to the Rar5Book.
            if (book != null) {
                return book
            }
            // A download target exists only when the source is cacheable and produced a key; it
            // pairs the cache store with the source and key.
            val found = if (cachedSource != null && cacheKey != null) CacheTarget(cache, cachedSource, cacheKey) else null
            if (found == null) {
                throw UnsupportedFormatError(
                    "\u3053\u306e\u5f62\u5f0f\u306f\u3001\u307e\u3060\u958b\u3051\u307e\u305b\u3093",
                    emptyList(),
                    null
                )
            }
            target = found
            // Without an OpenSession element in the coroutine context, the download is refused
            // with a MessageError.
            if (coroutineContext[OpenSession.Key] == null) {
                throw MessageError("\u8868\u7d19\u306b\u3059\u308b\u30da\u30fc\u30b8\u3092\u9078\u3076\u306b\u306f\u3001\u5148\u306b\u3053\u306e\u672c\u3092\u958b\u3044\u3066\u304f\u3060\u3055\u3044")
            }
            val copy = withContext(io) { CachedCopy.estimate(archive, probe, title, entry) }
            if (copy != null) {
                // expectedSize stays 0 when an index key exists or the entry has no size; it is
                // passed with free and reclaimable bytes to SizeCheck.verify, whose returned error
                // is thrown.
                var expectedSize = 0L
                if (indexKey == null) {
                    val size = entry.size
                    if (size != null) {
                        expectedSize = size
                    }
                }
                // target.owner is the cache LibraryStore, whose first slot is the FileCache; its
                // space queries run on the FileCache's own dispatcher.
                val files = target.owner.first as FileCache
                val free = withContext(files.dispatcher) { files.availableBytes() }
                val reclaimable = withContext(files.dispatcher) { files.reclaimableBytes(copy.size, target.key) }
                val failure = SizeCheck.verify(copy, free.toLong(), expectedSize, reclaimable.toLong())
                if (failure != null) {
                    throw failure
                }
            }
        } catch (e: Throwable) {
            // Release errors are swallowed so the original exception, not a close failure, reaches
            // the caller.
            try {
                releaseArchive(archive)
            } catch (ignored: Throwable) {
            }
            throw e
        }
        try {
            // The archive is released before the download starts, so it is not held open during
            // the transfer.
            releaseArchive(archive)
        } catch (ignored: Throwable) {
        }
        // The request carries the cache key, title, entry name, an optional progress sink from the
        // context, and how the source gives its local copy of the entry.
        val request = DownloadRequest(
            target.key,
            title,
            entry.name,
            coroutineContext[ProgressSink.Key],
            { target.source.buildIndex(entry) }
        )
        return target.owner.downloadFile(request)
    }

    fun openRar(archive: ArchiveSource, probe: ArchiveProbe, title: String): Rar5Book? {
        // Only single-volume RAR5 archives are opened directly; every other format returns null so
        // the caller falls back.
        if (probe.format == ArchiveFormat.RAR5 && !probe.multiVolume) {
            val reader = try {
                ArchiveIndex(archive)
            } catch (e: EncryptedArchiveError) {
                // The catch order lets these three errors propagate while any other AppError
                // yields null, sending the caller to the download fallback.
                throw e
            } catch (e: ArchiveAccessError) {
                throw e
            } catch (e: MessageError) {
                throw e
            } catch (e: AppError) {
                return null
            }
            try {
                // The book reads pages on the dispatcher held in third.
                return Rar5Book(reader, title, archive, third as CoroutineDispatcher)
            } catch (e: ArchiveReadError) {
                // Readable page files that still fail point to a compression we can't decode yet.
                if (reader.entries.any { it is ArchiveEntry && !it.isDirectory && PageNames.isPage(it.name) }) {
                    throw UnsupportedFormatError(
                        "\u3053\u306e\u5f62\u5f0f\u306f\u3001\u307e\u3060\u958b\u3051\u307e\u305b\u3093",
                        emptyList(),
                        null
                    )
                }
                // Without any page entries the failure becomes a plain ArchiveReadError, and the
                // original exception is dropped.
                throw ArchiveReadError()
            }
        }
        return null
    }

    suspend fun fetchFile(key: String, title: String): Book? {
        // FileCache.find returns null on a cache miss; an AppError while opening the found file is
        // also reported as a miss, while cancellation still propagates.
        val file = (first as FileCache).find(key) ?: return null
        return try {
            cacheFile(file, title)
        } catch (e: CancellationException) {
            throw e
        } catch (e: AppError) {
            null
        }
    }

    suspend fun cacheFile(file: File, title: String): FileBook {
        // The entry and page set are built on the IO dispatcher; indexing runs inside
        // coroutineScope, so its child work finishes or is cancelled with the caller.
        val io = fourth as CoroutineDispatcher
        val entry = withContext(io) { FileNode.of(file) }
        val indexer = third as PageIndexer
        val table = coroutineScope { indexer.index(entry) }
        val pages = withContext(io) { PageSet.of(this@LibraryStore, entry, table, title) }
        return FileBook(pages, title)
    }

    /**
     * Returns a cached book, a lazily opened book built from volume lists, a directly opened RAR5
     * book, or null when the archive has no pages; the lazy block calls openArchive with the same
     * entry and base name.
     */
    suspend fun openBook(entry: FileNode, title: String): Any? {
        val cache = second as LibraryStore
        val volumeStore = fourth as LibraryStore
        val io = third as CoroutineDispatcher
        val source = first as FileSource
        val name = entry.name
        val dot = name.lastIndexOf('.')
        // For "vol1.rar" the dot is at 4, giving extension "rar" and base name "vol1"; ".rar" (dot
        // at 0) and "book." (trailing dot) keep the whole name as the base.
        val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""
        val baseName = if (extension.length != 0) name.substring(0, name.length - extension.length - 1) else name
        val cachedSource = source as? CachedSource
        val cacheKey = cachedSource?.cacheKey(entry)
        val tocKey = source.tocKey(entry)
        if (cacheKey != null) {
            val cached = cache.fetchFile(cacheKey, baseName)
            if (cached != null) {
                return rememberVolumes(cached, tocKey)
            }
        }
        // Volumes recorded by an earlier open let the book be returned without opening the archive
        // now; an empty list counts as unknown.
        if (tocKey != null) {
            val known = volumeStore.findLatest(tocKey)
            if (known != null && !known.isEmpty()) {
                return buildLazyBook(known, title, io) { openArchive(entry, baseName) }
            }
        }
        val indexKey = cachedSource?.indexKey(entry)
        val archive = source.open(entry)
        val target: CacheTarget
        val index: ArchiveIndex?
        try {
            val probe = withContext(io) {
                ComposeUtils.passwordComplexity(archive).also { checkArchive(it, entry, indexKey) }
            }
            val book = withContext(io) { openRar(archive, probe, baseName) }
            if (book != null) {
                return rememberVolumes(book, tocKey)
            }
            val found = if (cachedSource != null && cacheKey != null) CacheTarget(cache, cachedSource, cacheKey) else null
            if (found == null) {
                throw UnsupportedFormatError(
                    "\u3053\u306e\u5f62\u5f0f\u306f\u3001\u307e\u3060\u958b\u3051\u307e\u305b\u3093",
                    emptyList(),
                    null
                )
            }
            target = found
            // Yields an index only for single-volume RAR5; otherwise null, which is resolved
            // below.
            index = withContext(io) { readRar5Index(archive, probe) }
        } catch (e: Throwable) {
            try {
                releaseArchive(archive)
            } catch (ignored: Throwable) {
            }
            throw e
        }
        try {
            releaseArchive(archive)
        } catch (ignored: Throwable) {
        }
        // Resolution order: the archive's own index; with no index key, an index built by the
        // source, which needs an OpenSession; otherwise the stored index at indexKey, read through
        // the cache store's AppStorage.
        val resolved = if (index != null) {
            ArchiveListing(index.entries)
        } else if (indexKey == null) {
            if (coroutineContext[OpenSession.Key] == null) {
                throw MessageError("\u8868\u7d19\u306b\u3059\u308b\u30da\u30fc\u30b8\u3092\u9078\u3076\u306b\u306f\u3001\u5148\u306b\u3053\u306e\u672c\u3092\u958b\u3044\u3066\u304f\u3060\u3055\u3044")
            }
            val owner = target.owner
            val built = target.source.buildIndex(entry)
            (owner.second as Unrar).readIndex(built.path)
        } else {
            (target.owner.second as Unrar).readIndex(indexKey)
        }
        val contents = IndexReader.layout(resolved, baseName, entry.name).contents
        // An archive that lays out no pages gives null rather than an empty book.
        if (contents.pages.isEmpty()) {
            return null
        }
        val chapters = contents.chapters
        // Preallocates the chapter count when chapters is a Collection, and 10 for any other
        // Iterable.
        val volumes = ArrayList<VolumeInfo>(if (chapters is Collection<*>) chapters.size else 10)
        for (chapter in chapters) {
            volumes.add(VolumeInfo(chapter.title, chapter.pageCount()))
        }
        // Saving the volume list lets the next openBook of this entry return through the tocKey
        // branch above.
        if (tocKey != null) {
            volumeStore.saveVolumes(tocKey, volumes)
        }
        return buildLazyBook(volumes, title, io) { openArchive(entry, baseName) }
    }

    suspend fun findByPath(path: String): LedgerEntry? {
        // Both the query and every stored path are normalized, so paths that normalize equally
        // match; the first match in file order wins.
        val key = LedgerKeys.normalize(path)
        val entries = runOnDispatcher { (fourth as JsonFileStore).read() } as Iterable<LedgerEntry>
        return entries.firstOrNull { LedgerKeys.normalize(it.path) == key }
    }

    suspend fun findNewest(group: String, item: String, category: String): LedgerEntry? {
        val entries = runOnDispatcher { (fourth as JsonFileStore).read() } as Iterable<LedgerEntry>
        // Among entries in the category that match group and item, the largest updatedAt wins;
        // maxByOrNull keeps the earlier entry on ties and returns null when nothing matches.
        return entries.filter { it.category == category && it.matches(group, item) }.maxByOrNull { it.updatedAt }
    }

    suspend fun removeEntry(key: String): Any? {
        // Kind 4 removes every shelf with the id, always rewrites the file, and returns a copy of
        // the list; other kinds remove the key from the volume map, write only when something was
        // removed, and skip everything when the map could not be loaded.
        when (kind.toInt()) {
            4 -> (third as Mutex).withLock {
                val shelves = loadData() as MutableList<Shelf>
                shelves.removeAll { it.id == key }
                persistEntries(shelves)
                return shelves.toList()
            }
            else -> (third as Mutex).withLock {
                val volumes = loadData() as MutableMap<String, List<VolumeInfo>>?
                if (volumes?.remove(key) != null) {
                    persist()
                }
                return Unit
            }
        }
    }

    suspend fun clearAll() {
        (third as Mutex).withLock {
            // Replaces the cache with an empty map before writing, so the file becomes an empty
            // JSON object even if it was never loaded.
            fourth = HashMap<String, List<VolumeInfo>>()
            persist()
        }
    }

    suspend fun renameEntry(id: String, name: String): List<Shelf> {
        (third as Mutex).withLock {
            val shelves = loadData() as MutableList<Shelf>
            // An unknown id leaves the list unchanged and writes nothing.
            val index = shelves.indexOfFirst { it.id == id }
            if (index >= 0) {
                shelves[index] = shelves[index].copy(name = name)
                persistEntries(shelves)
            }
            return shelves.toList()
        }
    }

    suspend fun findLatest(key: String): List<VolumeInfo>? {
        (third as Mutex).withLock {
            // Null when the volume file could not be read or the key is absent.
            val volumes = loadData() as Map<String, List<VolumeInfo>>?
            return volumes?.get(key)
        }
    }

    suspend fun saveVolumes(key: String, volumes: ArrayList<VolumeInfo>) {
        // Empty lists are never stored, which is why callers treat an empty result like a missing
        // one.
        if (volumes.isEmpty()) {
            return
        }
        (third as Mutex).withLock {
            // When the file cannot be read the map is null and this returns from saveVolumes;
            // withLock still releases the mutex.
            val map = loadData() as MutableMap<String, List<VolumeInfo>>? ?: return
            map[key] = volumes.toList()
            persist()
        }
    }

    suspend fun record(entry: LedgerEntry) {
        // Appends through the JsonFileStore under the mutex, so it never overlaps a read on this
        // instance.
        runOnDispatcher { (fourth as JsonFileStore).append(entry) }
    }

    suspend fun persist() {
        // Writes only an already loaded map, so callers must have run loadData first; keys and
        // fields are sorted, giving output like {"a":[{"pageCount":12,"title":"Vol 1"}]}.
        val volumes = fourth as HashMap<String, List<VolumeInfo>>?
        if (volumes != null) {
            val json = JsonObject(
                volumes.mapValues { (_, entries) ->
                    JsonArray(entries.map { volume ->
                        JsonObject(
                            mapOf(
                                "pageCount" to JsonPrimitive(volume.pageCount),
                                "title" to JsonPrimitive(volume.title)
                            ).toSortedMap()
                        )
                    })
                }.toSortedMap()
            )
            try {
                (first as AppStorage).write(second as String, json.toString().encodeToByteArray())
            } catch (e: AppError) {
                // A failed write leaves the cached map in place.
            }
        }
    }

    suspend fun persistEntries(shelves: List<Shelf>) {
        // Fields are sorted; bookmark is omitted when null and addedAt is stored as a string,
        // matching the toLongOrNull parsing in loadData.
        val array = JsonArray(shelves.map { shelf ->
            val fields = LinkedHashMap<String, JsonElement>()
            fields["addedAt"] = JsonPrimitive(shelf.addedAt.toString())
            val bookmark = shelf.bookmark
            if (bookmark != null) {
                fields["bookmark"] = JsonPrimitive(bookmark)
            }
            fields["id"] = JsonPrimitive(shelf.id)
            fields["name"] = JsonPrimitive(shelf.name)
            fields["path"] = JsonPrimitive(shelf.path)
            JsonObject(fields.toSortedMap())
        })
        try {
            (first as AppStorage).write(second as String, array.toString().encodeToByteArray())
        } catch (e: AppError) {
            // A failed write leaves the cached list in place.
        }
    }

    suspend fun saveShelf(shelf: Shelf): List<Shelf> {
        (third as Mutex).withLock {
            val shelves = loadData() as MutableList<Shelf>
            // An existing id keeps its path and addedAt, takes the new name, and replaces the
            // bookmark only with a non-null one; a new id is appended.
            val index = shelves.indexOfFirst { it.id == shelf.id }
            if (index >= 0) {
                val current = shelves[index]
                shelves[index] = current.copy(name = shelf.name, bookmark = shelf.bookmark ?: current.bookmark)
            } else {
                shelves.add(shelf)
            }
            persistEntries(shelves)
            return shelves.toList()
        }
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        // The result is the longest duration over all components, and 0 for a zero-size vector.
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (first as SpecList).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    fun addTarget(target: BackTarget) {
        // A target already in the set is not attached again; attachment uses priority -1.
        if ((fourth as LinkedHashSet<Any?>).add(target)) {
            (second as HandlerRegistry).attach(this, target, -1)
        }
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // One vector per instance is reused: allocated from initialVelocity on the first call and
        // overwritten on every later call, so a returned vector changes when this is called again.
        var vector = third as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            third = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (third as AnimVector).update(
                (first as SpecList).get(i).velocityAt(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return third as AnimVector
    }

    fun addHandler(target: PriorityTarget, priority: Int) {
        // Only 0 and 1 are accepted; any other value throws before the target is recorded.
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((fourth as LinkedHashSet<Any?>).add(target)) {
            (second as HandlerRegistry).attach(this, target, priority)
        }
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // Same reuse as velocityAt, but the value vector lives in second and is allocated from
        // initialValue.
        var vector = second as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            second = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (second as AnimVector).update(
                (first as SpecList).get(i).valueAt(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return second as AnimVector
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        // Same reuse, with the end-velocity vector in fourth.
        var vector = fourth as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            fourth = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (fourth as AnimVector).update(
                (first as SpecList).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return fourth as AnimVector
    }

    suspend fun getStatus(): List<Shelf> {
        (third as Mutex).withLock {
            // A MessageError while loading yields an empty list; otherwise a copy is returned, so
            // callers cannot change the cache.
            return try {
                (loadData() as Iterable<Shelf>).toList()
            } catch (e: MessageError) {
                emptyList()
            }
        }
    }

    /**
     * Returns the bytes of the first page, or null when the archive cannot give one; any exception
     * other than cancellation also yields null.
     */
    suspend fun readFirstPage(entry: FileNode): ByteArray? {
        val io = third as CoroutineDispatcher
        val cache = second as LibraryStore
        val source = first as FileSource
        try {
            val name = entry.name
            val dot = name.lastIndexOf('.')
            val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""
            val baseName = if (extension.length != 0) name.substring(0, name.length - extension.length - 1) else name
            val cachedSource = source as? CachedSource
            val cacheKey = cachedSource?.cacheKey(entry)
            if (cacheKey != null) {
                val cached = cache.fetchFile(cacheKey, baseName)
                if (cached != null) {
                    // use closes the cached book after page 0 is read, and an empty book yields
                    // null.
                    return cached.use { if (it.pageCount() > 0) it.readPage(0) else null }
                }
            }
            val indexKey = cachedSource?.indexKey(entry)
            val archive = source.open(entry)
            val probe = try {
                withContext(io) { ComposeUtils.passwordComplexity(archive) }
            } catch (e: Throwable) {
                try {
                    releaseArchive(archive)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            // Proceeds only for an unencrypted, complete archive that is either single-volume with
            // a known format or has an index key; a multi-volume archive with an index key passes,
            // and one without an index key returns null.
            if (!(!probe.encrypted && !probe.partial &&
                        (!probe.multiVolume && probe.format != ArchiveFormat.UNKNOWN || indexKey != null))
            ) {
                try {
                    releaseArchive(archive)
                } catch (ignored: Throwable) {
                }
                return null
            }
            val book = try {
                withContext(io) { openRar(archive, probe, baseName) }
            } catch (e: Throwable) {
                try {
                    releaseArchive(archive)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            // The archive is released only when no book was built; otherwise the book holds it,
            // and use closes the book below.
            if (book == null) {
                try {
                    releaseArchive(archive)
                } catch (ignored: Throwable) {
                }
            }
            if (book == null) {
                if (indexKey == null) {
                    return null
                }
                // Without a direct book, the cover stored with the index is read through the cache
                // store.
                return cache.readBytes(indexKey)
            }
            return book.use { if (it.pageCount() > 0) it.readPage(0) else null }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun readBytes(path: String): ByteArray? {
        try {
            // Reads the index at path and its cover entry; the bytes are read inside the
            // FileCache's guarded block, and a missing cover or any non-cancellation error gives
            // null.
            val index = (second as Unrar).readIndex(path)
            val cover = IndexReader.cover(index) ?: return null
            val files = first as FileCache
            return files.guarded { files.coverBytes(path, cover) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun loadVolume(volume: VolumeRef, coverKey: String?): Any {
        // A failed prepare stops the load: an AppError is kept as is, and any other exception is
        // wrapped in a MessageError whose format argument is the file name.
        try {
            (first as VolumeLoader).prepare(volume.folder, volume.fileName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: AppError) {
            return LoadFailed(e)
        } catch (e: Exception) {
            return LoadFailed(
                MessageError("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", listOf(volume.fileName), e)
            )
        }
        // The three follow-up steps run independently; each failure is collected, so one failing
        // step does not skip the others, and any failure turns the result into LoadPartial.
        val errors = ArrayList<Exception>()
        collectFailure(errors) { (second as VolumeCatalog).refresh(volume) }
        if (coverKey != null) {
            collectFailure(errors) { (third as LibraryStore).removeEntry(coverKey) }
        }
        collectFailure(errors) { (fourth as CoverCache).invalidate(volume) }
        if (errors.isEmpty()) {
            return LoadOk
        }
        return LoadPartial(errors)
    }

    fun startBack(initiator: BackTarget, event: BackEvent?) {
        val registry = second as HandlerRegistry
        // Starts only when the registry is idle at state 0; it records the top callback for
        // priority -1, moves to state -1 and remembers the initiator.
        if (registry.state == 0) {
            val top = registry.topCallback(-1)
            registry.active = top
            registry.state = -1
            registry.initiator = initiator
            // Without an event the gesture is still marked started, but no callback is told and
            // nothing is published.
            if (event != null) {
                top?.onStarted(event)
                registry.events.publish(null, BackStarted(event))
            }
        }
    }

    suspend fun dispatchPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        var result = 0L
        // With no parent node, the fling goes to the fallback node in third; with neither, the
        // packed result stays 0.
        if ((second as ScrollNode?)?.parentNode() == null) {
            val fallback = third as ScrollNode?
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packed
            }
        } else {
            val parent = (second as ScrollNode?)?.parentNode()
            if (parent != null) {
                result = parent.onPostFling(consumed, available).packed
            }
        }
        return FlingVelocity(result)
    }

    suspend fun dispatchPreFling(available: FlingVelocity): FlingVelocity {
        val parent = (second as ScrollNode?)?.parentNode()
        // With no parent node, nothing is consumed and the packed result is 0.
        val result = if (parent == null) 0L else parent.onPreFling(available).packed
        return FlingVelocity(result)
    }

    @Throws(MessageError::class)
    suspend fun downloadFile(request: DownloadRequest): FileBook {
        val files = first as FileCache
        // Progress reaches the request's sink only when one was supplied; the downloaded file is
        // then opened through cacheFile.
        val file = files.download(request) { progress -> request.progress?.report(progress) }
        return cacheFile(file, request.title)
    }

    fun getNestedScope(): CoroutineScope {
        // Fails with the error message when the first-slot lambda yields no scope because no node
        // is attached.
        return (first as () -> Any?).invoke() as CoroutineScope?
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun computeVelocity(playTimeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        // The vector is allocated from initialValue on the first call and reused afterwards.
        var vector = third as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            third = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            val spec = first as DecaySpec
            val velocity = initialVelocity.get(i)
            // Example: 250,000,000 ns is 250 ms; with a 1000 ms fling the spline is sampled at
            // 0.25, and that velocity factor times distance / duration * 1000 gives units per
            // second, signed like the initial velocity.
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spec.curve as FlingCurve).fling(velocity)
            val duration = fling.duration
            val factor = SplineTable.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocity
            (third as AnimVector).update(
                Math.signum(fling.initialVelocity) * factor * fling.distance / duration * 1000.0f,
                i
            )
        }
        return third as AnimVector
    }

    fun getService(modelClass: KClass<*>, key: String): Model {
        // Runs entirely under the LockToken, so two callers with one key cannot both create a
        // model.
        synchronized(fourth as LockToken) {
            val existing = (first as ModelStore).models[key] as Model?
            if (modelClass.isInstance(existing)) {
                val factory = second as ModelFactory
                if (factory is StateFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        attachState(existing!!, factory.registry!!, lifecycle)
                    }
                }
                return existing!!
            }
            val extras = MutableExtras(third as Extras)
            // The key is added to a MutableExtras built from the stored extras, so the factory can
            // see which key it is creating for.
            extras.values[ModelKeys.KEY] = key
            val factory = second as ModelFactory
            val created = try {
                // On AbstractMethodError, falls back to the Class-based overload with extras, then
                // to the one without extras.
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (e2: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            (first as ModelStore).models.put(key, created)?.clearModel()
            return created
        }
    }

    suspend fun rememberVolumes(book: Book, tocKey: String?): Book? {
        try {
            // A book without pages is closed and gives null; with no tocKey the book is returned
            // without recording volumes.
            if (book.pageCount() == 0) {
                book.close()
                return null
            }
            if (tocKey == null) {
                return book
            }
            val volumeStore = fourth as LibraryStore
            val chapters = book.contents().chapters
            val volumes = ArrayList<VolumeInfo>(if (chapters is Collection<*>) chapters.size else 10)
            for (chapter in chapters) {
                volumes.add(VolumeInfo(chapter.title, chapter.pageCount()))
            }
            volumeStore.saveVolumes(tocKey, volumes)
            return book
        } catch (e: Throwable) {
            try {
                book.close()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    suspend fun loadData(): Any? {
        // The cached value in fourth is returned once loaded; later changes go through that same
        // object.
        when (kind.toInt()) {
            4 -> {
                val loaded = fourth as ArrayList<Shelf>?
                if (loaded != null) {
                    return loaded
                }
                // Read errors propagate from here; an absent file or unparsable JSON gives an
                // empty list, which is then cached.
                val bytes = (first as AppStorage).read(second as String)
                val element = if (bytes != null) {
                    try {
                        Json.parseToJsonElement(bytes.decodeToString())
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val array = element as? JsonArray
                val shelves = if (array != null) {
                    ArrayList(array.mapNotNull { item ->
                        val obj = jsonObjectOrNull(item) ?: return@mapNotNull null
                        val id = jsonStringOrNull(obj["id"]) ?: return@mapNotNull null
                        val path = jsonStringOrNull(obj["path"]) ?: return@mapNotNull null
                        val name = jsonStringOrNull(obj["name"]) ?: ""
                        val bookmark = jsonStringOrNull(obj["bookmark"])
                        val addedAt = jsonStringOrNull(obj["addedAt"])?.toLongOrNull() ?: 0L
                        Shelf(id, name, path, bookmark, addedAt)
                    })
                } else {
                    ArrayList<Shelf>()
                }
                fourth = shelves
                return shelves
            }
            else -> {
                val loaded = fourth as HashMap<String, List<VolumeInfo>>?
                if (loaded != null) {
                    return loaded
                }
                val volumes = HashMap<String, List<VolumeInfo>>()
                // A read AppError returns null without caching, so the next call retries the read;
                // a missing or unparsable file caches an empty map.
                val bytes = try {
                    (first as AppStorage).read(second as String)
                } catch (e: AppError) {
                    return null
                }
                val element = if (bytes != null) {
                    try {
                        Json.parseToJsonElement(bytes.decodeToString())
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val root = element as? JsonObject
                if (root != null) {
                    for ((key, value) in root) {
                        // Non-array values are skipped, as are items lacking a title or an integer
                        // pageCount.
                        val list = (value as? JsonArray)?.mapNotNull { item ->
                            val obj = jsonObjectOrNull(item) ?: return@mapNotNull null
                            val title = jsonStringOrNull(obj["title"]) ?: return@mapNotNull null
                            val pageCount = jsonIntOrNull(obj["pageCount"]) ?: return@mapNotNull null
                            VolumeInfo(title, pageCount)
                        }
                        if (list != null) {
                            volumes[key] = list
                        }
                    }
                }
                fourth = volumes
                return volumes
            }
        }
    }

    /**
     * Keeps the book on this device: copies it (a file, or a folder with what it holds) from the
     * source that reads it (its Resolver and the callback that keeps its record, as
     * DeviceViewModel.resolveSource gives them) into the save folder under its name, through a work
     * folder of its own so that only a whole copy lands there, and hands the copy's record, with the
     * book's progress and bookmarks, to that callback. Answers Saved, SavedAlready when the folder
     * holds that name already, or SaveFailed with the reason.
     */
    suspend fun send(entry: BookEntry, source: Pair<*, *>?): Any {
        val failed = FormattedText("「%@」を保存できませんでした", listOf(entry.progress.title))
        val reader = source?.first as FileSource? ?: return SaveFailed(failed)
        val folder = first as PageContext
        return try {
            withContext(Dispatchers.IO) {
                val node = if (reader is DocumentProviderReader) {
                    reader.readDocument(android.net.Uri.parse(entry.path))
                } else {
                    LocalFileSystem.nodeOf(entry.path)
                }
                val target = File(folder.root, node.name)
                if (target.exists()) return@withContext SavedAlready
                val work = folder.profileDir("keep-" + (fourth as Function0<*>).invoke())
                try {
                    work.mkdirs()
                    val copy = copyInto(reader, node, work)
                    java.nio.file.Files.move(copy.toPath(), target.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE)
                } finally {
                    work.deleteRecursively()
                }
                val kept = BookEntry(target.path, target.path, entry.progress, entry.bookmarks, null)
                (source.second as ValueCallback).invoke(kept)
                Saved(kept)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SaveFailed(CompositeMessage(listOf(failed, PlainText(e.message ?: e.toString()))))
        }
    }

    // The node's copy in the folder: a file read a megabyte at a time, or a folder and its entries.
    private suspend fun copyInto(reader: FileSource, node: FileNode, folder: File): File {
        val copy = File(folder, node.name)
        if (node.isDirectory) {
            copy.mkdirs()
            for (child in reader.resolveState(node) as List<*>) {
                copyInto(reader, child as FileNode, copy)
            }
            return copy
        }
        (reader.resolveAction(node) as ArchiveSource).use { data ->
            copy.outputStream().use { out ->
                var offset = 0L
                while (offset < data.size) {
                    val chunk = data.readBytes(minOf((1 shl 20).toLong(), data.size - offset).toInt(), offset)
                    if (chunk.isEmpty()) throw java.io.EOFException(node.name)
                    out.write(chunk)
                    offset += chunk.size
                }
            }
        }
        return copy
    }

    suspend fun <T> runOnDispatcher(block: () -> T): T {
        (third as Mutex).withLock {
            return withContext(second as CoroutineDispatcher) { block() }
        }
    }

    companion object {
        @JvmStatic
        fun checkArchive(probe: ArchiveProbe, entry: FileNode, indexKey: String?) {
            if (probe.encrypted) {
                throw EncryptedArchiveError()
            }
            if (probe.partial) {
                throw UnsupportedFormatError("\u5206\u5272\u3055\u308c\u305f RAR \u3067\u3059", emptyList(), null)
            }
            if (probe.multiVolume && indexKey == null) {
                throw MessageError("\u5206\u5272\u3055\u308c\u305f RAR \u306f\u3001\u7aef\u672b\u5185\u306e\u68da\u306b\u7f6e\u3044\u305f\u3068\u304d\u3060\u3051\u958b\u3051\u307e\u3059")
            }
            if (probe.format == ArchiveFormat.UNKNOWN) {
                if (indexKey == null) {
                    throw OpenError("RAR \u3092\u958b\u3051\u307e\u305b\u3093: %@", listOf(entry.name), null)
                }
            }
        }

        @JvmStatic
        fun readRar5Index(archive: ArchiveSource, probe: ArchiveProbe): ArchiveIndex? {
            if (probe.format == ArchiveFormat.RAR5 && !probe.multiVolume) {
                return try {
                    ArchiveIndex(archive)
                } catch (e: EncryptedArchiveError) {
                    throw e
                } catch (e: ArchiveAccessError) {
                    throw e
                } catch (e: MessageError) {
                    throw e
                } catch (e: AppError) {
                    null
                }
            }
            return null
        }

        /**
         * Lists every entry of a RAR 5 archive as the unrar library extracts it (ArchiveListing):
         * files and folders, links and service records, compressed, solid and encrypted ones too,
         * each marked as ArchiveEntry tells, in the order of their headers up to the end marker.
         * Null for a volume of a split archive, which can't be extracted alone; an archive whose
         * headers are encrypted can't be listed (EntryAccessException).
         */
        @JvmStatic
        fun openRar5(source: LoadResult, info: ArchiveInfo): ArchiveListing? {
            if (info.archiveFlags and 1L != 0L) return null
            val entries = ArrayList<Any?>()
            var offset = info.dataStart
            while (offset + 4 < source.size) {
                val block = SearchTextUtils.INSTANCE.readCachedHeader(source, offset, emptyMap()) ?: break
                val header = block.primary as BlockHeader
                val bytes = block.secondary as ByteArray
                if (header.type == 4L) throw EntryAccessException()
                if (header.type == 5L) break
                if (header.type == 2L || header.type == 3L) {
                    val fields = SearchTextUtils.parseFileHeader(bytes, ByteCursor(header.bodyStart), header.headerEnd)
                    // The header's CRC32 covers everything after its own four bytes.
                    val checksum = java.util.zip.CRC32()
                    checksum.update(bytes, 4, header.headerEnd - 4)
                    val stored = (bytes[0].toLong() and 0xFF) or ((bytes[1].toLong() and 0xFF) shl 8) or
                        ((bytes[2].toLong() and 0xFF) shl 16) or ((bytes[3].toLong() and 0xFF) shl 24)
                    val nameValid = try {
                        ByteCodec.decodeUtf8(fields.data, fields.nameStart, fields.nameEnd - fields.nameStart, true)
                        fields.nameEnd > fields.nameStart
                    } catch (e: java.nio.charset.CharacterCodingException) {
                        false
                    }
                    // The extra area's records: type 1 encrypts the file, type 5 makes it a link.
                    var encrypted = false
                    var link = false
                    val cursor = ByteCursor(header.headerEnd - header.extraSize)
                    while (cursor.position < header.headerEnd) {
                        val size = SearchTextUtils.readVarInt(bytes, cursor) ?: break
                        val start = cursor.position
                        if (size <= 0L || size > header.headerEnd - start) break
                        when (SearchTextUtils.readVarInt(bytes, cursor)) {
                            1L -> encrypted = true
                            5L -> link = true
                        }
                        cursor.position = start + size.toInt()
                    }
                    entries.add(
                        ArchiveEntry(
                            String(fields.data, fields.nameStart, fields.nameEnd - fields.nameStart, Charsets.UTF_8),
                            if (fields.directory) 0L else fields.unpackedSize,
                            header.dataSize,
                            offset + header.headerEnd,
                            fields.directory,
                            encrypted,
                            if (header.type == 3L) 1 else if (link) 2 else 0,
                            // RAR 5 knows methods 0 (stored) to 5.
                            fields.method > 5,
                            checksum.value != stored,
                            nameValid,
                        )
                    )
                }
                val next = offset + header.headerEnd + header.dataSize
                if (header.dataSize < 0 || next <= offset) break
                offset = next
            }
            return ArchiveListing(entries)
        }

        @JvmStatic
        fun register(owner: LibraryStore, callback: BackCallback) {
            if ((owner.third as LinkedHashSet<Any?>).add(callback)) {
                val registry = owner.second as HandlerRegistry
                if (callback.owner == null) {
                    registry.callbacks.addFirst(callback)
                    callback.owner = owner
                    registry.refresh()
                    return
                }
                error("Handler '$callback' is already registered with a dispatcher")
            }
        }

        @JvmStatic
        suspend fun collectFailure(errors: ArrayList<Exception>, block: suspend () -> Unit) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.add(e)
            }
        }
    }

    /** Once the caches are cleared, the recorded volume lists are cleared too. */
    override suspend fun sync() = clearAll()
}

/*
 * The download target of the book roles: the store of the file-cache role that a download goes to,
 * the source the file comes from and the key its copy is kept under.
 */
data class CacheTarget(val owner: LibraryStore, val source: CachedSource, val key: String)

/*
 * The emoji role's lookup: a trie from codepoint sequences to their glyphs, one node per codepoint.
 * A glyph's codepoints are the ints listed in field 16 of its record.
 */
class EmojiTrie(capacity: Int) {
    @JvmField
    val children = HashMap<Int, EmojiTrie>(capacity)

    @JvmField
    var glyph: EmojiGlyph? = null

    /** Adds the glyph's codepoints from start to end (inclusive) below this node. */
    fun insert(glyph: EmojiGlyph, start: Int, end: Int) {
        val node = children.getOrPut(codepointAt(glyph, start)) { EmojiTrie(1) }
        if (end > start) node.insert(glyph, start + 1, end) else node.glyph = glyph
    }

    companion object {
        @JvmStatic
        fun codepointAt(glyph: EmojiGlyph, index: Int): Int {
            val record = glyph.record()
            val buffer = record.buffer as ByteBuffer
            val start = record.fieldOffset(16) + record.position
            return buffer.getInt(buffer.getInt(start) + start + 4 + index * 4)
        }
    }
}
