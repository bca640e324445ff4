/*
 * The other kinds of book the user asks to open (ActivityEvent): one in a folder picked through
 * the document tree at uri (RemoteSpec, path the document's id in it), and one single document
 * picked at uri (FileSpec, label the name to show when the file's own name gives none). A book
 * from a file on this device (LocalSpec) is an EventWrapper.
 */
package unnamed

typealias LocalSpec = EventWrapper

data class RemoteSpec(val uri: String, val path: String, private val bookTitle: String) : ActivityEvent {
    override fun getTitle(): String = bookTitle
}

data class FileSpec(val uri: String, val label: String, private val bookTitle: String) : ActivityEvent {
    override fun getTitle(): String = bookTitle
}
