/*
 * Opens a book given by a content Uri for reading, preferring a file already in a disk cache and
 * otherwise the Uri's file descriptor. openCachedFile tries the cache first. It then gets the
 * descriptor through runWithCancellation, so a cancelled wait closes what the block registered. A
 * seekable descriptor is wrapped directly, while a non-seekable one is copied into the cache and
 * reopened as a file channel. resolveCachedFile only returns the cache file, and openFileChannel
 * is how every cache file is opened.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.nio.file.NoSuchFileException
import java.nio.file.StandardOpenOption
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/** content:// Uri の本を、キャッシュのファイルまたは Uri のファイル記述子から開く。 */
object ContentFileOpener {

    /**
     * Both the block in runWithCancellation and the closing of its children run on this
     * dispatcher.
     */
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * 指定ファイルを読み取り専用で開き、[ChannelSource] に包む。失敗したらチャネルを閉じる。
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openFileChannel(file: File, debugDisplayPath: String): ChannelSource {
        val ch = FileChannel.open(file.toPath(), StandardOpenOption.READ)
        // The channel is opened before the wrapper is built, so if the ChannelSource constructor
        // throws, the catch closes the channel and rethrows the same exception.
        return try {
            ChannelSource(ch, debugDisplayPath)
        } catch (e: Throwable) {
            ch.close(); throw e
        }
    }

    /**
     * [source] を最後まで読み、バイト配列で返す。
     *
     * [why] バイトを超えると [SizeLimitException] を投げる。
     * [cap] は初期バッファの大きさ（未指定か 0 以下なら 64KB）。
     */
    @JvmStatic
    @Throws(IOException::class, SizeLimitException::class)
    fun readBytesLimited(source: InputStream, displayPath: String, why: Long, cap: Long?): ByteArray {
        // The limit is why, but never more than Int.MAX_VALUE - 8, so every newSize below fits an
        // Int array length.
        val hardLimit = min(why, (Int.MAX_VALUE - 8).toLong())  // ByteArray 上限考慮
        val effectiveCap = cap?.takeIf { it > 0 } ?: (64L * 1024L)  // デフォルト
        // 初期サイズは cap 以下で確保。足りなければ倍々で拡張するが、
        // そのたびに hardLimit と比較して超えたら例外。
        var buf = ByteArray(min(effectiveCap, hardLimit.coerceAtLeast(1L)).toInt())
        var len = 0
        while (true) {
            // When the buffer is full, one byte is read to tell end of stream from more data, so a
            // stream that exactly fills the buffer ends without growing or hitting the limit.
            if (len == buf.size) {
                val single = source.read()
                if (single < 0) break
                if (len + 1 > hardLimit) {
                    throw SizeLimitException("エントリが大きすぎます: %@", MathUtils.describe(displayPath), null)
                }
                // Growth is at least double and at least 64 KiB more, capped at hardLimit: 65536
                // grows to 131072, a 10-byte buffer grows to 65546, and with hardLimit 100000 a
                // 65536 buffer grows only to 100000.
                val newSize = min(max(buf.size.toLong() * 2, buf.size.toLong() + 65536), hardLimit).toInt()
                buf = buf.copyOf(newSize)
                buf[len++] = single.toByte()
                continue
            }
            val n = source.read(buf, len, buf.size - len)
            if (n < 0) break
            len += n
        }
        // The result is trimmed to len, unless the buffer is exactly full, in which case it is
        // returned without copying.
        return if (len == buf.size) buf else buf.copyOf(len)
    }

    /**
     * [block] を IO ディスパッチャで実行し、その結果を待つ。
     *
     * 待機中にキャンセルされたら [CancelState] を取り消し済みにし、
     * 登録されていた子を IO ディスパッチャで閉じてから例外を投げ直す。
     */
    suspend fun runWithCancellation(block: (ReadSession) -> Any?): Any? {
        // The state is shared with the block, which can register children to close.
        val state = ReadSession()
        // The block runs in a new scope, not as a child of the caller, so cancelling the caller
        // does not stop it; deferred.cancel below does that.
        val deferred = CoroutineScope(ioDispatcher).async {
            block(state)
        }
        return try {
            deferred.await()
        } catch (ce: CancellationException) {
            // Under the lock, only the first cancellation marks the state and takes the children;
            // a later one finds cancelled set and closes nothing.
            val children = synchronized(state.lock) {
                if (state.cancelled) null else {
                    state.cancelled = true
                    state.children.toList().also { state.children.clear() }
                }
            }
            if (children != null) {
                try { state.job.cancel() } catch (_: Throwable) {}
                if (children.isNotEmpty()) {
                    // Children are closed in a separate launch, so the cancelled caller does not
                    // wait, and a failing close does not stop the others.
                    CoroutineScope(ioDispatcher).launch {
                        for (child in children) {
                            try { child.close() } catch (_: Throwable) {}
                        }
                    }
                }
            }
            deferred.cancel()
            throw ce
        }
    }

