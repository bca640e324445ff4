/*
 * Holds two untyped fields whose meaning is fixed by the constructor used, and groups several
 * unrelated jobs over them: a saved-state registry, a progress-save queue, JSON book-list files,
 * word-boundary searches over text, inset bounds and a toolbar request. Every method casts
 * `primary` or `secondary` to the type it needs, so a method works only on a holder built by the
 * matching constructor; any other holder fails with a ClassCastException. `kind` records which
 * variant was built.
 */
package unnamed

import android.os.Bundle
import android.view.WindowInsetsAnimation
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel as EventBus
import kotlinx.serialization.json.JsonArray as JsonArrayNode
import kotlinx.serialization.json.JsonElement as JsonNode
import kotlinx.serialization.json.JsonObject as JsonObjectNode
import java.text.BreakIterator as BoundaryIterator
import java.util.ArrayList as IndexedBuffer
import unnamed.BookEntry as ProgressEntry

class StateHolder3 : ValueMapper {

    /**
     * Set once per constructor; only `toString` reads it, to pick the inset-bounds format for 14.
     */
    val kind: Byte

    /**
     * Its meaning depends on `kind`, e.g. the registry controller, the storage root, a
     * ReadingProgressStore, the lower insets or the searched text.
     */
    @JvmField var primary: Any?
    @JvmField var secondary: Any? = null

    /**
     * For variant 5, `secondary` gets a second holder of kind 4 over the same registry; every
     * other variant leaves `secondary` null.
     */
    constructor(registry: SavedStateRegistryController, variant: Byte) {
        kind = variant
        when (variant) {
            (5).toByte() -> {
                primary = registry
                secondary = StateHolder3(registry, 4.toByte())
            }
            else -> primary = registry
        }
    }

    /**
     * Kind 8 serves the JSON book-list methods; `secondary` is the folder that `buildJsonPath`
     * prefixes, giving paths like "Shelves/<name>.json".
     */
    constructor(store: ProgressFileStorage) {
        kind = (8).toByte()
        primary = store
        secondary = "Shelves"
    }

    /**
     * Kind 0 is the progress-save queue: `secondary` becomes a channel with capacity
     * Int.MAX_VALUE. Both fields are assigned before the launch because the launched SaveAction
     * receives this holder.
     */
    constructor(store: ReadingProgressStore, scope: CoroutineScope2) {
        kind = (0).toByte()
        primary = store
        secondary = kotlinx.coroutines.channels.Channel<Any?>(Int.MAX_VALUE)
        scope.launch(block = SaveAction(this, null, 2))
            .invokeOnCompletion { (secondary as EventBus<Any?>).close(it) }
    }

