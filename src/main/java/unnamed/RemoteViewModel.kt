/*
 * Holds the remote shelf screen's state and drives its loading. Construction launches a refresh
 * right away, using a fresh generation from invalidate. refresh fetches the shelves and, when
 * connected, hands off to loadList for the selected shelf's books. Both publish their results
 * through setState and setLoading. Each step captures the generation number before suspending and
 * drops its result if invalidate has bumped version since. Thumbnail bitmaps share one LRU cache,
 * and loadThumbnail resets the state of other keys whose shown entry was evicted; requestCover
 * loads a book's cover from the Mac into it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * リモート（Mac）の本棚・本の一覧とサムネイルの状態を持つクラス。
 *
 * 責務:
 * - 一覧・サムネイルの状態保持。
 * - 世代カウンタ [version] による古い結果の破棄。
 * - サムネイルの表示状態管理（[thumbnailStates] / [loadThumbnail]）。
 */
internal class RemoteViewModel(
    @JvmField val selectedName: String?,
    @JvmField val source: ShelfRepository,
    val catalog: PairedMacRepository,
    @JvmField val settings: SettingsSource,
    val config: BitmapDecoder,
    @JvmField val scope: CoroutineScope,
    val listener: RemoteListener?,
) {
    /** 世代カウンタ。invalidate のたびに +1 し、古い結果を破棄する。 */
    var version = 0L
    /**
     * Cancelled and cleared by invalidate.
     */
    @JvmField var loadJob: Job? = null
    /**
     * Shelf id whose books loadList fetches; when null, loadList publishes an empty book list and
     * stops.
     */
    @JvmField var currentFolder: String? = null
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val uiState = mutableState<RemoteUiState>(LoadInProgress)
    val titleState = mutableState(findSelectedItem()?.title.orEmpty())
    val loadingState = mutableState(false)
    @JvmField val progress = ScopeLock(0, 0)
    @JvmField var items = listOf<ShelfEntry>()
    val cache = BitmapLruCache()
    /**
     * Per-key thumbnail display state; invalidate resets every entry to ThumbnailEmpty but keeps
     * the keys, so loadThumbnail can still find them after an invalidation.
     */
    val thumbnailStates = HashMap<String, LazyState>()
    /**
     * Disposed and removed all at once by invalidate.
     */
    val jobs = HashMap<String, Job>()
    val limiter = RequestThrottle(4)
    val errorHandler = CoreHelper(this, 26)

    init {
        // The first load runs with the generation returned by invalidate and allows one pairing
        // retry.
        scope.launch { refresh(invalidate(), true) }
    }

    /** 進行中のリクエストをすべてキャンセルする。未来の結果は世代カウンタで無視される。 */
    fun invalidate(): Long {
        version++
        loadJob?.cancel(null)
        loadJob = null
        jobs.values.forEach { it.cancel(null) }
        jobs.clear()
        thumbnailStates.values.forEach { it.value = ThumbnailEmpty }
        return version
    }

    suspend fun refresh(currentVersion: Long, canRetry: Boolean) {
        setState(LoadInProgress)
        setLoading(loading = false)
        val result = try {
            source.loadShelves()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure from a superseded generation is ignored, so a stale error cannot overwrite
            // newer state.
            if (currentVersion == version) {
                setState(
                    RemoteError(
                        UiText(
                            "Mac に繋がりません。Mac 版 Raikiri Viewer が起動していて、「端末と共有」が ON になっているか確かめてください。同じ Wi-Fi にいるかも確かめてください。",
                            emptyList(),
                        ),
                        false,
                        null,
                    )
                )
            }
            return
        }
        // Example: a refresh started at version 1 whose call returns after invalidate moved
        // version to 2 stops here without touching the UI.
        if (currentVersion != version) return
        when (result) {
            SessionExpired -> setState(
                RemoteError(
                    UiText("ペアリングが切れています。もう一度ペアリングしてください。", emptyList()),
                    true,
                    null,
                )
            )
            is MacUnreachable -> setState(
                RemoteError(
                    UiText(
                        "Mac に繋がりません。Mac 版 Raikiri Viewer が起動していて、「端末と共有」が ON になっているか確かめてください。同じ Wi-Fi にいるかも確かめてください。",
                        emptyList(),
                    ),
                    false,
                    result.cause,
                )
            )
            is Connected -> {
                titleState.value = result.mac.title
                items = result.shelves
                currentFolder = result.selectedShelfId
                // Shelves and the selected shelf id are stored before loadList, which reads
                // currentFolder and includes items in the state it publishes.
                loadList(currentVersion, canRetry)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadList(currentVersion: Long, canRetry: Boolean) {
        val folder = currentFolder
        if (folder == null) {
            updateItems(currentId = null, folders = emptyList())
            setLoading(loading = false)
            return
        }
        val result = try {
            source.execute(RequestProcessorJob(source, folder, 0.toByte()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Same generation check as in refresh, applied to failures of the book request.
            if (currentVersion != version) return
            setLoading(loading = false)
            val isPairingError = e is PairingException
            // Passing false to refresh means a second pairing failure shows the pairing error
            // instead of retrying again, so the retry cannot loop.
            if (isPairingError && canRetry) {
                // ペアリング切れは一度だけ最初から読み直す
                refresh(currentVersion, false)
            } else if (isPairingError) {
                setState(
                    RemoteError(
                        UiText("ペアリングが切れています。もう一度ペアリングしてください。", emptyList()),
                        true,
                        null,
                    )
                )
            } else {
                setState(RemoteError(UiText("本の一覧を取得できませんでした", emptyList()), false, null))
            }
            return
        }
        if (currentVersion != version) return
        updateItems(folder, result)
        setLoading(loading = false)
    }

    fun findSelectedItem(): EndpointAddress? = catalog.endpoints.value.find { it.name == selectedName }

    fun setLoading(loading: Boolean) { loadingState.value = loading }

    fun setState(value: RemoteUiState) { uiState.value = value }

    /**
     * Publishes the stored shelves together with the given books, then pushes the book names to
     * the listener if one is set.
     */
    fun updateItems(currentId: String?, folders: List<BookItem>) {
        setState(ShelfListState(currentId, items, folders))
        listener?.apply {
            names = folders.map { it.name }
            notifyChanged()
        }
    }

    fun loadThumbnail(key: String, index: Int, state: BitmapHolder, stateFlow: LazyState) {
        // Cache entries are keyed by key and index joined with @; for example, key a and index 3
        // give a@3.
        val cacheKey = "$key@$index"
        val evictedKeys = cache.putAndTrim(cacheKey, state)
        for (evicted in evictedKeys) {
            val currentKey = StringUtils.baseName(evicted)
            // Evictions of the key being loaded are skipped because its state is overwritten at
            // the end of this method.
            if (currentKey == key) continue
            val other = thumbnailStates[currentKey] ?: continue
            val current = other.value
            when {
                current is ThumbnailLoaded -> {
                    // Another key's state is cleared only when the evicted entry is exactly the
                    // one it shows; evicting a different index of that key leaves it alone.
                    if ("$currentKey@${current.index}" == evicted) other.value = ThumbnailEmpty
                }
                current == ThumbnailEmpty -> other.value = ThumbnailEmpty
            }
        }
        // Falls back to converting the given bitmap directly if the cache returns nothing for the
        // key just stored.
        val duplicated = cache.get(cacheKey) ?: state.bitmap.asImageBitmap()
        stateFlow.value = ThumbnailLoaded(duplicated, index)
    }

    /** The thumbnail state of a book's tile (ThumbnailEmpty until its cover shows). */
    fun thumbnailState(key: String): LazyState =
        thumbnailStates.getOrPut(key) { mutableState<Any?>(ThumbnailEmpty) as LazyState }

    /**
     * Loads a book's cover from the Mac for its tile, unless it shows or is loading already: at most
     * limiter's permits at a time, decoded by config and put up through loadThumbnail. A cover that
     * can't be had leaves the tile without one.
     */
    fun requestCover(key: String) {
        val state = thumbnailState(key)
        if (state.value != ThumbnailEmpty || jobs[key]?.isActive == true) return
        jobs[key] = scope.launch(Dispatchers.Main) {
            val image = try {
                val bytes = limiter.withPermit { source.api.fetchCover(source.session(), key) } as ByteArray
                withContext(dispatcher) { config.decode(bytes, TargetSize(480), null).bitmap }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            loadThumbnail(key, 0, image, state)
        }
    }

    /** titleState under the name the shelf title bar reads it by. */
    @JvmField val title = titleState
}

/** loadList of a shelf just chosen, as a job of the view model (kind 2). */
internal class ListLoader(
    private val model: RemoteViewModel,
    private val version: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadList(version, true)
}

/** refresh as a job of the view model: kind 0 allows one pairing retry, kind 1 none. */
internal class RefreshCoroutine(
    private val model: RemoteViewModel,
    private val version: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.refresh(version, kind.toInt() == 0)
}

/**
 * The paired Mac's shelves and books for the remote shelf screen. The Mac is the paired one named
 * macName (or the first paired one), remembered in cachedUser; its requests are signed with the
 * pairing token (session). A Mac that refuses the pairing gives SessionExpired or PairingException,
 * one that cannot be reached MacUnreachable with what was learnt meanwhile (MacLinkState). The
 * shelf chosen last is remembered with the Mac, in the logger scope.
 */
class ShelfRepository(
    private val macs: PairedMacRepository,
    @JvmField val api: CoreHelper,
    private val macName: String?,
    @JvmField val logger: CoroutineScope,
    engine: SyncEngine,
    /** Where this device looks for Macs on the local network when its Mac can't be reached. */
    private val context: android.content.Context?,
) : VolumeRepository("", engine) {
    @JvmField
    var cachedUser: EndpointAddress? = null

    suspend fun fetchUser(): EndpointAddress? {
        cachedUser?.let { return it }
        val paired = macs.loadMacs().filter { it.isPaired }
        val user = paired.firstOrNull { it.name == macName } ?: paired.firstOrNull()
        cachedUser = user
        name = user?.id.orEmpty()
        return user
    }

    suspend fun session(): UnpairResult {
        val user = fetchUser() ?: throw PairingException()
        val session = macs.unpairDevice(user.id)
        if (session?.token == null) throw PairingException()
        return session
    }

    suspend fun loadShelves(): ShelvesResult {
        val session = try {
            session()
        } catch (e: PairingException) {
            return SessionExpired
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            val shelves = api.fetchDecoded(session, "/v1/shelves", SocketConfig.DEFAULT, MacCodecs::shelves) as List<ShelfEntry>
            val last = session.mac.lastShelfId
            val selected = if (shelves.any { it.id == last }) last else shelves.firstOrNull()?.id
            Connected(session.mac, shelves, selected)
        } catch (e: PairingException) {
            SessionExpired
        } catch (e: ApiException) {
            if (e.status == 401 || e.status == 403) SessionExpired else MacUnreachable(e)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            MacUnreachable(linkState(session.mac, e))
        }
    }

    /**
     * What was learnt while the Mac could not be reached: its addresses are tried again (its saved
     * host first, then those it announced: MacAddressResolver) while this device looks for Macs on
     * the local network (LanServiceDiscovery), whose names found by then go with them.
     */
    private suspend fun linkState(mac: EndpointAddress, cause: Throwable): MacLinkState {
        val lan = context?.let {
            LanServiceDiscovery(FileStorage(it, kotlinx.coroutines.sync.Mutex()),
                it.getSystemService(android.content.Context.NSD_SERVICE) as? android.net.nsd.NsdManager)
        }
        try {
            MacAddressResolver(api).collectAddresses(mac)
            val tried = (listOf(mac.host) + (mac.addresses as List<String>)).distinct().map { "$it:${mac.port}" }
            return MacLinkState(tried, lan?.namesFlow?.value.orEmpty(), cause)
        } finally {
            lan?.stopDiscovery()
        }
    }

    /** Runs a request for the screen; a refused pairing becomes PairingException. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(job: RequestProcessorJob): List<RemoteEntry> = try {
        job.run() as List<RemoteEntry>
    } catch (e: ApiException) {
        throw if (e.status == 401 || e.status == 403) PairingException(e) else e
    }

    override val scope: CoroutineScope get() = logger

    /** A book's listing from the Mac, with the names of its volumes saved on this device already. */
    override suspend fun load(bookKey: String): VolumeSession? {
        val session = session()
        val listing = api.openFolder(session, bookKey) ?: return null
        return VolumeSession((syncEngine as SyncEngine).listChildNames(session.mac, bookKey), listing)
    }

    /**
     * Saves a book of this Mac to the device in the scope given (BookScope: the whole book as one
     * file, a folder book whole, or its volumes picked by name), with the listing read for it.
     */
    override suspend fun save(book: MacBook, volumes: Any, listing: Listing?): Any {
        val mac = fetchUser() ?: return SendFailed(OutcomeError.NoConnection)
        return (syncEngine as SyncEngine).send(SaveRequest(mac, book, volumes as BookScope, listing))
    }

    /** Remembers the shelf chosen with the Mac, so the screen opens on it next time. */
    fun rememberShelf(shelfId: String) {
        val user = cachedUser ?: return
        logger.launch { macs.getPairedDevice(user.id) { it.withLastShelfId(shelfId) } }
    }
}

/** The Mac API's decoders (BridgeLambda's variants on JsonFields), as functions. */
object MacCodecs {
    fun shelves(bytes: ByteArray): Any? =
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeShelves", "decodeShelves([B)Ljava/util/List;", 0, 12).invoke(bytes)

    fun books(bytes: ByteArray): Any? =
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeBooks", "decodeBooks([B)Ljava/util/List;", 0, 8).invoke(bytes)
}

/** The books of a shelf; a refused pairing surfaces as the Mac API's failure. */
suspend fun CoreHelper.fetch(session: UnpairResult, shelfId: String): Any? =
    fetchDecoded(session, "/v1/books?shelf=" + android.net.Uri.encode(shelfId), SocketConfig.DEFAULT, MacCodecs::books)

