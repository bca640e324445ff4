/*
 * The device's own files as a book source: a node's id is its absolute path. openFile opens a file
 * for reading at any offset. resolveValue reads a file whole, resolveAction opens it and
 * resolveState lists a folder's entries. The keys come from the path, and the content key also
 * from the size and modification time, the way the document sources make theirs.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException

class LocalFileSystem : Resolver {
    override fun getLabel(node: FileNode): String = node.id

    override fun getDescription(node: FileNode): String? {
        val size = node.size ?: return null
        val modified = node.modifiedAtEpochMillis ?: return null
        return CacheKeyAndColorHelpers.cacheKeyOf(("file|" + node.id + "|" + size + "|" + modified).encodeToByteArray())
    }

    override suspend fun resolveValue(node: FileNode): Any =
        try {
            File(node.id).readBytes()
        } catch (e: IOException) {
            throw FileException("ファイルを読み込めません: %@", listOf(node.id), e)
        }

    override suspend fun resolveAction(node: FileNode): Any = openFile(node.id)

    override suspend fun resolveState(node: FileNode): Any =
        File(node.id).listFiles().orEmpty().map {
            FileNode(it.absolutePath, it.name, it.isDirectory, if (it.isDirectory) null else it.length(), it.lastModified())
        }

    override fun getSubtitle(node: FileNode): String = CacheKeyAndColorHelpers.cacheKeyOf(("file|" + node.id).encodeToByteArray())

    companion object {
        /** The node of a file or folder of this device by its path, as resolveState lists them. */
        @JvmStatic
        fun nodeOf(path: String): FileNode {
            val file = File(path)
            if (!file.exists()) {
                throw FileException("ファイルを開けません: %@", listOf(path))
            }
            return FileNode(file.path, file.name, file.isDirectory, if (file.isDirectory) null else file.length(), file.lastModified())
        }

        @JvmStatic
        fun openFile(path: String): LoadResult =
            try {
                ChannelSource(FileInputStream(path).channel, path)
            } catch (e: IOException) {
                throw FileException("ファイルを開けません: %@", listOf(path), e)
            }
    }
}
