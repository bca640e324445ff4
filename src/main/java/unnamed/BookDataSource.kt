/*
 * Maps each kind of SourceSpec to a store and lists or loads books through it. Local specs share
 * one LocalFileSystem. Remote specs use a DocumentProviderReader and file specs a resolved
 * DocumentSource, each cached per URI string. Archive specs use a RemoteClient and no store.
 * buildRemoteRequest runs the work on the chosen source's dispatcher, and loadTree goes through
 * the StoreHolder from storeFor.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers

// A store is kept with its book opener over the two LibraryStores.
typealias StoreHolder = BookOpener

typealias ClientRepository = LibraryStore

// The Mac client that archive specs open their books through.
typealias RemoteClient = BookRepository

class BookDataSource(
    @JvmField val contentResolver: ContentResolver,
    @JvmField val ioDispatcher: ClientRepository,
    @JvmField val diskCache: DiskCache,
    @JvmField val pathResolver: PathResolver,
    @JvmField val clientFactory: ClientFactory,
    @JvmField val defaultDispatcher: ClientRepository,
) {
    /**
     * Keyed by URI string and unbounded; getContentSource fills it on first use, and nothing here
     * removes entries.
     */
    @JvmField val contentSources = hashMapOf<String, DocumentProviderReader>()
    @JvmField val contentStores = hashMapOf<String, StoreHolder>()
    @JvmField val fileStores = LruMap<String, StoreHolder>(8, .75f, true)
    @JvmField val fileSources = LruMap<String, SafDocumentSource>(8, .75f, true)

    @JvmField val localFileSystem = LocalFileSystem()
    @JvmField val defaultStore = StoreHolder(localFileSystem, ioDispatcher, defaultDispatcher)

    @JvmField var remoteSession: EndpointAddress? = null

    /**
     * Archive specs map to no store, so for them the method reports an illegal state through
     * Failures and then returns null if that call returns.
     */
    fun resolveSource(spec: SourceSpec): StoreKind? {
        val store: StoreKind? = when (spec) {
            is LocalSpec -> localFileSystem
            is RemoteSpec -> getContentSource(spec.uri)
            is FileSpec -> getFileSource(spec.uri)
            is ArchiveSpec -> null
            else -> {
                Failures.noWhenBranch()
                return null
            }
        }
        if (store != null) return store
        Failures.illegalState("Mac の本は木を持たない")
        return null
    }

    suspend fun buildRemoteRequest(spec: SourceSpec): Any? = when (spec) {
        is LocalSpec -> ContextRunner.runIn(Dispatchers.IO, SuspendTask2(this, spec, null, 1.toByte()))
        is RemoteSpec -> {
            val reader = getContentSource(spec.uri)
            ContextRunner.runIn(reader.dispatcher, SuspendTask2(reader, spec.path, null, 22.toByte()))
        }
        is FileSpec -> {
            val source = getFileSource(spec.uri)
            ContextRunner.runIn(source.dispatcher, LoaderContinuation(source, null, 14.toByte()))
        }
        is ArchiveSpec -> {
            val client = clientFactory.invoke() as RemoteClient
            // Kept so that the next loadTree for the same id reuses this connection instead of
            // connecting again.
            remoteSession = client.connect(spec.id)
            FileNode("/raikiri-remote/" + spec.id + "/" + spec.path, spec.displayTitle, spec.isDirectory, null, null)
        }
        else -> {
            Failures.noWhenBranch()
            null
        }
    }

    /**
     * For archive specs the label is the last segment of the node id after splitting it into path
     * parts; other specs ask their resolved store.
     */
    fun pathOf(spec: SourceSpec, node: FileNode): String = when (spec) {
        is ArchiveSpec -> ListUtils.last(node.id.split('/')) as String
        else -> resolveSource(spec)!!.getLabel(node)
    }

    fun resolvePath(spec: SourceSpec, node: FileNode): String = when (spec) {
        is ArchiveSpec -> node.id
        else -> resolveSource(spec)!!.getSubtitle(node)
    }

    /**
     * Stores are reused per source identity, so calls with the same URI or id share one
     * StoreHolder; null and every other kind, including the local file system, get defaultStore.
     */
    fun storeFor(store: StoreKind?): StoreHolder = when {
        store is DocumentProviderReader -> contentStores.getOrPut(store.treeUri.toString()) {
            StoreHolder(store, ioDispatcher, defaultDispatcher)
        }
        store is SafDocumentSource -> fileStores.getOrPut(store.uri.toString()) {
            StoreHolder(store, ioDispatcher, defaultDispatcher)
        }
        else -> defaultStore
    }

    suspend fun loadTree(spec: SourceSpec, node: FileNode): Any? = when (spec) {
        is ArchiveSpec -> {
            val client = clientFactory.invoke() as RemoteClient
            // reuse the session opened while listing the same Mac
            val session = remoteSession?.takeIf { it.id == spec.id } ?: client.connect(spec.id)
            // Cleared whether or not the id matched, so a saved session serves at most one
            // loadTree.
            remoteSession = null
            client.openBook(session, spec.path)
        }
        else -> storeFor(resolveSource(spec)).open(node)
    }

    fun getFileSource(s: String): SafDocumentSource =
        fileSources.getOrPut(s) { pathResolver.invoke(Uri.parse(s)) as SafDocumentSource }

    fun getContentSource(s: String): DocumentProviderReader =
        contentSources.getOrPut(s) {
            DocumentProviderReader(contentResolver, Uri.parse(s), diskCache)
        }

    companion object {
        /**
         * For file specs only the final extension is dropped: story.epub gives story, .hidden
         * stays whole because dot is 0, and a name ending in a dot stays whole. Only an empty name
         * leaves base empty, and then spec.label is used; other specs use spec.title.
         */
        @JvmStatic
        fun titleOf(spec: SourceSpec, node: FileNode): String {
            return when (spec) {
                is FileSpec -> {
                    val name = node.name
                    val dot = name.lastIndexOf('.')
                    val ext = if (dot <= 0 || dot == name.length - 1) "" else name.substring(dot + 1)
                    val base = if (ext.isEmpty()) name else name.substring(0, name.length - ext.length - 1)
                    base.ifEmpty { spec.label }
                }

                else -> spec.title
            }
        }

        @JvmStatic
        fun searchingMessage(spec: SourceSpec): ProgressMessage? = when (spec) {
            is ArchiveSpec -> ProgressMessage("Mac を探しています…", ArrayConverters.toList(arrayOf<Any>()))
            else -> null
        }

        @JvmStatic
        fun buildingMessage(spec: SourceSpec): ProgressMessage {
            return when (spec) {
                is ArchiveSpec -> ProgressMessage("Mac が目次を作っています…", ArrayConverters.toList(arrayOf<Any>()))
                else -> ProgressMessage("本の構成を読んでいます…", ArrayConverters.toList(arrayOf<Any>()))
            }
        }

        /**
         * Archive specs get a fixed message; other specs pass the page count as the single string
         * argument for the placeholder in the format text.
         */
        @JvmStatic
        fun pageProgressMessage(spec: SourceSpec, pageCount: Int): ProgressMessage {
            return when (spec) {
                is ArchiveSpec -> ProgressMessage("最初のページを受け取っています…", ArrayConverters.toList(arrayOf<Any>()))
                else -> ProgressMessage(
                    "%@ページ・1ページ目を開いています…",
                    ArrayConverters.toList(arrayOf<Any>(pageCount.toString()))
                )
            }
        }
    }
}
