/*
 * What the reader's loader takes from the app: the preferences that hold the reader's settings
 * (settings, where the chosen binding and fit mode are kept), where the books asked for are found
 * and opened (dataSource, the app container's document accessor) and the queue that keeps each
 * book's reading progress (snapshotStore, AppContainer.archiveIndex over the ReadingProgressStore
 * the shelves read) and the app's scope (scope, where a Mac's book's locator saves its last page
 * after the book has closed). The open pass (ReaderController.loadBook) also takes from it the render
 * session of an opened book (rendererFactory: the loader of its page images), the position locator
 * of a book whose reading position is kept elsewhere as well (locatorFactory), the window class the
 * layout is chosen for (styleProvider), the size pages are decoded at (pageMetrics) and the icon of
 * a book's file (iconLoader).
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Resources
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

class ReaderHost(
    @JvmField val preferences: SharedPreferences?,
    @JvmField val dataSource: BookDataSource,
    @JvmField val snapshotStore: StateHolder3,
    @JvmField val scope: CoroutineScope,
) {
    // The same preferences under the name the gesture handling reads them by.
    @JvmField
    val store: SharedPreferences? = preferences

    @JvmField
    val settings: ProfileWrapper = ProfileWrapper(preferences, 6.toByte())

    @JvmField
    val rendererFactory: RendererFactory = RendererFactory

    @JvmField
    val locatorFactory: LocatorFactory = LocatorFactory(dataSource, scope, settings)

    /** "wide" for a window of 600 dp or more, else "compact". */
    @JvmField
    val styleProvider: Supplier<Any> = Supplier { if (Resources.getSystem().configuration.screenWidthDp >= 600) "wide" else "compact" }

    @JvmField
    val pageMetrics: Defaults = DecodeTargetPolicy()

    @JvmField
    val iconLoader: IconLoader = IconLoader
}

/** Makes the render session of an opened book: the loader of its page images. */
object RendererFactory {
    fun create(source: PageSource): Any = PageImageLoader(source)
}

/**
 * Opens the position locator of a book whose reading position is kept elsewhere as well: a Mac's
 * book (documentId is its place, /raikiri-remote/<Mac>/<book>, among the books the Mac client has
 * open) is read on its Mac too, where its locator (PagePrefetcher, in the app's scope) saves the
 * page shown and looks up the Mac's record of it, through the pairing the book was opened with. A
 * book of this device at an absolute path has PageLoader, which sends its position through the
 * progress outbox (outbox) to the Mac it was saved from (hub), when the saved books' ledger names
 * it, and moves it to the page it was read at there since; the other books of this device keep
 * their position in the app alone (the progress queue).
 */
class LocatorFactory(private val books: BookDataSource, private val scope: CoroutineScope, private val settings: ProfileWrapper) {
    @JvmField var outbox: ProgressOutbox? = null
    @JvmField var hub: DocumentHub? = null

    fun open(documentId: String, source: SourceRef?): Any? {
        val outbox = outbox
        val savedBooks = hub
        if (documentId.startsWith("/") && !documentId.startsWith("/raikiri-remote/") && outbox != null && savedBooks != null) {
            // Nothing else follows its close.
            return PageLoader(documentId, outbox, savedBooks, scope, settings) { }
        }
        if (!documentId.startsWith("/raikiri-remote/")) return null
        val client = books.clientFactory.invoke() as RemoteClient
        val hub = client.openedBooks.mapNotNull { it.get()?.source }.lastOrNull {
            "/raikiri-remote/" + (it.tertiary as UnpairResult).mac.id + "/" + it.primary == documentId
        } ?: return null
        val pairing = hub.tertiary as UnpairResult
        return PagePrefetcher(hub.secondary as CoreHelper, PairingSource { pairing }, hub.primary as String, scope)
    }
}

/** The icon a book's file shows with: by its extension, a folder's being folder. */
object IconLoader {
    fun get(location: String): Any {
        val name = location.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return SourceIcon(if (dot > 0 && dot != name.length - 1) name.substring(dot + 1).lowercase() else "folder")
    }
}
