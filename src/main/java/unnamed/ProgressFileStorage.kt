/*
 * The app's files under one root folder, each read and written whole by its relative name. read
 * gives null for a file that does not exist; write replaces the file through a temporary file in
 * the same folder and a rename, so a reader never sees half a file. Failures throw
 * StorageException.
 */
package unnamed

import java.io.File
import java.io.IOException

class ProgressFileStorage(private val root: File) {

    fun read(name: String): ByteArray? {
        val file = File(root, name)
        try {
            if (!file.exists()) {
                return null
            }
            return file.readBytes()
        } catch (e: IOException) {
            throw StorageException("Can't read $name", e)
        } catch (e: SecurityException) {
            throw StorageException("Can't read $name", e)
        }
    }

    fun write(name: String, data: ByteArray) {
        val file = File(root, name)
        val temp = File(file.parentFile, file.name + ".tmp")
        try {
            file.parentFile?.mkdirs()
            temp.writeBytes(data)
            if (!temp.renameTo(file)) {
                file.delete()
                if (!temp.renameTo(file)) {
                    throw IOException("rename failed")
                }
            }
        } catch (e: IOException) {
            temp.delete()
            throw StorageException("Can't write $name", e)
        } catch (e: SecurityException) {
            temp.delete()
            throw StorageException("Can't write $name", e)
        }
    }
}
