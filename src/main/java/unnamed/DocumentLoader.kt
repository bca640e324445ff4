/*
 * Carries out one request against a document tree, picked by mode: listing a folder's children,
 * opening a document through the cache, or reading a document's bytes into memory. Each path
 * builds a tree-based URI from source.treeUri and request.id, then hands the work to
 * DocumentProviderReader or ContentFileOpener. All three share one error policy: cancellation and
 * StorageException pass through unchanged, failures that look like a lost connection are reported
 * and yield null, and other I/O failures become a FileException carrying the document's display
 * name.
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import android.provider.DocumentsContract

import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ドキュメント読み込みのクラス。
 * 
 * 責任:
 * - ディレクトリ読み込み
 * - ファイル取得
 * - バイト列読み込み
 * 
 * DocumentProviderReaderのメソッドを呼び出す。
 */
class DocumentLoader(
    val source: DocumentProviderReader,
    val request: FileNode,
    val mode: Byte
) : suspend (CoroutineScope) -> Any {
    // The form the provider reader runs on its dispatcher; completion is not used.
    constructor(source: DocumentProviderReader, request: FileNode, completion: Any?, mode: Int) : this(source, request, mode.toByte())

    // Lost connections throw through Errors.report, so the result is never null.
    override suspend fun invoke(scope: CoroutineScope): Any = load() as Any

    // 0: 子ドキュメント一覧, 1: ドキュメント取得, それ以外: バイト列読み込み
    suspend fun load() = when (mode.toInt()) {
        0 -> loadChildren()
        1 -> openDocument()
        else -> readBytes()
    }

    private suspend fun loadChildren(): List<FileNode>? {
        // This URI addresses the children of request.id, not the document itself, so the query
        // returns its entries.
        val uri = DocumentsContract.buildChildDocumentsUriUsingTree(
            source.treeUri,
            request.id
        )
        val name = request.name
        
        return try {
            source.queryWithRetry(uri)
        } catch (e: CancellationException) {
            // CancellationException is a subclass of IllegalStateException, so without this
            // earlier clause the IllegalStateException handler below would swallow coroutine
            // cancellation and return null.
            throw e
        } catch (e: StorageException) {
            // StorageException propagates unchanged, never reported or wrapped.
            throw e
        } catch (e: SecurityException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: FileNotFoundException) {
            // A missing document while the root still answers means this entry is gone and becomes
            // an error; if the root is unreachable too, the whole tree is treated as disconnected
            // and the result is null.
            if (source.isRootAvailable()) {
                throw FileException(message = "ファイルを開けません: %@", displayName = name.toDisplayName(), cause = e)
            }
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: DeadObjectException) {
            // DeadObjectException is caught before RemoteException, its superclass, though both
            // get the same handling.
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: RemoteException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IllegalStateException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IOException) {
            // Only I/O failures not matched above reach here; FileNotFoundException is handled
            // earlier because it is an IOException subclass.
            throw FileException(message = "ファイルを読み込めません: %@", displayName = name.toDisplayName(), cause = e)
        }
    }

    private suspend fun openDocument(): LoadResult? {
        val name = request.name
        return try {
            val uri = DocumentsContract.buildDocumentUriUsingTree(
                source.treeUri,
                request.id
            )
            // Unlike readBytes, no size check is made here before the document is opened through
            // the cache.
            ContentFileOpener.openCachedFile(
                source.resolver,
                uri,
                request,
                source.cache,
                ContentOpenCallback(source, request, 1)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: StorageException) {
            throw e
        } catch (e: SecurityException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: FileNotFoundException) {
            if (source.isRootAvailable()) {
                throw FileException(message = "ファイルを開けません: %@", displayName = name.toDisplayName(), cause = e)
            }
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: DeadObjectException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: RemoteException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IllegalStateException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IOException) {
            throw FileException(message = "ファイルを読み込めません: %@", displayName = name.toDisplayName(), cause = e)
        }
    }

    private suspend fun readBytes(): ByteArray? {
        val name = request.name
        return try {
            val uri = DocumentsContract.buildDocumentUriUsingTree(
                source.treeUri,
                request.id
            )
            val maxSize = source.cacheSize
            val declaredSize = request.size
            // A null declared size skips this check, leaving the limit to the reader, which also
            // receives maxSize; with cacheSize 1000 and size 1500 the request fails here before
            // any descriptor is opened.
            if (declaredSize != null && declaredSize > maxSize) {
                throw SizeLimitException(message = "エントリが大きすぎます: %@", displayName = name.toDisplayName(), cause = null)
            }
            // The reader receives both the declared size and the cache limit, so a document with
            // no declared size is still checked against maxSize.
            ContentFileOpener.runWithCancellation(
                FileDescriptorReader(
                    source.resolver,
                    uri,
                    declaredSize,
                    maxSize,
                    request
                )
            ) as ByteArray?
        } catch (e: CancellationException) {
            throw e
        } catch (e: StorageException) {
            throw e
        } catch (e: SecurityException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: FileNotFoundException) {
            if (source.isRootAvailable()) {
                // Same rule as loadChildren: a missing entry under a live root is an error, while
                // an unreachable root yields null.
                throw FileException(message = "ファイルを開けません: %@", displayName = name.toDisplayName(), cause = e)
            }
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: DeadObjectException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: RemoteException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IllegalStateException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IOException) {
            throw FileException(message = "ファイルを読み込めません: %@", displayName = name.toDisplayName(), cause = e)
        }
    }
}
