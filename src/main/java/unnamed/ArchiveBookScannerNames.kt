/*
 * What ArchiveBookScanner reads a zip of volumes with: normalizePath gives an entry's name with
 * forward slashes and no leading one; PathClassifier leaves out hidden entries and resource forks
 * (Envelope.ignored); ZipEntrySource opens a volume kept in the zip, its entry read out on the
 * given context and read from memory (ByteArraySource) as a zip of its own, or null when it has no
 * pages.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

fun normalizePath(name: String): String = name.replace('\\', '/').trimStart('/')

enum class Envelope { ignored, entry }

object PathClassifier {
    fun classify(path: String): Envelope =
        if (path.split('/').any { it.startsWith(".") || it == "__MACOSX" }) Envelope.ignored else Envelope.entry
}

fun ZipEntrySource(context: CoroutineContext, archive: ZipArchive, entry: ZipEntryInfo, title: String): suspend () -> Any? = {
    val bytes = withContext(context) { archive.readEntryData(entry) }
    try {
        ZipBook(ByteArraySource(bytes, 6), title)
    } catch (e: EmptyBookException) {
        null
    }
}
