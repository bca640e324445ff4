/*
 * Reads documents of a Storage Access Framework tree through a ContentResolver and derives cache
 * keys from their identity. The resolve methods run DocumentLoader, with a mode of 0, 1 or 2, or
 * DocumentFileLoader on the IO dispatcher. Every query goes through queryDocument, which fails
 * when the provider returns no cursor. queryWithRetry re-queries while the provider marks a result
 * as still loading, for up to ten seconds, and readDocuments maps cursor rows to FileNode values.
 * The key methods hash strings built from the tree authority, the document id and, where required,
 * size and modification time.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class DocumentProviderReader(
    val resolver: ContentResolver,
    val treeUri: Uri,
    val cache: DiskCache,
) : Resolver, CacheKeyProvider {
    /**
     * Part of every key string, so equal document ids from different providers give different
     * keys.
     */
    private val authority = treeUri.authority.orEmpty()
    private val activeQueries = AtomicInteger(0)
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Example: a 256 MiB heap limit gives 256 / 4 = 64 MiB; with no reported limit the 96 MiB
     * fallback gives 24 MiB; the 512 MiB cap applies only from a 2 GiB limit upward.
     */
    val cacheSize: Long = Runtime.getRuntime().maxMemory().let { maxMemory ->
        val candidate = if (maxMemory > 0L && maxMemory != Long.MAX_VALUE) maxMemory else 96L * 1024L * 1024L
        minOf(512L * 1024L * 1024L, candidate / 4L)
    }

    override suspend fun resolveState(cf: FileNode): Any {
        return withContext(
            dispatcher,
            DocumentLoader(this, cf, null, 0),
        )
    }

    override suspend fun resolveAction(cf: FileNode): Any {
        return withContext(
            dispatcher,
            DocumentLoader(this, cf, null, 1),
        )
    }

    override suspend fun resolveValue(cf: FileNode): Any {
        return withContext(
            dispatcher,
            DocumentLoader(this, cf, null, 2),
        )
    }

    override suspend fun resolveFile(cf: FileNode): Any {
        return withContext(
            dispatcher,
            DocumentFileLoader(this, cf, null),
        )
    }

    override fun getLabel(cf: FileNode): String? {
        // Document URI built from the tree URI and this node's id.
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, cf.id).toString()
    }

    override fun getDescription(cf: FileNode): String? {
        val id = cf.id
        val size = cf.size
        val modifiedAt = cf.modifiedAtEpochMillis
        // Both size and modification time are required; if either is missing no key is produced.
        return if (size != null && modifiedAt != null) {
            KeyEncoding.encode(KeyDigest.of("saf|$authority|$id|$size|$modifiedAt"))
        } else {
            null
        }
    }

    override fun getSubtitle(cf: FileNode): String? {
        // Uses only authority and id, so it stays the same when the document's content changes.
        return KeyEncoding.encode(KeyDigest.of("saf|$authority|${cf.id}"))
    }

    override fun getThumbnailKey(cf: FileNode): String? = null

    override fun getCacheKey(cf: FileNode): String? {
        // Directories get no key, and neither do files whose size is unknown.
        return if (cf.isDirectory) {
            null
        } else {
            // The size-based key is encoded once more here.
            cf.size?.let { KeyEncoding.encode(KeyDigest.of(cacheKeyFor(cf, it))) }
        }
    }

    fun cacheKeyFor(cf: FileNode, size: Long): String {
        val id = cf.id
        // A missing modification time leaves the last field of the string blank rather than
        // dropping it.
        return KeyEncoding.encode(KeyDigest.of("saf|$authority|$id|$size|${cf.modifiedAtEpochMillis ?: ""}"))
    }

    private fun queryDocument(uri: Uri): Cursor {
        activeQueries.incrementAndGet()
        // Returns an open cursor; callers must close it, as the use blocks here do.
        return resolver.query(uri, DOCUMENT_COLUMNS, null, null, null)
            ?: Logger.fail("接続が切れているようです", null, 6)
    }

    suspend fun queryWithRetry(uri: Uri): List<FileNode> {
        // Deadline ten seconds after the start, measured in nanoseconds.
        val deadline = System.nanoTime() + 10_000_000_000L
        var cursor = queryDocument(uri)
        while (true) {
            // Providers flag partial results with the "loading" extra; wait for a change until the deadline.
            val isLoading = cursor.extras?.getBoolean("loading", false) == true
            // Once loading clears or the deadline passes, the rows are read and the cursor closed,
            // even if the result is still partial.
            if (!isLoading || System.nanoTime() >= deadline) {
                return cursor.use { it.readDocuments() }
            }

            val changes = ResultCallback()
            val observer = LoadingObserver(changes)
            try {
                cursor.registerContentObserver(observer)
                // Example: 2.5 s left gives 2500 ms; 0.4 ms left would give 0, raised to 1.
                val remainingMillis = ((deadline - System.nanoTime()) / 1_000_000L).coerceAtLeast(1L)
                delayAndRun(
                    timeMillis = remainingMillis,
                    action = ChannelWait(changes, null, 16),
                )
            } finally {
                // Errors while unregistering are ignored so the cursor is always closed before the
                // next query.
                try {
                    cursor.unregisterContentObserver(observer)
                } catch (ignored: Throwable) {
                }
                cursor.close()
            }
            cursor = queryDocument(uri)
        }
    }

    @Throws(IOException::class, FileException::class)
    fun readDocument(uri: Uri): FileNode =
        queryDocument(uri).use { cursor ->
            cursor.readDocuments().firstOrNull()
                ?: throw FileException(
                    "ファイルを開けません: %@",
                    MathUtils.describe(""),
                    IllegalStateException("文書がない: $uri"),
                )
        }

    fun isRootAvailable(): Boolean {
        // True only when the root query yields a row; any exception counts as unavailable.
        return try {
            val rootUri = DocumentsContract.buildDocumentUriUsingTree(
                treeUri,
                DocumentsContract.getTreeDocumentId(treeUri),
            )
            queryDocument(rootUri).use { cursor ->
                cursor.moveToFirst()
            }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val DOCUMENT_COLUMNS = arrayOf(
            "document_id",
            "_display_name",
            "mime_type",
            "_size",
            "last_modified",
        )

        private fun Cursor.readDocuments(): List<FileNode> {
            // getColumnIndex yields -1 for a missing column, and the matching field then becomes
            // null.
            val documentIdIndex = getColumnIndex("document_id")
            val displayNameIndex = getColumnIndex("_display_name")
            val mimeTypeIndex = getColumnIndex("mime_type")
            val sizeIndex = getColumnIndex("_size")
            val modifiedAtIndex = getColumnIndex("last_modified")
            // The capacity is kept at zero or above in case the cursor reports a negative count.
            val rows = ArrayList<FileNode>(count.coerceAtLeast(0))

            while (moveToNext()) {
                // Rows without a document id are skipped.
                val documentId = documentIdIndex.takeIf { it >= 0 && !isNull(it) }?.let(this::getString) ?: continue
                rows += FileNode(
                    documentId,
                    displayNameIndex.takeIf { it >= 0 && !isNull(it) }?.let(this::getString) ?: documentId.substringAfterLast('/'),
                    mimeTypeIndex.takeIf { it >= 0 && !isNull(it) }?.let(this::getString) == "vnd.android.document/directory",
                    sizeIndex.takeIf { it >= 0 && !isNull(it) }?.let(this::getLong),
                    modifiedAtIndex.takeIf { it >= 0 && !isNull(it) }?.let(this::getLong),
                )
            }

            return rows
        }
    }
}
