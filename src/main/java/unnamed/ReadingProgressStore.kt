/*
 * Keeps a string-keyed map of book entries in memory, loads it once from a JSON file through
 * ProgressFileStorage, and writes it back in a coroutine launched on the given scope. Reads and
 * edits run under mutex, while writes take writeMutex and then mutex, so only one write runs at a
 * time and each encodes a snapshot taken under the lock. Changes made while the file can't be read
 * wait in pendingChanges, with null marking a removal, and are merged in once the map loads. The
 * byte constructor fills the same untyped fields with layout bookkeeping for onMeasured, reset and
 * the item lookups, or with observable states for kind 2. Each method casts fields to the types
 * one constructor set, so calling it on an instance built by the other constructor fails the cast.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * Reading progress store backed by a JSON file.
 *
 * The byte constructor reuses the same fields either for item placement bookkeeping
 * (any kind but 2) or for a set of observable states (kind 2).
 */
class ReadingProgressStore {
    /**
     * Each field holds a different type per constructor, and the cast at each use decides its
     * meaning: for example, storage is a ProgressFileStorage in one case and a key-to-info scatter
     * map in the other.
     */
    val storage: Any?
    var scope: Any? = null
    val fileName: Any?
    val mutex: Any?
    val writeMutex: Any?
    var cache: Any? = null
    val pendingChanges: Any?
    var writeJob: Any? = null

    /**
     * Any kind but 2 gives the collections that onMeasured works on and leaves scope null until
     * the first onMeasured stores a key index map there.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            2 -> {
                storage = stateOf(false)
                scope = MutableFloatValue(1.0f)
                fileName = stateOf(false)
                mutex = MutableFloatValue(1.0f)
                writeMutex = stateOf(false)
                cache = stateOf(OffsetValue.Zero)
                pendingChanges = stateOf(false)
                writeJob = stateOf(ColorValue.Default)
            }
            else -> {
                storage = MutableScatterMap<Any, Any>()
                fileName = MutableScatterSet<Any>()
                mutex = ArrayList<MeasuredItem>()
                writeMutex = ArrayList<MeasuredItem>()
                cache = ArrayList<MeasuredItem>()
                pendingChanges = ArrayList<MeasuredItem>()
                writeJob = ArrayList<Any>()
            }
        }
    }

    /** Cancels a scheduled write and writes the progress file right away. */
    suspend fun flush() {
        // The job is read and cleared under mutex so putBook or removeBook can't swap it in
        // between; the write itself runs after the lock is released because writeProgressMap takes
        // mutex and kotlinx Mutex is not reentrant, so calling it inside this block would
        // deadlock.
        val scheduledWrite = (mutex as Mutex).withLock {
            val job = writeJob as Job?
            writeJob = null
            job
        }
        scheduledWrite?.cancel(null)
        // Writes even when no job was scheduled; if the file can't be read, nothing is written.
        writeProgressMap()
    }

    /** Writes the index with a book's record (its key) to the progress file now. */
    suspend fun sync(key: String) = flush()

    /** The folder the progress file lies in. */
    fun get(): java.io.File? = (storage as ProgressFileStorage).fileFor(fileName as String).parentFile

    fun lookupItemInfo(placeableIndex: Int, key: Any) {
        checkNull((storage as MutableScatterMap<Any, Any>)[key])
    }

