/*
 * Two extension functions read a FileNode's content from a SafDocumentSource through its resolver
 * and uri. openContent opens the file through ContentFileOpener.openCachedFile using the source's
 * cacheKey, and readContentBytes reads it into memory with a FileDescriptorReader. Both map errors
 * the same way. Cancellation and AbortException propagate, the four connection-style failures are
 * logged and return null, and open or read failures become FileException carrying the node's name.
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun SafDocumentSource.openContent(request: FileNode): LoadResult? {
    val path = request.name
    return try {
        ContentFileOpener.openCachedFile(
            resolver = resolver,
            uri = uri,
            node = request,
            cache = loader,
            keyOf = ContentOpenCallback(this, request, 1)
        )
    } catch (e: CancellationException) {
        // Rethrown before the broader catches so that coroutine cancellation is never turned into
        // a null result or a FileException.
        throw e
    } catch (e: AbortException) {
        throw e
    } catch (e: SecurityException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: FileNotFoundException) {
        // This catch comes before the IOException catch, its superclass, so a missing document
        // reports the open message rather than the read message.
        throw FileException("ファイルを開けません: %@", pathArgs(path), e)
    } catch (e: DeadObjectException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: RemoteException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: IllegalStateException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: IllegalArgumentException) {
        throw FileException("ファイルを開けません: %@", pathArgs(path), e)
    } catch (e: IOException) {
        throw FileException("ファイルを読み込めません: %@", pathArgs(path), e)
    }
}

internal suspend fun SafDocumentSource.readContentBytes(request: FileNode): ByteArray? {
    val path = request.name
    return try {
        val declaredSize = request.size
        // The size check runs before any descriptor is opened: declaredSize 10 with maxCacheSize 8
        // throws, while 8 passes. A null size skips the check and leaves the limit to the reader's
        // maxSizeLimit.
        if (declaredSize != null && declaredSize > memoryBudget) {
            throw ArchiveException("エントリが大きすぎます: %@", pathArgs(path), null)
        }
        ContentFileOpener.runWithCancellation(
            FileDescriptorReader(
                resolver,
                uri,
                declaredSize,
                memoryBudget,
                request
            )
        ) as ByteArray?
    } catch (e: CancellationException) {
        throw e
    } catch (e: AbortException) {
        throw e
    } catch (e: SecurityException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: FileNotFoundException) {
        throw FileException("ファイルを開けません: %@", pathArgs(path), e)
    } catch (e: DeadObjectException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: RemoteException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: IllegalStateException) {
        Errors.report("接続が切れているようです", e, 2)
        null
    } catch (e: IllegalArgumentException) {
        throw FileException("ファイルを開けません: %@", pathArgs(path), e)
    } catch (e: IOException) {
        throw FileException("ファイルを読み込めません: %@", pathArgs(path), e)
    }
}
