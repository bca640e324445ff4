/*
 * Keeps a directory of downloaded files named from a request key and version, and lets concurrent
 * callers share one in-flight copy per key. getOrDownload checks the size limit, returns a
 * finished file through fetchFile, or joins or creates a CacheEntry under the lock; release awaits
 * the entry's job and cancels it when the last waiter leaves. writeToFile streams into a uniquely
 * named partial file and moves it into place in one atomic step. Built through the other
 * constructor, the same fields hold anchor positions and an offset, which getOffset, snapToItem,
 * computeOffset and the drag helpers read. Maps, sets and entry flags change only inside
 * synchronized(lock).
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers

/**
 * Every field is typed Any and cast where it is used, so the constructor that built the instance
 * decides which methods can run; a cast on the other kind of value throws ClassCastException.
 */
class DiskCache : RecordCache {
    val policy: Any
    @JvmField val cacheDir: Any
    val storage: Any
    val dispatcher: Any
    val ioContext: Any
    val scope: Any
    @JvmField val lock: Any
    @JvmField val entries: Any
    val anchors: Any
    @JvmField val tagIndex: Any
    var offsetState: Any
    @JvmField val partialNames: Any
    val progressListener: Any

    /**
     * offsetState starts as NaN, so getOffset throws until something writes a real offset; lock
     * and entries hold mutable states for the current and pending values.
     */
    constructor(
        initialValue: Any?,
        positionalThreshold: PositionalThreshold,
        velocityThreshold: () -> Any?,
        animationSpec: Any,
        confirmValueChange: ValueFilter,
    ) {
        this.cacheDir = positionalThreshold
        this.policy = velocityThreshold
        this.storage = animationSpec
        this.dispatcher = confirmValueChange
        ioContext = DragMutex()
        scope = DragScope(this)
        lock = mutableStateOf(initialValue)
        tagIndex = derivedStateOf { (entries as MutableState<Any?>).value ?: (lock as MutableState<Any?>).value }
        derivedStateOf { getState().closest((offsetState as MutableFloatState).floatValue) ?: (lock as MutableState<Any?>).value }
        offsetState = mutableFloatStateOf(Float.NaN)
        partialNames = mutableFloatStateOf(0.0f)
        entries = mutableStateOf(null)
        anchors = mutableStateOf(Anchors(emptyMap()))
        progressListener = AnchorObserver(this)
    }

    /**
     * policy is a constant source of 8 and ioContext is Dispatchers.IO; scope owns every download
     * job that createEntry starts.
     */
    constructor(
        cacheDir: File,
        storage: Any,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) {
        val ioContext = Dispatchers.IO
        val policy = { 8 }
        this.cacheDir = cacheDir
        this.storage = storage
        this.dispatcher = dispatcher
        this.ioContext = ioContext
        this.scope = scope
        this.policy = policy
        lock = Any()
        // Maps a request key to its latest CacheEntry; createEntry overwrites any older entry for
        // the same key.
        entries = HashMap<String, CacheEntry>()
        anchors = ChangeSignal()
        // For each RequestTag found in a caller's coroutine context, records the file names it
        // used, in first-use order.
        tagIndex = HashMap<RequestTag, MutableSet<String>>()
        offsetState = emptySet<Any>()
        partialNames = HashSet<String>()
        // Republished with the full key list of entries each time createEntry adds one.
        progressListener = MutableStateFlow(emptyList<String>())
    }