    fun minSizeToFitDisappearingItems(): Long {
        // Under the byte constructor writeJob holds the list of disappearing items, and an empty
        // list gives a minimum size of 0.
        val disappearingItems = writeJob as ArrayList<*>
        if (disappearingItems.size > 0) {
            checkNull(disappearingItems[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Returns the cached progress map, reading it from storage on first use and
     * applying changes made before it was loaded. Returns null if storage fails.
     */
    suspend fun readProgressMap(): LinkedHashMap<String, BookEntry>? {
        // Every shown caller holds mutex, which guards both cache and pendingChanges.
        val pending = pendingChanges as LinkedHashMap<String, BookEntry?>
        (cache as LinkedHashMap<String, BookEntry>?)?.let { return it }
        val data = try {
            (storage as ProgressFileStorage).read(fileName as String)
        } catch (e: StorageException) {
            // Leaves cache unset and keeps pendingChanges, so the next call tries the read again.
            return null
        }
        val result = LinkedHashMap<String, BookEntry>()
        // A missing file (null data), unparseable JSON or a root that is not an object all give an
        // empty map, which the next write then replaces on disk.
        val root = if (data != null) {
            try {
                Json.parseToJsonElement(data.decodeToString())
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val progressJson = root as? JsonObject
        if (progressJson != null) {
            for ((key, element) in progressJson) {
                // Entries that are not JSON objects are skipped.
                val entry = element as? JsonObject ?: continue
                val spreadOffsets = LinkedHashMap<String, Int>()
                val offsetsJson = entry["spreadOffsets"] as? JsonObject
                if (offsetsJson != null) {
                    for ((offsetKey, offsetElement) in offsetsJson) {
                        // Only unquoted integer numbers are kept: for {"a":2,"b":"3","c":1.5}, "b"
                        // is dropped by takeUnless and "c" gives null from intOrNull, leaving
                        // {a=2}.
                        val offset = (offsetElement as? JsonPrimitive)
                            ?.takeUnless { primitive -> primitive.isString }
                            ?.intOrNull
                        if (offset != null) {
                            spreadOffsets[offsetKey] = offset
                        }
                    }
                }
                // Missing or invalid fields fall back to defaults: an empty title, 0 pages, spread
                // mode, right-to-left binding and fitScreen. lastOpened is stored as a string, so
                // "1500" parses to 1500 and anything unparseable becomes 0.
                val progress = BookProgress(
                    title = jsonStringOrNull(entry["title"]) ?: "",
                    currentPage = jsonIntOrNull(entry["currentPage"]) ?: 0,
                    totalPageCount = jsonIntOrNull(entry["totalPageCount"]) ?: 0,
                    spreadOffsets = spreadOffsets,
                    mode = ReadingMode.fromValue(jsonStringOrNull(entry["mode"])) ?: ReadingMode.spread,
                    binding = PageBinding.fromValue(jsonStringOrNull(entry["binding"])) ?: PageBinding.rightToLeft,
                    fitMode = FitMode.fromValue(jsonStringOrNull(entry["fitMode"])) ?: FitMode.fitScreen,
                    lastOpened = jsonStringOrNull(entry["lastOpened"])?.toLongOrNull() ?: 0L
                )
                // The entry's key falls back to the JSON key, but the map is always indexed by the
                // JSON key. Bookmarks keep only unquoted integers, and securityScopedBookmark
                // accepts only a string primitive.
                result[key] = BookEntry(
                    key = jsonStringOrNull(entry["bookKey"]) ?: key,
                    path = jsonStringOrNull(entry["path"]) ?: "",
                    progress = progress,
                    bookmarks = (entry["bookmarks"] as? JsonArray)
                        ?.mapNotNull { bookmark ->
                            (bookmark as? JsonPrimitive)
                                ?.takeUnless { primitive -> primitive.isString }
                                ?.intOrNull
                        }
                        ?: emptyList(),
                    securityScopedBookmark = (entry["securityScopedBookmark"] as? JsonPrimitive)
                        ?.takeIf { primitive -> primitive.isString }
                        ?.content
                )
            }
        }
        // Pending changes apply in insertion order, and null removes the key. A new entry keeps
        // the stored bookmarks when its own list is empty and the stored securityScopedBookmark
        // when its own is null: stored [3,7] plus a pending entry with no bookmarks keeps [3,7].
        pending.forEach { (key, entry) ->
            if (entry == null) {
                result.remove(key)
            } else {
                val existing = result[key]
                result[key] = if (existing == null) {
                    entry
                } else {
                    entry.copy(
                        bookmarks = entry.bookmarks.ifEmpty { existing.bookmarks },
                        securityScopedBookmark = entry.securityScopedBookmark ?: existing.securityScopedBookmark
                    )
                }
            }
        }
        // Clearing ensures pending changes apply only once, and the cached result makes later
        // calls skip the file.
        pending.clear()
        cache = result
        return result
    }

    /**
     * Under the byte constructor, stores keyIndexMap in scope for the next pass, finds keys still
     * tracked but no longer positioned, sorts the moving lists by index in the previous or current
     * key index map, puts start-bound moving-away items in front of positionedItems and end-bound
     * ones after them, then empties every working collection.
     */
    fun onMeasured(
        layoutWidth: Int,
        layoutHeight: Int,
        positionedItems: ArrayList<MeasuredItem>,
        keyIndexMap: KeyIndexMap,
        itemProvider: ItemProvider,
        isLookingAhead: Boolean,
        laneCount: Int,
        hasLookaheadOccurred: Boolean,
        layoutMinOffset: Int,
        layoutMaxOffset: Int
    ) {
        val movingInFromEndBound = writeMutex as ArrayList<MeasuredItem>
        val movingInFromStartBound = mutex as ArrayList<MeasuredItem>
        val movingAwayKeys = fileName as MutableScatterSet<Any>
        val keyToItemInfo = storage as MutableScatterMap<Any, Any>
        val movingAwayToEndBound = pendingChanges as ArrayList<MeasuredItem>
        val movingAwayToStartBound = cache as ArrayList<MeasuredItem>
        // Null on the first pass, which skips sorting of items moving in.
        val previousKeyIndexMap = scope as KeyIndexMap?
        scope = keyIndexMap
        for (index in 0 until positionedItems.size) {
            val item = positionedItems[index]
            val placeableCount = item.placeables().size
            for (placeableIndex in 0 until placeableCount) {
                (item.placeables()[placeableIndex] as ItemPlaceable).parentData()
            }
        }
        // With nothing tracked, the pass clears state and leaves positionedItems as given.
        if (keyToItemInfo.isEmpty()) {
            reset()
            return
        }
        positionedItems.firstOrNull()
        // Animations are set up in the lookahead pass, or in every pass when no lookahead has
        // happened.
        val shouldSetupAnimation = isLookingAhead || !hasLookaheadOccurred
        // Starts from every tracked key and removes those still positioned below, so the keys left
        // over are items that have left the layout.
        keyToItemInfo.forEachKey { key -> movingAwayKeys.add(key) }
        for (index in 0 until positionedItems.size) {
            val item = positionedItems[index]
            movingAwayKeys.remove(item.key)
            val placeableCount = item.placeables().size
            for (placeableIndex in 0 until placeableCount) {
                (item.placeables()[placeableIndex] as ItemPlaceable).parentData()
            }
            checkNull(keyToItemInfo.remove(item.key))
        }
        // Holds one running offset per lane, reset to zero between groups so that each group
        // stacks from its own bound.
        val accumulatedOffsetPerLane = IntArray(laneCount)
        if (shouldSetupAnimation && previousKeyIndexMap != null) {
            if (movingInFromStartBound.isNotEmpty()) {
                if (movingInFromStartBound.size > 1) {
                    movingInFromStartBound.sortWith(KeyIndexComparator(previousKeyIndexMap, 2.toByte()))
                }
                if (movingInFromStartBound.size > 0) {
                    val item = movingInFromStartBound[0]
                    accumulateLaneOffsets(accumulatedOffsetPerLane, item)
                    val info = keyToItemInfo[item.key]!!
                    checkNull(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                accumulatedOffsetPerLane.fill(0, 0, laneCount)
            }
            if (movingInFromEndBound.isNotEmpty()) {
                if (movingInFromEndBound.size > 1) {
                    movingInFromEndBound.sortWith(KeyIndexComparator(previousKeyIndexMap, 0.toByte()))
                }
                if (movingInFromEndBound.size > 0) {
                    val item = movingInFromEndBound[0]
                    accumulateLaneOffsets(accumulatedOffsetPerLane, item)
                    val info = keyToItemInfo[item.key]!!
                    checkNull(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                accumulatedOffsetPerLane.fill(0, 0, laneCount)
            }
        }
        movingAwayKeys.forEach { key -> checkNull(keyToItemInfo[key]) }
        if (movingAwayToStartBound.isNotEmpty()) {
            if (movingAwayToStartBound.size > 1) {
                movingAwayToStartBound.sortWith(KeyIndexComparator(keyIndexMap, 3.toByte()))
            }
            if (movingAwayToStartBound.size > 0) {
                val item = movingAwayToStartBound[0]
                val info = keyToItemInfo[item.key]!!
                checkNull(info)
                accumulateLaneOffsets(accumulatedOffsetPerLane, item)
                if (isLookingAhead) {
                    positionedItems.first().offsetAt(0)
                }
                throw NullPointerException()
            }
            accumulatedOffsetPerLane.fill(0, 0, laneCount)
        }
        if (movingAwayToEndBound.isNotEmpty()) {
            if (movingAwayToEndBound.size > 1) {
                movingAwayToEndBound.sortWith(KeyIndexComparator(keyIndexMap, 1.toByte()))
            }
            if (movingAwayToEndBound.size > 0) {
                val item = movingAwayToEndBound[0]
                val info = keyToItemInfo[item.key]!!
                checkNull(info)
                accumulateLaneOffsets(accumulatedOffsetPerLane, item)
                throw NullPointerException()
            }
        }
        movingAwayToStartBound.reverse()
        positionedItems.addAll(0, movingAwayToStartBound)
        positionedItems.addAll(movingAwayToEndBound)
        // The lists and the key set are reused, so clearing them makes the next pass start empty.
        movingInFromStartBound.clear()
        movingInFromEndBound.clear()
        movingAwayToStartBound.clear()
        movingAwayToEndBound.clear()
        movingAwayKeys.clear()
    }

    suspend fun getBook(key: String): BookEntry? {
        return (mutex as Mutex).withLock {
            val map = readProgressMap()
            // When the file can't be read, the answer comes only from changes made since, and a
            // pending removal also returns null.
            if (map != null) map[key] else (pendingChanges as LinkedHashMap<String, BookEntry?>)[key]
        }
    }

    /** getRecentProgress under the name StepContinuation resumes. */
    suspend fun getRecent(limit: Int): List<BookEntry> = getRecentProgress(limit)

    suspend fun getRecentProgress(limit: Int): List<BookEntry> {
        return (mutex as Mutex).withLock {
            val values = readProgressMap()?.values
                ?: (pendingChanges as LinkedHashMap<String, BookEntry?>).values.filterNotNull()
            // Newest lastOpened comes first, and a negative limit counts as 0, so a limit of -2
            // gives an empty list.
            values.sortedByDescending { it.progress.lastOpened }.take(limit.coerceAtLeast(0))
        }
    }

    fun reset() {
        // Empties the key-to-info map so the next onMeasured starts with nothing tracked.
        val keyToItemInfo = storage as MutableScatterMap<Any, Any>
        if (keyToItemInfo.isNotEmpty()) {
            keyToItemInfo.forEachValue { info ->
                checkNull(info)
                throw NullPointerException()
            }
            keyToItemInfo.clear()
        }
    }

    suspend fun removeBook(key: String) {
        (mutex as Mutex).withLock {
            val map = readProgressMap()
            if (map != null) {
                map.remove(key)
            } else {
                (pendingChanges as LinkedHashMap<String, BookEntry?>)[key] = null
            }
            (writeJob as Job?)?.cancel(null)
            // Cancelling the previous job and launching a new one collapses a burst of edits into
            // fewer writes; the new coroutine waits on mutex inside writeProgressMap until this
            // block returns.
            writeJob = (scope as CoroutineScope).launch { writeProgressMap() }
        }
    }

    suspend fun putBook(entry: BookEntry) {
        (mutex as Mutex).withLock {
            val progress = entry.progress
            // lastOpened.mod(1000) rounds toward negative infinity: 12345 becomes 12000, and -1500
            // becomes -2000.
            val lastOpened = progress.lastOpened
            // Drops the sub-second part of the timestamp.
            val updated = entry.copy(
                progress = progress.copy(lastOpened = lastOpened - lastOpened.mod(1000L))
            )
            val map = readProgressMap()
            if (map != null) {
                map[entry.key] = updated
            } else {
                (pendingChanges as LinkedHashMap<String, BookEntry?>)[entry.key] = updated
            }
            (writeJob as Job?)?.cancel(null)
            writeJob = (scope as CoroutineScope).launch { writeProgressMap() }
        }
    }

    /** writeProgressMap under the name WriteToFileContinuation resumes. */
    suspend fun writeToFile() = writeProgressMap()

    suspend fun writeProgressMap() {
        (writeMutex as Mutex).withLock {
            val data = (mutex as Mutex).withLock {
                readProgressMap()?.let { encodeProgressMap(it) }
            }
            if (data != null) {
                try {
                    (storage as ProgressFileStorage).write(fileName as String, data)
                } catch (e: StorageException) {
                    // Write failures are ignored.
                }
            }
        }
    }

    /**
     * cache and writeJob start null, so the first read loads the file, and scope is used only to
     * launch writes.
     */
    constructor(storage: ProgressFileStorage, scope: CoroutineScope) {
        this.storage = storage
        this.scope = scope
        fileName = "progress.json"
        mutex = Mutex()
        writeMutex = Mutex()
        pendingChanges = LinkedHashMap<String, BookEntry?>()
    }

    companion object {
        /** Adds the item's size to each lane it spans and returns the largest lane offset. */
        @JvmStatic
        fun accumulateLaneOffsets(offsets: IntArray, item: MeasuredItem): Int {
            // Requires lane + span ≤ offsets.size. For example, lane 1, span 2, size 50, spacing
            // 10 and offsets [0,20,5] give [0,80,65] and return 80; a span of 0 returns 0.
            var lane = item.lane()
            val end = item.span() + lane
            var maxOffset = 0
            while (lane < end) {
                val previous = offsets[lane]
                val spacing = item.spacing()
                offsets[lane] = item.mainAxisSize() + spacing + previous
                maxOffset = maxOf(maxOffset, offsets[lane])
                lane++
            }
            return maxOffset
        }
    }
}