    /**
     * Kind 14 stores both platform bounds as CompatInsets; `toString` prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = (14).toByte()
        primary = CompatInsets.toCompatInsets(bounds.lowerBound)
        secondary = CompatInsets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Variant 9 starts in RequesterState.Uninitialized, which `refreshToolbar` rejects. Variants
     * 11 and 13 start with buffers of size 16. Any other value gets two empty LinkedHashMaps.
     */
    constructor(variant: Byte) {
        kind = variant
        when (variant) {
            (9).toByte() -> {
                primary = null
                secondary = RequesterState.Uninitialized
            }
            (11).toByte() -> {
                primary = ReadingModeParser((4).toByte())
                secondary = IndexedBuffer<Any?>(16)
            }
            (13).toByte() -> {
                primary = NodeStack(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }

            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Stores both values unchanged; the boundary searches expect the text in `primary` and a
     * BoundaryIterator in `secondary`.
     */
    constructor(first: Any?, second: Any?, variant: Byte) {
        kind = variant
        primary = first
        secondary = second
    }

    /**
     * Scans the providers under the components lock and returns the entry whose key equals `s` and
     * whose value is non-null, else null.
     */
    fun findProvider(s: String): SavedStateProvider? {
        val registry = primary as SavedStateRegistryController
        synchronized(registry.components) {
            for (entry in registry.providers) {
                val key = entry.key
                val value = entry.value
                if (key == s && value != null) {
                    return value
                }
            }
            return null
        }
    }

    fun registerProvider(s: String, provider: SavedStateProvider) {
        val registry = primary as SavedStateRegistryController
        synchronized(registry.components) {
            // A duplicate key throws instead of replacing. The check and the put share one lock,
            // so two racing registrations of the same key cannot both succeed.
            if (registry.providers.containsKey(s)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers[s] = provider
        }
    }

    /**
     * Each restored key can be read once: it is removed after reading, and the last removal nulls
     * `savedState`. With restored keys {a, b}, consuming a leaves {b}, and consuming b leaves
     * nothing. Calling this before restoring raises an illegal-state error.
     */
    fun consumeRestoredState(s: String): Bundle? {
        val registry = primary as SavedStateRegistryController
        if (registry.restored) {
            // Null when nothing was restored or every key was already consumed.
            val restored = registry.savedState ?: return null
            val bundle = if (restored.containsKey(s)) BundleReader.requireBundle(s, restored) else null
            restored.remove(s)
            if (restored.isEmpty()) {
                registry.savedState = null
            }
            return bundle
        }
        Assertions.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    fun saveState(bundle: Bundle) {
        val registry = primary as SavedStateRegistryController
        // The result starts from the restored entries not yet consumed. Provider bundles are put
        // afterwards, so a provider overrides a restored entry with the same key.
        val state = Bundle()
        registry.savedState?.let { state.putAll(it) }
        synchronized(registry.components) {
            for ((key, value) in registry.providers) {
                val providerState = value.saveState()
                state.putBundle(key, providerState)
            }
        }
        // When there is nothing to save, the outgoing bundle is left untouched.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    /**
     * Restoring is allowed once, and only while the owner's lifecycle is below STARTED. A missing
     * key still marks the registry restored with a null state, so later consumes return null.
     */
    fun restoreState(bundle: Bundle?) {
        val registry = primary as SavedStateRegistryController
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.lifecycle.state.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                registry.savedState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    BundleReader.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
                } else {
                    null
                }
                registry.restored = true
            } else {
                Assertions.illegalState("SavedStateRegistry was already restored.")
            }
        } else {
            Assertions.illegalStateFor(owner.lifecycle.state, "performRestore cannot be called when owner is ")
        }
    }

    fun enableAutoRecreation() {
        // Valid only while the controller is enabled. The restarter is created lazily and reused,
        // and the class name is added only after confirming StateRecreator has a no-argument
        // constructor.
        if ((primary as SavedStateRegistryController).enabled) {
            val restarter = secondary as SavedStateRestarter?
            secondary = restarter ?: SavedStateRestarter(this)
            try {
                // getDeclaredConstructor with no arguments throws NoSuchMethodException when the
                // class lacks a no-arg constructor; that is rethrown as IllegalArgumentException.
                StateRecreator::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + StateRecreator::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
                )
            }
            val current = secondary as SavedStateRestarter?
            if (current != null) {
                val name = StateRecreator::class.java.name
                current.restorerClassNames.add(name)
            }
        } else {
            Assertions.illegalState("Can not perform this action after onSaveInstanceState")
        }
    }

    /**
     * Walks back through earlier boundaries from `i` until the character starting at a boundary is
     * not whitespace. It returns -1 once the iterator reports no more boundaries.
     */
    fun skipWhitespaceForward(i: Int): Int {
        var idx = i
        do {
            idx = (secondary as BoundaryIterator).previousBoundary(idx)
            if (idx == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[idx]))
        return idx
    }

    /**
     * Walks forward through later boundaries and tests the character just before each one, so the
     * result ends right after a non-whitespace character.
     */
    fun skipWhitespaceBackward(i: Int): Int {
        var idx = i
        do {
            idx = (secondary as BoundaryIterator).nextBoundary(idx)
            if (idx == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[idx - 1]))
        return idx
    }

    override fun toString(): String {
        return when (kind) {
            else -> {
                // Only kind 14 has a custom text; every other kind uses the default Object string.
                if (kind.toInt() == 14) {
                    "Bounds{lower=" + primary as CompatInsets + " upper=" + secondary as CompatInsets + "}"
                } else {
                    return super.toString()
                }
            }
        }
    }

    /**
     * Like the backward walk, but it tests the character before the boundary. A boundary at 0 has
     * no character before it, so it counts as not found.
     */
    fun findNonWhitespaceBefore(i: Int): Int {
        var idx = i
        do {
            idx = (secondary as BoundaryIterator).previousBoundary(idx)
            if (idx == -1 || idx == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[idx - 1]))
        return idx
    }

    /**
     * A boundary equal to the text length has no character after it, so it is treated as not
     * found.
     */
    fun findNonWhitespaceAfter(i: Int): Int {
        val text = primary as CharSequence
        var idx = i
        do {
            idx = (secondary as BoundaryIterator).nextBoundary(idx)
            if (idx == -1 || idx == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[idx]))
        return idx
    }

    override fun map(o: Any?): Any? {
        return (secondary as ValueCallback).invoke(o)
    }

    fun applyWith(c: Any?, o: Any?): Any? {
        return (primary as BinaryFunction).invoke(c, o)
    }

    /**
     * Any storage failure, missing bytes, unparseable JSON or non-array root gives an empty list.
     * Elements are kept only if they are objects with bookKey, url and title. A missing
     * isDirectory defaults to false; a missing or non-numeric modifiedAt defaults to 0.
     */
    suspend fun loadBookList(s: String): Any? {
        var bytes: ByteArray? = null
        try {
            bytes = (primary as ProgressFileStorage).read(buildJsonPath(s))
        } catch (e: StorageException) {
            return emptyList<BookListEntry>()
        }
        var root: JsonNode? = null
        if (bytes != null) {
            try {
                val parser = ContextHolder.json
                val text = ByteSource2.decodeToString(bytes)
                val parsed = parser.parse(text)
                root = parsed
            } catch (e2: Exception) {
            }
        }
        // A failed parse above leaves `root` null, so this cast also yields null.
        val array = root as? JsonArrayNode
        if (array == null) {
            return emptyList<BookListEntry>()
        }
        val list = ArrayList<BookListEntry>()
        val elements: List<JsonNode> = array
        val iterator = elements.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next() as JsonNode
            val obj = JsonStrings.asObjectOrNull(element)
            var entry: BookListEntry? = null
            if (obj != null) {
                val bookKey = JsonStrings.contentOrNull(obj["bookKey"])
                val url = JsonStrings.contentOrNull(obj["url"])
                val title = JsonStrings.contentOrNull(obj["title"])
                if (bookKey != null && url != null && title != null) {
                    val directoryFlag = JsonStrings.booleanOrNull(obj["isDirectory"])
                    val isDirectory = directoryFlag ?: false
                    val modifiedAtText = JsonStrings.contentOrNull(obj["modifiedAt"])
                    val parsedTime = if (modifiedAtText != null) CoroutineLauncher.parseLongOrNull(modifiedAtText) else null
                    val modifiedAt = parsedTime ?: 0L
                    entry = BookListEntry(bookKey, url, title, isDirectory, modifiedAt)
                }
            }
            if (entry != null) {
                list.add(entry)
            }
        }
        return list
    }

    /**
     * The key is encoded to bytes, turned into a file name by JsonStrings.toFileName, and placed
     * under the folder in `secondary` with a ".json" suffix.
     */
    fun buildJsonPath(s: String): String {
        val directory = secondary as String
        val name = JsonStrings.toFileName(ByteSource2.encodeToByteArray(s))
        return StringBuilder(directory).append("/").append(name).append(".json").toString()
    }

    /**
     * Rewrites the whole file for key `s` from `list`. modifiedAt is written as a string so that
     * `loadBookList` can parse it back. Storage failures are swallowed, so a failed save is
     * silent.
     */
    suspend fun saveBookList(list: List<BookListEntry>, s: String): Any? {
        val objects = ArrayList<JsonObjectNode>(ListUtils.sizeOrDefault(list, 10))
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as BookListEntry
            val bookKey = JsonPrimitiveParser.primitiveOf(entry.bookKey)
            val isDirectory = entry.isDirectory
            val directoryFlag = JsonLiteralNode(isDirectory, false)
            val modifiedAt = JsonPrimitiveParser.primitiveOf(CoroutineLauncher.formatLong(entry.modifiedAt))
            val title = JsonPrimitiveParser.primitiveOf(entry.title)
            val url = JsonPrimitiveParser.primitiveOf(entry.url)
            val pairs = arrayOf(
                Pair("bookKey", bookKey),
                Pair("isDirectory", directoryFlag),
                Pair("modifiedAt", modifiedAt),
                Pair("title", title),
                Pair("url", url)
            )
            val map = mapOf(*pairs)
            // The TreeMap stores each object's keys in sorted order.
            objects.add(JsonObjectNode(TreeMap(map)))
        }
        val array = JsonArrayNode(objects)
        try {
            val store = primary as ProgressFileStorage
            val path = buildJsonPath(s)
            val bytes = ByteSource2.encodeToByteArray(array.toString())
            store.write(path, bytes)
        } catch (e: StorageException) {
        }
        return Unit
    }

