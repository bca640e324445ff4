/*
 * What the clean-up of the old sample books works with: the folder listing it walks (FileTree: a
 * folder's children, and the id and key each book is recorded under), the records it removes
 * (SampleCatalog and SampleProgressStore by id, LibraryDatabase rows by key) and the shelves whose
 * folders still hold a read grant (FolderQueries.loadFolders, each shelf's folder URI as treeUri).
 * A sample is any entry of the samples folder that is not hidden.
 */
package unnamed

import java.io.File

interface FileTree {
    suspend fun listChildren(node: FileNode): List<FileNode>

    fun idOf(node: FileNode): String

    fun keyOf(node: FileNode): String

    companion object {
        @JvmStatic
        fun entryForPath(path: String): FileNode {
            val file = File(path)
            return FileNode(file.absolutePath, file.name, file.isDirectory, null, null)
        }
    }
}

interface SampleCatalog {
    suspend fun remove(id: String)

    suspend fun flush()
}

interface SampleProgressStore {
    suspend fun delete(id: String)
}

interface LibraryDatabase {
    suspend fun deleteByKey(key: String)

    suspend fun loadShelves(): List<Shelf>?
}

val Shelf.treeUri: String get() = path

object FolderQueries {
    @JvmStatic
    suspend fun loadFolders(database: LibraryDatabase): List<Shelf>? = database.loadShelves()
}

object SampleFiles {
    @JvmStatic
    fun isSampleFile(node: FileNode): Boolean = !node.name.startsWith(".")
}
