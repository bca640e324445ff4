/*
 * A loader object of the first commit told apart by its kind (the flag it is built with is not
 * kept); one made as a key is a ContextKey (KeyedModifier.DefaultKey, UnsetValueProvider.UNSET).
 * pruneByBudget keeps a folder of loaded files within a byte budget: it deletes the files least
 * recently changed first, sparing the one named keep, until the rest fit (ResumingContinuation
 * is its frame).
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComicBookLoader(@JvmField val kind: Byte, flag: Boolean) : ContextKey {
    suspend fun pruneByBudget(folder: File, keep: String?, budget: Long) = withContext(Dispatchers.IO) {
        val files = (folder.listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.lastModified() }
        var total = files.sumOf { it.length() }
        for (file in files) {
            if (total <= budget) break
            val size = file.length()
            if (file.name != keep && file.delete()) {
                total -= size
            }
        }
    }
}