    /**
     * Storage failures while deleting are ignored; the call always returns Unit.
     */
    suspend fun deleteBookFile(s: String): Any? {
        try {
            (primary as ProgressFileStorage).delete(buildJsonPath(s))
        } catch (e: StorageException) {
        }
        return Unit
    }

    suspend fun flushPending(map: LinkedHashMap<Any?, ProgressEntry>): Any? {
        if (map.isEmpty()) {
            return Unit
        }
        // The map is snapshotted and cleared before storing, so it is empty for the next batch
        // even if some stores fail.
        val list = CollectionsUtil.toList(map.values)
        map.clear()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as ProgressEntry
            // Only cancellation stops the loop; other failures are skipped so the rest still gets stored.
            try {
                (primary as ReadingProgressStore).putBook(entry)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
        return Unit
    }

    /**
     * Handles a batch of queue requests in order. Puts are merged by key: a later put for the same
     * key replaces the value but keeps the key's first position. For example, [Put k1=e1, Put
     * k1=e2, Flush, Put k2=e3] stores e2, calls flushSave, releases the waiter, then stores e3 at
     * the end.
     */
    suspend fun mergeBooks(list: ArrayList<StoreRequest?>): Any? {
        val map = LinkedHashMap<Any?, ProgressEntry>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val request = iterator.next() as StoreRequest?
            if (request == null) {
                // A null or unrecognised request aborts the batch with null.
                Assertions.noBranchMatched()
                return null
            }
            if (request is PutRequest) {
                val entry = request.entry
                map[entry.key] = entry
            } else if (request is FlushRequest) {
                // The waiting caller is always released, whatever the outcome of the flush.
                try {
                    flushPending(map)
                    try {
                        (primary as ReadingProgressStore).flushSave()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                } finally {
                    request.signal.complete(Unit)
                }
            } else {
                Assertions.noBranchMatched()
                return null
            }
        }
        flushPending(map)
        return Unit
    }

    /**
     * Queues a FlushRequest carrying a fresh signal. It waits only when the send result is not
     * ClosedResult, so it returns at once on a closed queue.
     */
    suspend fun awaitCollection() {
        val signal = Channel()
        if (!(secondary as EventBus<Any?>).trySend(FlushRequest(signal)).isClosed) {
            signal.await()
        }
    }

    fun refreshToolbar() {
        // Calling this before the requester is initialised fails here.
        if (secondary == RequesterState.Uninitialized) {
            Preconditions.fail("ToolbarRequester is not initialized.")
        }
        val node = primary as ToolbarRequesterNode?
        if (node != null && node.isAttached) {
            val job = node.requestJob
            // An active request job blocks a second one; a new job starts only when the node is
            // attached and a host is available.
            if (job == null || !job.isActive) {
                val host = node.layoutNode?.locals?.get(ToolbarLocals.host) as ToolbarHost?
                if (host != null) {
                    val scope = node.coroutineScope
                    node.requestJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { host.showToolbar(node) }
                }
            }
        }
    }
}

/** The progress-save queue's worker: takes the requests waiting in the queue as one batch and hands it to mergeBooks, until the queue closes. */
class SaveAction(private val holder: StateHolder3, completion: Any?, private val kind: Byte) : suspend (CoroutineScope2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope2) {
        val queue = holder.secondary as kotlinx.coroutines.channels.Channel<Any?>
        for (first in queue) {
            val batch = ArrayList<StoreRequest?>()
            batch.add(first as StoreRequest?)
            while (true) {
                batch.add((queue.tryReceive().getOrNull() ?: break) as StoreRequest?)
            }
            holder.mergeBooks(batch)
        }
    }
}

