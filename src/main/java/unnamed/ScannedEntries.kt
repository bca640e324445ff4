/*
 * What FileEntryScanner lists a folder with. A ScannedEntry is one book of a folder: where it is
 * (parentName, the source's subtitle of it), the name to show (displayName, its label), its name
 * without the extension, whether it is a folder and when it was last modified. PathFilters tells a
 * folder left out by its name; ArchiveExtensions.IGNORED names the volumes of a book of volumes
 * (archives that a folder of them is read as one book of), which are counted, not listed.
 * sortedByKeys orders entries by the key the selector gives, in natural order.
 */
package unnamed

class ScannedEntry(
    @JvmField val parentName: String?,
    @JvmField val displayName: String?,
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val modifiedAtMillis: Long,
)

object PathFilters {
    fun matches(name: String, excluded: Set<String>): Boolean = name in excluded
}

object ArchiveExtensions {
    @JvmField
    val IGNORED: Set<String> = ArchiveSupport.entryExtensions
}

fun List<FileNode>.sortedByKeys(key: ValueCallback): List<FileNode> =
    sortedWith(compareBy(PageNames.ORDER) { key.invoke(it) as String })
