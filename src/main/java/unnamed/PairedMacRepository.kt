/*
 * Keeps a file-backed list of paired endpoints, marks each one as paired when its address is a key
 * in a JSON store, and publishes the result through a state flow. It also holds a URI set in
 * shared preferences and runs a reload-and-sync sequence. Fields are typed Any and cast inside
 * each method. Methods that change the list take the Mutex, do file work on the IO dispatcher,
 * update the store, and then call refreshPairedMacs so the flow matches the file.
 */
package unnamed

import android.content.SharedPreferences
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shared holder for three setups; each constructor fills the same fields with its own objects,
 * and each method only works with the objects of the setup it belongs to.
 */
@Suppress("UNCHECKED_CAST")
class PairedMacRepository {
    /**
     * Typed Any so the three constructors can store unrelated objects here. Each use casts to the
     * type its constructor stored, and a mismatched cast throws ClassCastException.
     */
    @JvmField val store: Any
    @JvmField val mutex: Any
    @JvmField val pairedMacsSource: Any
    @JvmField val dispatcher: Any
    @JvmField val macsState: Any
    @JvmField val pairedMacs: Any

    constructor(storage: CoroutineScopeHolder, store: JsonDataStore) {
        this.store = store
        dispatcher = Dispatchers.IO
        mutex = Mutex()
        pairedMacsSource = FileBackedValue(
            storage,
            path = "paired-macs.json",
            default = emptyList<EndpointAddress>(),
            decode = PairedMacCodec::decode,
            encode = PairedMacCodec::encode,
        )
        // Starts empty, so collectors see an empty list until refreshPairedMacs first runs.
        val state = MutableStateFlow<List<EndpointAddress>>(emptyList())
        macsState = state
        // Read-only view of the same flow; writes go only through macsState.
        pairedMacs = state.asStateFlow()
    }

    constructor(
        prefs: SharedPreferences,
        primaryCallback: UriCallback,
        access: UriAccess,
        secondaryCallback: UriCallback,
    ) {
        store = prefs
        mutex = primaryCallback
        pairedMacsSource = access
        dispatcher = secondaryCallback
        macsState = HashSet<String>()
        pairedMacs = AtomicBoolean(false)
    }

    constructor(
        tasks: List<Runnable>,
        synchronizer: Synchronizer,
        directory: File,
        records: RecordCache,
        index: IndexCache,
    ) {
        store = tasks
        mutex = synchronizer
        pairedMacsSource = directory
        dispatcher = Dispatchers.IO
        macsState = records
        pairedMacs = index
    }

    suspend fun getPairedDevice(
        macAddress: String,
        update: (EndpointAddress) -> EndpointAddress,
    ): EndpointAddress? = (mutex as Mutex).withLock {
        // The file read and write run on the dispatcher while the mutex is held, so no other
        // locked method can interleave between get and save.
        withContext(dispatcher as CoroutineContext) {
            val source = pairedMacsSource as FileBackedValue<List<EndpointAddress>>
            // Entries with other addresses pass through unchanged. If none match, the list is
            // saved as it was and the method returns null.
            source.save(source.get().map { if (it.address == macAddress) update(it) else it })
        }
        // Called directly rather than through loadMacs, because Kotlin's Mutex is not reentrant
        // and loadMacs would wait on the lock held here.
        refreshPairedMacs().firstOrNull { it.address == macAddress }
    }

    /**
     * Takes the mutex through loadMacs, so it must not be called from inside another locked
     * method.
     */
    suspend fun findByAddress(address: String): EndpointAddress? =
        loadMacs().firstOrNull { it.address == address }

    suspend fun unpairDevice(address: String): UnpairResult? {
        val mac = findByAddress(address) ?: return null
        val jsonStore = store as JsonDataStore
        val value = jsonStore.read { jsonStore.getValue(address) }
        return UnpairResult(mac, value)
    }

    suspend fun replacePairedDevice(current: EndpointAddress, replacement: String): ReplaceResult =
        (mutex as Mutex).withLock {
            var previous: List<EndpointAddress> = emptyList()
            var staleAddresses: List<String> = emptyList()
            withContext(dispatcher as CoroutineContext) {
                val source = pairedMacsSource as FileBackedValue<List<EndpointAddress>>
                val existing = source.get()
                previous = existing
                // Example: existing [A, B, C] with current B gives stale [A, C], and the file is
                // then overwritten to hold only B.
                staleAddresses = existing.map { it.address }.filter { it != current.address }
                source.save(listOf(current))
            }
            val jsonStore = store as JsonDataStore
            jsonStore.saveValue(current.address, replacement)
            // Dropping the stale keys leaves current as the only address that refreshPairedMacs
            // can mark as paired.
            for (staleAddress in staleAddresses) {
                jsonStore.removeValue(staleAddress)
            }
            // first throws NoSuchElementException when no entry has current's address. The list is
            // reread from the file that was just saved with current.
            val device = refreshPairedMacs().first { it.address == current.address }
            ReplaceResult(device, previous)
        }

