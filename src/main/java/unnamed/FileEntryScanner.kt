/*
 * Lists a folder's children through the resolver, drops dot entries and excluded directories, and
 * sorts them. Each supported book file or subfolder becomes a ScannedEntry, and progress is reported
 * along the way. Files with an ignored archive extension are counted rather than listed, so a
 * folder holding only such files is returned as a single directory entry for itself.
 */
package unnamed

object FileEntryScanner {

    /**
     * Matched against the exact name of files and directories alike, before any extension check.
     */
    @JvmField
    val IGNORED_NAMES = StateReader.setOf("__MACOSX", "captures", ".git")

    suspend fun collectEntries(
        resolver: Resolver,
        node: FileNode,
        excluded: Set<String>,
        onProgress: ((scanned: Int, children: Int) -> Unit)?,
    ): List<ScannedEntry> {
        val children = EntryLists.withoutDotEntries(resolver.resolveState(node))
            .let { list ->
                if (excluded.isEmpty()) list
                else list.filter { child ->
                    val cf = child
                    if (!cf.isDirectory) {
                        return@filter true
                    }
                    // Files always pass; a directory is dropped only when its name matches the
                    // excluded set.
                    if (!PathFilters.matches(cf.name, excluded)) {
                        return@filter true
                    }
                    false
                }
            }
            .sortedByKeys(TaskDispatcher(1))
        val totalChildren = children.size
        // Progress starts at (0, total), and the finally block reports index + 1 after every
        // child, whether skipped or failed, so it ends at (total, total).
        onProgress?.invoke(0, totalChildren)
        var ignoredBooks = 0
        return children.mapIndexedNotNull { index, cf ->
            try {
                val name = cf.name
                val isDir = cf.isDirectory
                if (name in IGNORED_NAMES) {
                    return@mapIndexedNotNull null
                }
                if (!isDir) {
                    // Extension only when the dot is neither the first nor the last character.
                    val dotIndex = name.lastIndexOf('.')
                    // For "Book.EPUB" this yields "EPUB", then "epub"; ".hidden" and "name." yield
                    // an empty extension.
                    val raw = if (dotIndex > 0 && dotIndex != name.length - 1) name.substring(dotIndex + 1) else ""
                    val ext = raw.lowercase()
                    if (ext in ArchiveExtensions.IGNORED) {
                        ignoredBooks++
                        return@mapIndexedNotNull null
                    }
                    if (ext !in BookOpener.SUPPORTED_EXTENSIONS) {
                        return@mapIndexedNotNull null
                    }
                }
                val subtitle = resolver.getSubtitle(cf)
                val label = resolver.getLabel(cf)
                val displayName = if (!isDir) {
                    val dotIndex = name.lastIndexOf('.')
                    val raw = if (dotIndex > 0 && dotIndex != name.length - 1) name.substring(dotIndex + 1) else ""
                    // Strips the extension and its dot, so "Book.EPUB" becomes "Book", while a
                    // name without a valid extension stays whole.
                    if (raw.isEmpty()) name else name.dropLast(raw.length + 1)
                } else {
                    name
                }
                val bookEntry = ScannedEntry(
                    parentName = subtitle,
                    displayName = label,
                    name = displayName,
                    isDirectory = cf.isDirectory,
                    modifiedAtMillis = cf.modifiedAtEpochMillis ?: 0L,
                )
                bookEntry
            } finally {
                onProgress?.invoke(index + 1, totalChildren)
            }
        }.let { entries ->
            // Only ignored files were found: the folder itself stands as a single entry.
            if (entries.isEmpty() && ignoredBooks > 0) {
                // An empty folder, or one holding only unsupported files, still yields an empty
                // list.
                listOf(
                    ScannedEntry(
                        parentName = resolver.getSubtitle(node),
                        displayName = resolver.getLabel(node),
                        name = node.name,
                        isDirectory = true,
                        modifiedAtMillis = node.modifiedAtEpochMillis ?: 0L,
                    )
                )
            } else entries
        }
    }
}
