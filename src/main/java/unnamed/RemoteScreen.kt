/*
 * The remote shelf screen's model values: its other states (loading, an error with whether the
 * pairing must be made again and the failure), the thumbnail state of a book (none yet, or the
 * loaded bitmap with the page it shows), text put into words from a message key and arguments,
 * the listener of the book names shown, what hears the name of the Mac that the screen lets go
 * (SettingsSource), a limit on parallel requests, and the clock of the remote book cache.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.sync.Semaphore

typealias BookItem = RemoteEntry

typealias SettingsSource = ValueCallback

data object LoadInProgress : RemoteUiState

data class RemoteError(val text: DisplayText, val needsPairing: Boolean, val cause: Throwable?) : RemoteUiState

data object ThumbnailEmpty

data class ThumbnailLoaded(val bitmap: BitmapHolder, val index: Int)

data class UiText(val key: String, val args: List<Any?>) : DisplayText {
    override fun format(dialect: Dialect): String = dialect.format(key, args)
}

/** Hears the names of the books the screen lists. */
interface RemoteListener {
    var names: List<String>

    fun notifyChanged()
}

/** At most permits requests at a time. */
class RequestThrottle(permits: Int) : Semaphore by Semaphore(permits)

/** Milliseconds since boot, unaffected by changes of the wall clock. */
class MonotonicClock(private val kind: Byte) : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}

/** The bitmap as the image the screen shows. */
fun android.graphics.Bitmap.asImageBitmap(): BitmapHolder = BitmapHolder(this)

/** Whether this device cannot open the book yet (a reflowable text book). */
val CacheSnapshot.unsupported: Boolean get() = isReflowable

/** Whether requests can reach the Mac through its pairing. */
val EndpointAddress.reachable: Boolean get() = isPaired

/** A book's manifest from the paired Mac. */
typealias BookManifest = CacheSnapshot