    suspend fun pairDevice(address: String): EndpointAddress? = (mutex as Mutex).withLock {
        var removed: EndpointAddress? = null
        withContext(dispatcher as CoroutineContext) {
            val source = pairedMacsSource as FileBackedValue<List<EndpointAddress>>
            val existing = source.get()
            // Kept for the return value; it is null when no entry had the address.
            removed = existing.firstOrNull { it.address == address }
            source.save(existing.filter { it.address != address })
        }
        (store as JsonDataStore).removeValue(address)
        // The result is discarded; this call only pushes the shortened list to the flow.
        refreshPairedMacs()
        removed
    }

    suspend fun loadMacs(): List<EndpointAddress> = (mutex as Mutex).withLock {
        refreshPairedMacs()
    }

    /**
     * Takes no lock itself, so the methods that change the file call it while holding the mutex.
     */
    suspend fun refreshPairedMacs(): List<EndpointAddress> {
        val devices = withContext(dispatcher as CoroutineContext) {
            (pairedMacsSource as FileBackedValue<List<EndpointAddress>>).get()
        }
        val jsonStore = store as JsonDataStore
        val pairedAddresses = jsonStore.read { jsonStore.keys() }

        val finalList = devices.map {
            // Paired status comes from the store keys, not the file. Example: file [A, B] with
            // keys {B} marks A unpaired and B paired.
            it.withPaired(it.address in pairedAddresses)
        }

        (macsState as MutableStateFlow<List<EndpointAddress>>).value = finalList
        return finalList
    }

    suspend fun reloadAndSync() {
        withContext(dispatcher as CoroutineContext) {
            // Tasks run in list order; an exception stops the remaining tasks and skips both
            // reloads and the sync.
            for (task in store as List<Runnable>) {
                task.run()
            }
        }
        val records = macsState as RecordCache
        // Records reload before the index, each on its own context, and sync runs only after both.
        withContext(records.context) { records.reload() }
        val index = pairedMacs as IndexCache
        withContext(index.context) { index.reload() }
        (mutex as Synchronizer).sync()
    }

    @Synchronized
    fun getUris(): Set<String> {
        val stringSet = (store as SharedPreferences).getStringSet("uris", null)
        // toSet makes a new set, so callers do not hold the set returned by preferences. A missing
        // key yields an empty set.
        return stringSet?.toSet() ?: emptySet()
    }

    fun saveUris(uris: Set<String>) {
        (store as SharedPreferences).edit {
            // An empty set removes the key, which getUris also reads back as an empty set.
            if (uris.isEmpty()) {
                remove("uris")
            } else {
                // Copied so that later changes to the caller's set do not reach the editor.
                putStringSet("uris", HashSet(uris))
            }
        }
    }

    /** The paired Macs as the screens read them. */
    @Suppress("UNCHECKED_CAST")
    val endpoints: kotlinx.coroutines.flow.StateFlow<List<EndpointAddress>>
        get() = pairedMacs as kotlinx.coroutines.flow.StateFlow<List<EndpointAddress>>

    /** Keeps a Mac just paired with its token, as the only paired Mac. */
    suspend fun save(pairing: HandshakeResult): ReplaceResult = replacePairedDevice(pairing.device, pairing.token)
}

/**
 * The paired Macs file's codec, under the name the repository gives it; its bodies are
 * BridgeLambda's variants 20 and 21, which take this object as their receiver.
 */
typealias PairedMacCodec = MacJsonCodec

object MacJsonCodec {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun decode(json: kotlinx.serialization.json.JsonObject): List<EndpointAddress> =
        BridgeLambda(1, this, MacJsonCodec::class.java, "decode", "decode(Lkotlinx/serialization/json/JsonObject;)Ljava/util/List;", 0, 20)
            .invoke(json) as List<EndpointAddress>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun encode(macs: List<EndpointAddress>): Map<String, kotlinx.serialization.json.JsonElement> =
        BridgeLambda(1, this, MacJsonCodec::class.java, "encode", "encode(Ljava/util/List;)Ljava/util/Map;", 0, 21)
            .invoke(macs) as Map<String, kotlinx.serialization.json.JsonElement>
}
