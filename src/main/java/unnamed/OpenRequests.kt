/*
 * What an incoming VIEW or SEND intent asks of the app: nothing to open (NoOpenRequest), a file
 * that can't be opened (OpenFailed: its name and the message to show), or a document to open
 * (OpenDocument: the document's URI string and name without extension, its URI, and whether the
 * sender granted a persistable permission). AuthorityCheck tells which content authorities are
 * refused; IntentApi33 reads the stream extra through the typed call of API 33.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import java.util.function.Predicate

sealed interface OpenResult

object NoOpenRequest : OpenResult

data class OpenFailed(val name: String, val message: DisplayText) : OpenResult

data class DocumentRef(val uri: String, val name: String)

data class OpenDocument(val document: DocumentRef, val uri: Uri, val persistable: Boolean) : OpenResult

typealias AuthorityCheck = Predicate<String>

object IntentApi33 {
    @JvmStatic
    fun getStreamExtra(intent: Intent): Any? =
        intent.getParcelableExtra(Intent.EXTRA_STREAM, Parcelable::class.java)
}
