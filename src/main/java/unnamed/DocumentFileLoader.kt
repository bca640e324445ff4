/*
 * Copies documents from a content provider tree into local cached files, launches a coroutine for
 * each item from an iterable source, and runs a sync job while a share is sent. loadFile builds
 * the document URI from the reader's tree URI and the node id, resolves a cached copy, and returns
 * its path with a cache key and the file extension. Lost-connection errors are reported and give
 * null, and other I/O errors become FileException. forEachItem hands each item of a channel (the
 * newest waiting one first) to the first handler when the filter takes it, else to the second;
 * shareAndLaunch sends a path while the save record goes to the sync engine (ShareTransport).
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import android.provider.DocumentsContract
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class DocumentFileLoader : suspend (CoroutineScope) -> Any {
    private var reader: DocumentProviderReader? = null
    private var node: FileNode? = null

    // The form the provider reader runs on its dispatcher: loads the node's file; completion is not
    // used.
    constructor(reader: DocumentProviderReader, node: FileNode, completion: Any?) {
        this.reader = reader
        this.node = node
    }

    constructor()

    // Lost connections throw through Errors.report, so the result is never null.
    override suspend fun invoke(scope: CoroutineScope): Any = loadFile(reader!!, node!!) as Any

    suspend fun forEachItem(
        source: ReceiveChannel<Any?>,
        filter: (Any?) -> Boolean,
        first: suspend (Any?) -> Unit,
        second: suspend (Any?) -> Unit,
        scope: CoroutineScope,
    ) {
        for (item in source) {
            // Prefer the most recent pending value over the one just received.
            val actual = source.tryReceive().getOrNull() ?: item
            // Each item gets its own coroutine, so the loop never waits for one item's handlers to
            // finish before taking the next.
            scope.launch {
                coroutineBody(actual, filter, first, second)
            }
        }
    }

    // An item the filter takes goes to the first handler, any other to the second.
    private suspend fun coroutineBody(item: Any?, filter: (Any?) -> Boolean, first: suspend (Any?) -> Unit, second: suspend (Any?) -> Unit) {
        if (filter(item)) first(item) else second(item)
    }

    /**
     * 指定された [node] のドキュメントをファイルとして取得し、[LoadedFile.filePath] としてアクセス可能な形で返す。
     */
    suspend fun loadFile(
        reader: DocumentProviderReader,
        node: FileNode,
    ): LoadedFile? {
        return try {
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(
                reader.treeUri,
                node.id,
            )

            val cached = ContentFileOpener.resolveCachedFile(
                resolver = reader.resolver,
                uri = documentUri,
                node = node,
                cache = reader.cache,
                keyOf = ContentOpenCallback(reader, node),
            )
            // A node with no known size is keyed with size 0.
            val key = reader.cacheKeyFor(node, node.size ?: 0L)

            val name = node.name
            val dot = name.lastIndexOf('.')
            // The extension is used only when the dot is neither the first nor the last character:
            // "a.txt" gives "txt", while ".bashrc" and "a." give "".
            val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""

            LoadedFile(
                filePath = cached.path,
                source = FileSource(reader, key, extension),
            )
        } catch (e: CancellationException) {
            // java.util.concurrent.CancellationException extends IllegalStateException, so this
            // catch must stay above that branch, or cancellation would be turned into a null
            // result.
            throw e
        } catch (e: AbortException) {
            throw e
        } catch (e: SecurityException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: FileNotFoundException) {
            // If the root is still reachable, a missing file is a real error. If it is not, the
            // provider counts as disconnected.
            if (reader.isRootAvailable()) {
                throw FileException("ファイルを開けません: %@", node.name.displayName(), e)
            } else {
                Errors.report("接続が切れているようです", e, 2)
                null
            }
        } catch (e: DeadObjectException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: android.os.RemoteException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IllegalStateException) {
            Errors.report("接続が切れているようです", e, 2)
            null
        } catch (e: IOException) {
            // This catch stays last because FileNotFoundException, a subclass of IOException,
            // needs its own branch above.
            throw FileException("ファイルを読み込めません: %@", node.name.displayName(), e)
        }
    }

    suspend fun shareAndLaunch(
        transport: ShareTransport,
        path: String,
        syncEngine: SyncEngine,
        policy: ErrorPolicy,
        scope: CoroutineScope,
    ) {
        // The sync job runs while send suspends. It is cancelled once send returns, whether or not
        // the sync has finished.
        val syncJob = scope.launch {
            runSync(syncEngine, policy, transport, path)
        }
        transport.send(path)
        syncJob.cancel()
    }

    // The save record goes to the sync engine's requests while the transport sends the path.
    private suspend fun runSync(syncEngine: SyncEngine, policy: ErrorPolicy, transport: ShareTransport, path: String) {
        syncEngine.sendRequest(policy)
    }
}

// What shareAndLaunch sends a path through.
fun interface ShareTransport {
    suspend fun send(path: String)
}
