/*
 * Collects zip and cbz entries from an archive, drops duplicate names, and sorts them in natural
 * order. Titles are derived from the base names, and each entry is wrapped as a VolumeSource. All
 * of them open as one book of volumes (VolumeSessions.openArchiveSession).
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * アーカイブ内の zip / cbz を自然順に並べ、巻ごとの本としてまとめて開く。
 * 対象が無いか、開ける本が無ければ null。
 */
object ArchiveBookScanner {
    // 巻として扱う拡張子
    private val SUPPORTED_EXTENSIONS = setOf("zip", "cbz")

    suspend fun scanArchive(
        archive: ZipArchive,
        name: String,
        closeable: AutoCloseable,
        context: CoroutineContext,
    ): Book? {
        // ディレクトリ・暗号化エントリ・無視対象を除き、拡張子が対象のものを集める
        val candidates = archive.entries.filter { entry ->
            if (!entry.isDirectory && !entry.isEncrypted) {
                // Classification uses the normalized path, but deduplication and sorting use the
                // raw entry name.
                val path = normalizePath(entry.name)
                if (PathClassifier.classify(path) != Envelope.ignored) {
                    val fileName = path.substringAfterLast('/')
                    val dot = fileName.lastIndexOf('.')
                    // The extension is empty when there is no dot, the dot is the first character,
                    // or the dot is last. For example, "v.1.cbz" gives "cbz" and ".cbz" gives
                    // nothing.
                    val extension = if (dot > 0 && dot != fileName.length - 1) fileName.substring(dot + 1) else ""
                    extension.lowercase(Locale.ROOT) in SUPPORTED_EXTENSIONS
                } else {
                    false
                }
            } else {
                false
            }
        }
        // 同じ名前のエントリは最初のものだけ残す
        val byNames = LinkedHashMap<String, ZipEntryInfo>()
        for (entry in candidates) {
            if (!byNames.containsKey(entry.name)) {
                byNames[entry.name] = entry
            }
        }
        // The sorted names may repeat. remove yields each entry once and drops later repeats as
        // null.
        val naturalOrdered = candidates.map { it.name }.sortedWith(PageNames.ORDER)
        val ordered = naturalOrdered.mapNotNull { byNames.remove(it) }
        if (ordered.isEmpty()) return null

        // 拡張子を除いたファイル名から各巻の表示名を作る
        val baseNames = ordered.map {
            var fileName = normalizePath(it.name).substringAfterLast('/')
            val dot = fileName.lastIndexOf('.')
            val extension = if (dot > 0 && dot != fileName.length - 1) fileName.substring(dot + 1) else ""
            if (extension.length != 0) {
                // For example, "v.1.cbz" becomes "v.1".
                fileName = fileName.substring(0, fileName.length - extension.length - 1)
            }
            fileName
        }
        val titles = TitleUtils.volumeTitles(baseNames, name)
        // The titles line up with ordered by index.
        val books = ordered.zip(titles).map { (file, title) ->
            VolumeSource(
                title = title,
                open = ZipEntrySource(context, archive, file, title),
            )
        }
        // Only EmptyBookException turns into null. Other failures propagate.
        return try {
            ArchiveSupport.sessions.openArchiveSession(name, books, false, closeable)
        } catch (e: EmptyBookException) {
            null
        }
    }
}
