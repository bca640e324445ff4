/*
 * The covers kept on this device (CoverCache): one image file a key (a book's path, or a volume's
 * folder and file name), named by the key's SHA-1 in the folder given. A write replaces the file
 * whole; invalidate drops a volume's cover.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoverStore(private val folder: File) : CoverCache {
    override suspend fun readFile(key: String): ByteArray? = withContext(Dispatchers.IO) {
        fileOf(key).takeIf { it.isFile }?.readBytes()
    }

    override suspend fun write(key: String, bytes: ByteArray) = withContext(Dispatchers.IO) {
        folder.mkdirs()
        val part = File(folder, fileOf(key).name + ".part")
        part.writeBytes(bytes)
        if (!part.renameTo(fileOf(key))) throw java.io.IOException("cover not kept: $key")
    }

    override suspend fun invalidate(volume: VolumeRef) {
        withContext(Dispatchers.IO) { fileOf(volume.folder + "/" + volume.fileName).delete() }
    }

    private fun fileOf(key: String): File =
        File(folder, MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) })
}

/** Puts the cover kept under the key into the state, decoded (a BitmapHolder), or null when there is none. */
suspend fun CoverCache.showCover(key: String, state: androidx.compose.runtime.MutableState<Any?>) {
    val bytes = readFile(key)
    state.value = bytes?.let { withContext(Dispatchers.IO) { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) } }
        ?.let(::BitmapHolder)
}
