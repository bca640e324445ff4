/*
 * The transfer engine's values: a save as the transfer tray shows it (ActiveTransfer: its id, the
 * Mac's id, the book's key and title, where it stands and how far it got), why a save was stopped
 * (the user cancelled it, or its connection stalled), the answer to one file's download (the file,
 * or the failure, or the abort that ended it), the rate limit of progress reports, the save
 * folder's provider, and the percent-encoding of a name in a request path.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.StateFlow

data class ActiveTransfer(
    val id: String,
    val deviceId: String,
    val name: String,
    val title: String,
    val status: StateFlow<PageState>,
    val progress: StateFlow<Float>,
)

/** The user cancelled the save. */
data object CancelMarker

/** The save's connection to the Mac stopped answering. */
class Stalled

/** Why a download stopped before its answer: byUser when the user stopped it. */
data class AbortSignal(val byUser: Boolean)

data class BlockReply(val result: BlockResult?, val failure: FileSizeException?, val abort: AbortSignal?)

/** Runs action for a trigger at most every 100 ms. */
class Throttle(private val action: () -> Unit) {
    private var last = Long.MIN_VALUE

    @Synchronized
    fun trigger() {
        val now = SystemClock.uptimeMillis()
        if (last == Long.MIN_VALUE || now - last >= 100L) {
            last = now
            action()
        }
    }
}

/** Gives the save folder, or null while none can be used. */
fun interface AccountProvider {
    fun get(): PageContext?
}

typealias SessionCall = SocketConfig

fun encodePath(name: String): String = android.net.Uri.encode(name)

/** A transfer started, with its task id. */
data class SendStarted(val id: String)

/** A transfer that could not start, and why. */
data class SendFailed(val error: OutcomeError)

/** The paired Mac a download talks to, with the token its requests are signed with. */
typealias UploadSession = UnpairResult

/** The Mac a session's keep-alive probe goes to. */
typealias SessionKey = MacTarget

val UnpairResult.slot: Int get() = port
val UnpairResult.id: String get() = host
val UnpairResult.key: String get() = pin
