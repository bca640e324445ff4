/*
 * What ArchiveBookScanner reads a zip of volumes with: normalizePath gives an entry's name with
 * forward slashes and no leading one; PathClassifier leaves out hidden entries and resource forks
 * (Envelope.ignored); ZipEntrySource opens a volume kept in the zip as a zip of its own on the
 * given context (SuspendTask variant 2: a stored entry is read in place, a compressed one read out
 * into memory), or null when it has no pages.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun normalizePath(name: String): String = name.replace('\\', '/').trimStart('/')

enum class Envelope { ignored, entry }

object PathClassifier {
    fun classify(path: String): Envelope =
        if (path.split('/').any { it.startsWith(".") || it == "__MACOSX" }) Envelope.ignored else Envelope.entry
}

fun ZipEntrySource(context: CoroutineContext, archive: ZipArchive, entry: ZipEntryInfo, title: String): suspend () -> Any? = {
    try {
        withContext(context, SuspendTask(archive, entry, title, context, null, 2) as suspend CoroutineScope.() -> Any?)
    } catch (e: EmptyBookException) {
        null
    }
}
