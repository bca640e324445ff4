/*
 * Adding a folder as a shelf: the activity's part, which the first commit lacks. pick asks the system's
 * folder picker for a folder; add takes the persistable read grant of the folder picked
 * (UriPermissionAction mode 1), saves it as a shelf whose id and path are its URI and whose name is the
 * folder's (TimedTaskContinuation.runFolderPath: a folder picked again replaces its shelf), reloads the
 * shelves and shows it. A refused grant adds nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FolderShelf {
    const val REQUEST = 4101

    @JvmStatic
    fun pick(activity: Activity) {
        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST)
    }

    @JvmStatic
    fun add(device: DeviceViewModel, folder: Uri) {
        val uri = folder.toString()
        device.scope.launch {
            @Suppress("UNCHECKED_CAST")
            val grant = withContext(Dispatchers.IO, UriPermissionAction(device, uri, null, 1) as suspend CoroutineScope.() -> Any?) as Pair<*, *>
            if (grant.second !is Granted) return@launch
            val name = DocumentsContract.getTreeDocumentId(folder).substringAfterLast(':').substringAfterLast('/')
            TimedTaskContinuation().runFolderPath(Shelf(uri, name, uri, null, System.currentTimeMillis()), uri, device.services)
            @Suppress("UNCHECKED_CAST")
            device.folders = device.loadFolderMap() as MutableMap<Any?, Any?>
            device.switchDevice(uri)
        }
    }
}