    fun setCurrent(v: Any?) {
        (lock as MutableState<Any?>).value = v
    }
    fun setPending(v: Any?) {
        (entries as MutableState<Any?>).value = v
    }
    fun getState(): Anchors {
        return (anchors as MutableState<Any?>).value as Anchors
    }
    fun getOffset(): Float {
        val offset = offsetState as MutableFloatState
        // NaN marks "not yet set", so any real value, including 0, is returned.
        if (!offset.value.isNaN()) return offset.value
        error("The offset was read before being initialized. Did you access " + "the offset in a phase before layout, like effects or composition?")
    }
    /**
     * The velocity threshold comes from policy. In the forward branch, if closest returns an
     * anchor at 100 while the current anchor is at 0, and the positional threshold maps the
     * distance 100 to 50, then nextAnchor is 50 and an offset of 60 returns that anchor. A
     * velocity at or above the threshold returns it at once.
     */
    fun snapToItem(anchorOffset: Float, velocity: Float, targetItem: Any?): Any? {
        val threshold = cacheDir as PositionalThreshold
        val ca = getState()
        val anchorOnScreen = ca.positionOf(targetItem)
        val target = ((policy as () -> Any?)() as Number).toFloat()
        if (anchorOnScreen != anchorOffset && !anchorOnScreen.isNaN()) {
            if (anchorOnScreen < anchorOffset) {
                if (velocity >= target) {
                    return ca.closest(anchorOffset, true)!!
                }
                val candidate = ca.closest(anchorOffset, true)!!
                val distToCandidate = abs(ca.positionOf(candidate) - anchorOnScreen)
                val nextAnchor = abs(abs((threshold.apply(distToCandidate) as Number).toFloat()) + anchorOnScreen)
                if (!(anchorOffset < nextAnchor)) return candidate
            } else {
                // The backward branch mirrors the forward one; a negative offset is compared by
                // its magnitude.
                if (velocity <= -target) {
                    return ca.closest(anchorOffset, false)!!
                }
                val candidate = ca.closest(anchorOffset, false)!!
                val distToCandidate = abs(anchorOnScreen - ca.positionOf(candidate))
                val nextAnchor = abs(anchorOnScreen - abs((threshold.apply(distToCandidate) as Number).toFloat()))
                val shouldMove = if (anchorOffset < 0f) !(abs(anchorOffset) < nextAnchor) else !(anchorOffset > nextAnchor)
                if (shouldMove) return candidate
            }
        }
        // The item is kept when it is already at the offset or has no position (NaN).
        return targetItem
    }
    /**
     * A NaN offset counts as 0, and the sum is clamped to the anchor range: an offset of 40 plus a
     * delta of 80, with anchors at 0 and 100, gives 100.
     */
    fun computeOffset(delta: Float): Float {
        val topOverflow = (offsetState as MutableFloatState).value.takeIf { !it.isNaN() } ?: 0f
        val newValue = topOverflow + delta
        val minPosition = getState().minPosition()
        val maxPosition = getState().positions.values.maxOrNull()
        return newValue.coerceIn(minPosition, maxPosition ?: Float.NaN)
    }
    @Throws(FileException::class)
    fun fileFor(key: String): File {
        val dir = cacheDir as File
        val out = File(dir, key)
        // Only plain names directly inside the cache directory are accepted.
        val ok = try {
            // The canonical-parent test rejects keys such as "a/b" or "../x", and the dot test
            // rejects ".", "..", and hidden names. An IOException while resolving a path counts as
            // a rejection.
            key.isNotEmpty() && !key.startsWith(".") &&
                out.canonicalFile.parentFile == dir.canonicalFile
        } catch (e: IOException) { false }
        if (!ok) throw FileException("キャッシュ領域の外には書き込みません: %@", listOf(key))
        return out
    }
    /**
     * Runs on ioContext. A present file is tagged and returned. With allowDownload set it returns
     * null, so the caller starts a copy; otherwise it joins a running entry and gets null when
     * there is none.
     */
    suspend fun fetchFile(key: String, version: String, allowDownload: Boolean): File? {
        val tag = coroutineContext[RequestTag.Key]
        return withContext(ioContext as CoroutineContext) {
            val file = fileFor(FileNameUtils.withExtension(key, version))
            if (file.isFile) {
                synchronized(lock) { indexTag(tag, file.name) }
                file
            } else if (allowDownload) {
                null
            } else {
                acquireExisting(key) as File?
            }
        }
    }
    suspend fun acquireExisting(key: String): File? {
        val tag = coroutineContext[RequestTag.Key]
        val e = synchronized(lock) {
            // This return leaves acquireExisting itself, so when no entry exists, release is never
            // reached and no count changes.
            val found = findValidEntry(key) ?: return null
            // refCount counts the callers awaiting this entry; release decrements it once for each
            // increment.
            found.refCount++
            indexTag(tag, found.fileName)
            found
        }
        return release(e)
    }
    @Throws(FileException::class)
    suspend fun getOrDownload(request: DownloadRequest): File {
        // Unknown or oversized sizes throw here, before any lookup or directory work.
        checkSpace(request.size())
        val file = fetchFile(request.key, request.version(), true)
        if (file != null) return file
        val tag = coroutineContext[RequestTag.Key]
        val e = synchronized(lock) {
            // Another caller may have created an entry since fetchFile returned; reusing it keeps
            // a single copy job per key.
            val found = findValidEntry(request.key) ?: createEntry(request)
            found.refCount++
            indexTag(tag, found.fileName)
            found
        }
        return release(e)
    }
    /**
     * The job's result or exception reaches the caller. In finally, the last waiter on a
     * still-running job cancels it and sets abandoned so that writeToFile will not keep a new
     * source open. It also takes the open stream.
     */
    suspend fun release(e: CacheEntry): File {
        try {
            return coroutineScope { e.job.await() }
        } finally {
            val stream: InputStream? = synchronized(lock) {
                if (--e.refCount == 0 && e.job.isActive) {
                    e.job.cancel(null)
                    e.abandoned = true
                    maybeClose(e)
                    val open = e.stream
                    e.stream = null
                    open
                } else {
                    null
                }
            }
            // Closing the source unblocks a copy that is still reading from it.
            if (stream != null) {
                CoroutineScope(ioContext as CoroutineContext).launch { runCatching { stream.close() } }
            }
        }
    }
    fun indexTag(series: RequestTag?, key: String) {
        // Calls without a tag record nothing; adding a name that is already there has no effect.
        val s = series ?: return
        (tagIndex as HashMap<RequestTag, MutableSet<String>>).getOrPut(s) { LinkedHashSet() }.add(key)
    }
    fun maybeClose(e: CacheEntry) {
        // notified makes the signal fire at most once per entry, even though both release and the
        // completion handler call this.
        if (e.complete && !e.notified) {
            e.notified = true
            (anchors as ChangeSignal).fire(null)
        }
    }
    suspend fun evictIfNeeded(priority: DragPriority, block: DragBlock) {
        val d = dispatcher as ValueFilter
        val k = offsetState as MutableFloatState
        // The block runs under the DragMutex at the given priority; the code in finally also runs
        // when the block throws or is cancelled.
        try {
            (ioContext as DragMutex).mutate(priority) { block.drag(scope as DragScope, getState()) }
        } finally {
            val target = getState().closest(k.value)
            // Settles only near an anchor: an offset of 99.7 with an anchor at 100 is 0.3 away,
            // within 0.5, so that anchor becomes current if the filter accepts it.
            if (target != null && abs(k.value - getState().positionOf(target)) <= 0.5f &&
                d.accept(target) as Boolean) {
                setCurrent(target)
            }
        }
    }
    fun findValidEntry(key: String): CacheEntry? {
        val e = (entries as HashMap<String, CacheEntry>)[key] ?: return null
        // A job that failed also reports isCancelled, so failed or cancelled entries count as
        // absent and the next request starts a new copy.
        return if (e.job.isActive || e.job.isCompleted && !e.job.isCancelled) e else null
    }
    suspend fun replaceEntry(newEntry: Any?, priority: DragPriority, block: TargetDragBlock) {
        val d = dispatcher as ValueFilter
        val k = offsetState as MutableFloatState
        // A value with no anchor position is set directly, without a drag.
        if (newEntry !in getState().positions) {
            setCurrent(newEntry)
            return
        }
        try {
            (ioContext as DragMutex).mutate(priority) {
                setPending(newEntry)
                block.drag(scope as DragScope, getState(), newEntry)
            }
        } finally {
            // The pending value is cleared however the block ends.
            setPending(null)
            val target = getState().closest(k.value)
            if (target != null && abs(k.value - getState().positionOf(target)) <= 0.5f &&
                d.accept(target) as Boolean) {
                setCurrent(target)
            }
        }
    }
    /**
     * Callers hold lock. The random hex token gives every attempt its own partial name.
     */
    fun createEntry(request: DownloadRequest): CacheEntry {
        val canonical = FileNameUtils.withExtension(request.key, request.version())
        val token = Random.nextLong().toString(16)
        val temp = canonical + ".partial-" + token
        val newEntry = CacheEntry(MutableStateFlow(0.0f), canonical, temp)
        // LAZY start registers the entry in the map and attaches its completion handler before any
        // copying begins.
        newEntry.job = (scope as CoroutineScope).async(dispatcher as CoroutineContext, CoroutineStart.LAZY) {
            writeToFile(request, canonical, newEntry)
        }
        val map = entries as HashMap<String, CacheEntry>
        map.put(request.key, newEntry)
        (partialNames as HashSet<String>).add(temp)
        (progressListener as MutableStateFlow<List<String>>).value = map.keys.toList()
        // Runs however the job ends (success, failure or cancellation) and sets complete under the
        // lock.
        newEntry.job.invokeOnCompletion {
            synchronized(lock) {
                newEntry.complete = true
                maybeClose(newEntry)
            }
        }
        newEntry.job.start()
        return newEntry
    }
    /**
     * Here scope is the request and s is its entry. checkSpace throws on a null size, so the !! on
     * the next line cannot fail.
     */
    suspend fun writeToFile(scope: DownloadRequest, key: String, s: CacheEntry): File {
        checkSpace(scope.size())
        val total = scope.size()!!
        val title = scope.title()
        val out = fileFor(key)
        // A finished file that is already in place is returned without copying.
        if (out.isFile) return out
        val temp = fileFor(s.partialName)
        try {
            val dir = cacheDir as File
            // isDirectory is checked again after mkdirs, because a directory created in the
            // meantime also makes mkdirs return false.
            if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory)
                throw FileException("ファイルを開けません: %@", listOf(title), IOException("置き場を作れない"))
            val source = try { scope.openStream() } catch (e: IOException) {
                throw FileException("ファイルを読み込めません: %@", listOf(title), e)
            }
            // release sets abandoned under the same lock. Either release finds the stored stream
            // and closes it, or this check sees abandoned and closes the source here.
            val cancelled = synchronized(lock) {
                if (s.abandoned) {
                    true
                } else {
                    s.stream = source
                    false
                }
            }
            if (cancelled) {
                try { source.close() } catch (e: Throwable) {}
                throw CancellationException("写しは取り消された")
            }
            try {
                source.use { input ->
                    val output = try { FileOutputStream(temp) } catch (e: IOException) {
                        throw FileException("ファイルを開けません: %@", listOf(title), e)
                    }
                    output.use {
                        copyStream(input, output, total, title, s.progress!!)
                        // The data is forced to disk before the rename publishes the file.
                        try { output.channel.force(true) } catch (e: IOException) {
                            throw FileException("ファイルを開けません: %@", listOf(title), e)
                        }
                    }
                }
            } finally {
                // The field is cleared only if it still holds this source, since release may
                // already have taken it.
                synchronized(lock) { if (s.stream === source) s.stream = null }
            }
            // A cancellation that arrives during the copy stops the job before the rename.
            coroutineContext.ensureActive()
            try {
                // With ATOMIC_MOVE, a reader sees either no file under the final name or a
                // complete one.
                Files.move(temp.toPath(), out.toPath(),
                    StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (e: IOException) {
                throw FileException("ファイルを開けません: %@", listOf(title), e)
            }
            // Progress reaches 1 only here; copyStream stops at 0.9999.
            s.progress!!.value = 1.0f
        } catch (e: Throwable) {
            // Any failure, cancellation included, deletes the partial file and is rethrown.
            if (temp.exists()) temp.delete()
            throw e
        }
        if (temp.exists()) temp.delete()
        try {
            withContext(ioContext as CoroutineContext) {
                synchronized(lock) {
                    (partialNames as HashSet<String>).removeAll { it.startsWith("$key.partial-") }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        return out
    }
    @Throws(FileException::class)
    fun checkSpace(total: Long?) {
        // 536870912 bytes is 512 MiB: a total of 600000000 is too large, null or 0 is unknown, and
        // 1 through 536870912 passes.
        val check: Any = if (total != null && total > 0L) {
            if (total > 536870912L) SizeTooLarge() else SizeOk
        } else {
            SizeUnknown
        }
        when {
            check == SizeOk -> return
            check == SizeUnknown -> throw FileException("この場所の本は端末に置いてから開いてください")
            check is SizeTooLarge -> throw FileException(
                "この本は大きすぎて手元に写せません（上限 %@）", listOf(FileNameUtils.formatSize(536870912L, ValueCallback { "$it" })))
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /** The context the cache's file work, and its reload, runs on. */
    override val context: CoroutineContext get() = ioContext as CoroutineContext

    /**
     * Forgets the copies that have finished, as after the cache folder was emptied, so the next
     * request copies again; running copies and their waiters are kept. Tags keep only the names
     * whose files are still there.
     */
    override suspend fun reload() {
        val dir = cacheDir as File
        dir.mkdirs()
        synchronized(lock) {
            (entries as HashMap<String, CacheEntry>).values.removeAll { it.job.isCompleted }
            for (names in (tagIndex as HashMap<RequestTag, MutableSet<String>>).values) {
                names.removeAll { !File(dir, it).exists() }
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(FileException::class)
        suspend fun copyStream(source: InputStream, out: FileOutputStream,
                               total: Long, key: String, hm: MutableStateFlow<Float>) {
            var copied = 0L
            val buffer = ByteArray(4 * 1024 * 1024)
            while (copied < total) {
                coroutineContext.ensureActive()
                val count = minOf(buffer.size.toLong(), total - copied).toInt()
                val read = try {
                    var offset = 0
                    // read may return fewer bytes than asked for, so the loop keeps filling until
                    // the chunk is full or the stream ends.
                    while (offset < count) {
                        val step = source.read(buffer, offset, count - offset)
                        if (step < 0) break
                        offset += step
                    }
                    offset
                } catch (e: IOException) { throw FileException("ファイルを読み込めません: %@", listOf(key), e) }
                if (read > 0) {
                    try { out.write(buffer, 0, read) } catch (e: IOException)
                    { throw FileException("ファイルを開けません: %@", listOf(key), e) }
                    copied += read
                    coroutineContext.ensureActive()
                    hm.value = minOf(copied.toFloat() / total, 0.9999f)
                }
                // A stream that ends early throws after writing what it delivered; the partial
                // file is deleted by writeToFile.
                if (read < count) throw FileException("ファイルを読み込めません: %@", listOf(key),
                    IOException("大きさの欄より短く終わった: $copied / $total"))
            }
            // After total bytes, one more read must report end of stream, or the source was longer
            // than its declared size.
            val extra = try { source.read() } catch (e: IOException)
            { throw FileException("ファイルを読み込めません: %@", listOf(key), e) }
            if (extra >= 0) throw FileException("ファイルを読み込めません: %@", listOf(key),
                IOException("大きさの欄より長い: $total"))
        }
    }
}