/** A request to the progress-save queue: store an entry, or flush what is stored and then complete signal. */
sealed interface StoreRequest

class PutRequest(@JvmField val entry: ProgressEntry) : StoreRequest

class FlushRequest(@JvmField val signal: kotlinx.coroutines.CompletableDeferred<Unit>) : StoreRequest

private fun Channel(): kotlinx.coroutines.CompletableDeferred<Unit> = kotlinx.coroutines.CompletableDeferred()

private suspend fun ReadingProgressStore.flushSave() = flush()

private fun BoundaryIterator.previousBoundary(offset: Int): Int = preceding(offset)

private fun BoundaryIterator.nextBoundary(offset: Int): Int = following(offset)

private object JsonPrimitiveParser {
    fun primitiveOf(value: String?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
}

private fun JsonLiteralNode(value: Boolean, isString: Boolean): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)

/** The four sides of a platform inset, printed as Insets{left=..., top=..., right=..., bottom=...}. */
data class CompatInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        fun toCompatInsets(insets: android.graphics.Insets): CompatInsets = CompatInsets(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/**
 * Saves the names of the classes to recreate when the owner is recreated (under
 * "classes_to_restore"); it registers itself with the registry holder it is made for.
 */
class SavedStateRestarter(holder: StateHolder3) : SavedStateProvider {
    @JvmField val restorerClassNames: MutableSet<String> = LinkedHashSet()

    init {
        holder.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(restorerClassNames)) }
}

/** The class recreated with its owner: it has the no-argument constructor that recreation needs. */
class StateRecreator

/** Whether the toolbar requester of variant 9 has been set up. */
enum class RequesterState { Uninitialized, Initialized }

/** A modifier node that asks the text toolbar host of its composition to show; requestJob is the running request. */
abstract class ToolbarRequesterNode : ModifierNodeBase() {
    @JvmField var requestJob: kotlinx.coroutines.Job? = null
}

/** Shows the text toolbar for a requester. */
interface ToolbarHost {
    suspend fun showToolbar(requester: ToolbarRequesterNode)
}

/** The composition local giving the toolbar host (none by default). */
object ToolbarLocals {
    @JvmField val host = LocalKey({ null }, 1.toByte())
}
