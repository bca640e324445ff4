/*
 * The app's files under one root folder, each read and written whole by its relative name. read
 * gives null for a file that does not exist; write replaces the file through a temporary file in
 * the same folder and a rename, so a reader never sees half a file; delete removes one. Failures
 * throw StorageException. The stores that keep their own files (FileBackedValue) take fileFor, the
 * clock that names a corrupt file set aside, and canWrite, which refuses names leading out of the
 * root.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class ProgressFileStorage(private val root: File) {
    @JvmField
    val clock: Action0 = CurrentTimeMillis.INSTANCE

    @JvmField
    val canWrite: ValueCallback = ValueCallback { name ->
        try {
            fileFor(name as String).canonicalFile.startsWith(root.canonicalFile)
        } catch (e: IOException) {
            false
        }
    }

    fun fileFor(name: String): File = File(root, name)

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

    fun delete(name: String) {
        val file = File(root, name)
        try {
            if (file.exists() && !file.delete()) {
                throw IOException("delete failed")
            }
        } catch (e: IOException) {
            throw StorageException("Can't delete $name", e)
        } catch (e: SecurityException) {
            throw StorageException("Can't delete $name", e)
        }
    }

    companion object {
        /** The time stamp in the name of a file set aside as unreadable, e.g. 20250131T235959Z. */
        @JvmField
        val TIMESTAMP_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)
    }
}