    /**
     * 本のファイルをキャッシュから得る。無ければ取得中のものに合流し、それも無ければ取得を始める。
     * キャッシュが無い、大きさが不明、または取得が許されない文脈では [FileException] を投げる。
     */
    @Throws(FileException::class)
    suspend fun resolveCachedFile(
        resolver: ContentResolver, uri: Uri, node: FileNode,
        cache: DiskCache?, keyOf: (Long) -> String,
    ): File {
        val modTime = node.size
        // All three must hold: a cache, an ArchiveSession element (the book being opened) in the coroutine context, and a
        // non-null node.size, which also builds the key.
        if (cache != null && currentCoroutineContext()[ArchiveSession.Key] != null && modTime != null) {
            val key = keyOf(modTime)
            val fileName = node.name
            // 先頭や末尾の '.' は拡張子として扱わない
            val dot = fileName.lastIndexOf('.')
            // "book.epub" gives "epub"; ".epub" gives "" because dot is 0; "book." gives ""
            // because the dot is last.
            val ext = if (dot > 0 && dot != fileName.length - 1) fileName.substring(dot + 1) else ""
            // Lookup order: a file the cache holds, then one being acquired, then a new download
            // described by CacheKey.
            val mem = cache.fetchFile(key, ext, true)
            if (mem != null) return mem
            cache.acquireExisting(key)?.let { return it }
            return cache.getOrDownload(
                FetchTask({ key }, modTime, ext, node, AtomicBoolean(true), null, resolver, uri),
            )
        }
        throw FileException("この場所の本は端末に置いてから開いてください")
    }

    /**
     * 本を読み取り用に開く。
     *
     * キャッシュにファイルがあればそれを開き、無ければ Uri のファイル記述子を開く。
     * 記述子がシークできないときは、取得が許される文脈に限りキャッシュへ取り込んでから開く。
     */
    @Throws(IOException::class, FileException::class)
    suspend fun openCachedFile(
        resolver: ContentResolver, uri: Uri, node: FileNode,
        cache: DiskCache?, keyOf: (Long) -> String,
    ): LoadResult {
        val modTime = node.size
        val nm = node.name
        // 先頭や末尾の '.' は拡張子として扱わない
        val dot = nm.lastIndexOf('.')
        val ext = if (dot > 0 && dot != nm.length - 1) nm.substring(dot + 1) else ""
        // This is true when the context carries an ArchiveSession; it is passed to fetchFile and gates
        // the acquire and download paths.
        val eventContext = currentCoroutineContext()[ArchiveSession.Key] != null
        if (cache != null && modTime != null) {
            val key = keyOf(modTime)
            cache.fetchFile(key, ext, eventContext)?.let {
                // 返されたファイルが既に消えていれば次の手段へ進む
                try { return openFileChannel(it, nm) } catch (_: NoSuchFileException) {}
            }
            if (eventContext) {
                cache.acquireExisting(key)?.let {
                    try { return openFileChannel(it, nm) } catch (_: NoSuchFileException) {}
                }
            }
        }

        // The descriptor is fetched inside runWithCancellation, and its result is cast to
        // ParcelFileDescriptor.
        val pfd = runWithCancellation(ContinuationDispatcher(resolver, uri, 17)) as ParcelFileDescriptor
        // A negative statSize (not a regular file) or a failing lseek, as on a pipe, marks the
        // descriptor as not seekable.
        val seekable = pfd.statSize >= 0 && try { Os.lseek(pfd.fileDescriptor, 0L, OsConstants.SEEK_CUR); true } catch (_: ErrnoException) { false }
        if (seekable) {
            try {
                // The returned CachedFileStream holds pfd and the stream; pfd is closed here only
                // if building it fails.
                val fis = FileInputStream(pfd.fileDescriptor)
                val channelSource = ChannelSource(fis.channel, nm)
                return CachedFileStream(channelSource, pfd, fis)
            } catch (e: Throwable) {
                pfd.close()
                throw e
            }
        }
        // Without a cache, an ArchiveSession context or a size, a non-seekable descriptor cannot be
        // used, so it is closed before throwing.
        if (cache == null || !eventContext || modTime == null) {
            pfd.close()
            throw FileException("この場所の本は端末に置いてから開いてください")
        }
        // 記述子は FetchTask と共有するフラグで一度だけ閉じる
        val closed = AtomicBoolean(false)
        val task = FetchTask(keyOf, modTime, ext, node, closed, pfd, resolver, uri)
        val file = try {
            cache.getOrDownload(task)
        } catch (e: Throwable) {
            // compareAndSet lets only one side close pfd; close errors are ignored so the original
            // error is rethrown.
            if (closed.compareAndSet(false, true)) {
                try { pfd.close() } catch (_: Throwable) {}
            }
            throw e
        }
        // After a successful download the descriptor is closed here, unless the task already
        // closed it.
        if (closed.compareAndSet(false, true)) {
            try { pfd.close() } catch (_: Throwable) {}
        }
        val channel = try { openFileChannel(file, nm) } catch (_: NoSuchFileException) { null }
        if (channel != null) return channel
        // 取り込んだファイルが消えていたら取り直す
        return openFileChannel(cache.getOrDownload(task), nm)
    }
}
