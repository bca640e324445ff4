/*
 * Builds and wires the app-wide object graph once from a context: stores, indexes, caches,
 * dispatchers, the export pipeline, a permission registry, the translation loader and a signature
 * verification gate, all sharing one supervisor scope. Construction order matters because later
 * objects take earlier ones as arguments, such as the shared root module, the secondary store, the
 * local copy cache and the extraction cache. The constructor also starts background work: a
 * translation load on IO, which the main thread may later wait for in ensureInitialized, and a
 * verification startup task that runs at most once. onConfigurationChanged pushes new locales into
 * the same translation loader.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Looper
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Every service is a read-only property assigned once in init; only counter stays mutable.
 */
class AppContainer(context: Context) {
    /** The container's result events (ContinuationDispatcher kind 27 publishes one). */
    @JvmField val events = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    var counter: Int = 0
    val primaryConfig: InitialConfig
    val policy: Policy
    val secondaryConfig: InitialConfig
    val appContext: Context
    val appScope: CoroutineScope
    val secondaryStore: LibraryStore
    val libraryIndex: ReadingProgressStore
    val archiveIndex: StateHolder3
    val settingsPrefs: ProfileWrapper
    val updateChecker: DispatcherSet
    val localCopyCache: DiskCache
    val extractionCache: ExtractionCache
    val documentAccessor: BookDataSource
    @JvmField
    val permissionStore: PairedMacRepository
    val cacheLimiter: BitmapDecoder
    val memoryBudget: Long
    val counters: Counters
    @JvmField
    val stateHolder: LazyValue
    val translationLoader: TranslationLoader
    /**
     * Copied from TranslationLoader.WAIT_LIMIT and passed to AwaitJobTask as the bound on the
     * main-thread wait in ensureInitialized.
     */
    val translationWaitLimit: Long
    val volumeRegistry: PairedMacRepository
    val dataRepository: LibraryStore
    val shelfIndex: StateHolder3
    val historyLog: HistoryLog
    val resourceLoader: RootModule
    val mediaStore: ProfileWrapper
    val exportSession: ExportSession
    val verificationGate: TrialLicenseManager
    val verificationGateAdapter: CoreHelper
    /**
     * Starts as null, and nothing in this class writes it after construction.
     */
    val stateFlow: MutableStateFlow<Any?>
    val activeTasks: LinkedHashSet<String>
    val completedTasks: LinkedHashSet<String>
    val failedTasks: LinkedHashSet<String>
    val cancelledTasks: LinkedHashSet<String>
    /**
     * The folder saved books go to and this device's own shelf shows: the app's media folder
     * (内部ストレージ/Android/media/<package>, which the empty shelf names), or null without one.
     */
    val saveFolder: MutableStateFlow<PageContext?>

    init {
        val live = KeyEnvironment.Live
        primaryConfig = InitialConfig.DEFAULT
        policy = Policies.DEFAULT
        secondaryConfig = InitialConfig.ALTERNATE
        // Falls back to the given context when applicationContext returns null, so appContext is
        // never null.
        appContext = context.applicationContext ?: context
        // SupervisorJob stops one failing child coroutine from cancelling the scope and every
        // other service launched on it, and work runs on Dispatchers.Default unless a launch names
        // another dispatcher.
        appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The persistent stores, indexes and the verification gate below all take this one root
        // under the files directory.
        val root = ProgressFileStorage(File(appContext.filesDir, "Raikiri"))
        secondaryStore = LibraryStore(root, 16.toByte())
        libraryIndex = ReadingProgressStore(root, appScope)
        archiveIndex = StateHolder3(libraryIndex, appScope)
        settingsPrefs = ProfileWrapper(
            appContext.getSharedPreferences("raikiri.settings", Context.MODE_PRIVATE),
            6.toByte(),
        )
        updateChecker = DispatcherSet(Dispatchers.Main.immediate, Dispatchers.Default, appScope)
        localCopyCache = DiskCache(
            File(appContext.cacheDir, "Raikiri/LocalCopies"),
            TaggedSupplier(settingsPrefs, 2.toByte()),
            AppSupport.newPoolDispatcher("raikiri-copy", Int.MAX_VALUE, ThreadSetup(10.toByte())),
            appScope,
        )
        val cacheDir = appContext.cacheDir
        // This one pool, created with a size of 2, backs both the extract view and the worker view
        // below; each view has limitedParallelism(1), so each runs its own tasks one at a time
        // while the two views can run at once on the shared pool.
        val unrarDispatcher = AppSupport.newPoolDispatcher("raikiri-unrar", 2, ThreadSetup(9.toByte()))
        val unrarDispatchers = Unrar(
            unrarDispatcher.limitedParallelism(1, "raikiri-unrar-extract"),
            AppSupport.newPoolDispatcher("raikiri-unrar-quick", 2, ThreadSetup(9.toByte())),
        )
        val extraction = ExtractionCache(
            File(cacheDir, "Raikiri/Extracted"),
            File(cacheDir, "Raikiri/CoverScratch"),
            unrarDispatchers,
            appScope,
            unrarDispatcher.limitedParallelism(1, "raikiri-unrar-worker"),
            Dispatchers.IO,
            TaggedSupplier(cacheDir, 1.toByte()),
        )
        // Wraps the extraction cache with the same dispatcher pair, so the document accessor
        // reaches extraction through a Store.
        val extractionStore = LibraryStore(extraction, unrarDispatchers)
        extractionCache = extraction
        documentAccessor = BookDataSource(
            appContext.contentResolver,
            secondaryStore,
            localCopyCache,
            ContainerCallback(this, 1.toByte()),
            ContainerAction(this, 2.toByte()),
            extractionStore,
        )
        // The same null fallback as appContext; the registry's preferences and content resolver
        // both come from this one context.
        val permissionContext = appContext.applicationContext ?: appContext
        val contentResolver = permissionContext.contentResolver
        permissionStore = PairedMacRepository(
            permissionContext.getSharedPreferences("raikiri.documentPermissions", Context.MODE_PRIVATE),
            ActionAdapter(contentResolver, 16.toByte()),
            TaggedSupplier(contentResolver, 19.toByte()),
            ActionAdapter(permissionContext, 17.toByte()),
        )
        cacheLimiter = BitmapDecoder(7)
        val activityManager = appContext.getSystemService(ActivityManager::class.java)
        // A missing ActivityManager yields 0, which selects the fixed fallback budget below.
        val totalMemory = if (activityManager == null) {
            0L
        } else {
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            info.totalMem
        }
        // 64 MiB when the total memory is unknown, else a sixteenth of it capped at 256 MiB.
        memoryBudget = if (totalMemory <= 0L) {
            67108864L
        } else {
            // For example, 8 GiB of total memory gives 512 MiB, which is capped to 256 MiB, while
            // 2 GiB gives 128 MiB.
            minOf(totalMemory / 16L, 268435456L)
        }
        // The three counters start at zero explicitly before the object is published through the
        // counters property.
        val newCounters = Counters()
        newCounters.first = 0L
        newCounters.second = 0L
        newCounters.third = 0L
        counters = newCounters
        stateHolder = LazyValue(ContainerAction(this, 3.toByte()))
        val loaderBinding = CoreHelper(this, 3.toByte())
        translationLoader = TranslationLoader(
            CoreHelper(appContext.assets, 5.toByte()),
            loaderBinding,
            appScope,
            Dispatchers.IO,
            Dispatchers.Main,
            FallbackHandler(16.toByte()),
            CatalogCache(loaderBinding),
            ContainerHook(this, 0.toByte()),
        )
        translationWaitLimit = TranslationLoader.WAIT_LIMIT
        volumeRegistry = PairedMacRepository(
            AppSupport.cacheRoot(appContext.cacheDir),
            secondaryStore,
            File(appContext.filesDir, "Raikiri/volumes.json"),
            localCopyCache,
            extractionCache,
        )
        dataRepository = LibraryStore(root, 4.toByte())
        shelfIndex = StateHolder3(root)
        historyLog = HistoryLog(root, CoreHelper(2.toByte()), appScope)
        resourceLoader = RootModule(appContext, 6.toByte())
        mediaStore = ProfileWrapper(appContext.contentResolver, 7.toByte())
        val exportContext = appContext.applicationContext ?: appContext
        val primarySource = DirectoryProvider(exportContext, 0.toByte())
        val secondarySource = DirectoryProvider(exportContext, 1.toByte())
        val exportModule = RootModule(exportContext, 7.toByte())
        val fallbackModule = RootModule(exportContext, 5.toByte())
        val moduleAdapter = ModuleAdapter(resourceLoader, 1.toByte())
        val primaryValue = LazyValue({ ProgressFileStorage(primarySource.invoke() as File) })
        val secondaryValue = LazyValue({ ProgressFileStorage(secondarySource.invoke() as File) })
        val mapper = JsonDataStore(secondaryValue.value as ProgressFileStorage)
        val registry = PairedMacRepository(primaryValue.value as ProgressFileStorage, mapper)
        // The queue runs at most eight tasks at once on IO threads, and the same queue reaches
        // every pipeline step through queueBinding.
        val queue = ConnectionPool(CoreHelper(25.toByte()), Dispatchers.IO.limitedParallelism(8), appScope)
        val queueBinding = CoreHelper(queue, 24.toByte())
        // The coordinator's pipeline wraps firstStep, and the session also receives firstStep
        // directly, so both use the same instance.
        val firstStep = Pipeline(registry, queueBinding, exportModule, 11.toByte())
        val coordinator = ExportCoordinator(
            moduleAdapter,
            secondaryValue,
            Pipeline(registry, queueBinding, firstStep, 7.toByte()),
            appScope,
        )
        // The finisher reads coordinator.output, so the coordinator must be built first.
        val finisher = ExportFinisher(
            secondaryValue,
            coordinator.output,
            ValueFactory(moduleAdapter, 2.toByte()),
            queueBinding,
        )
        exportSession = ExportSession(
            registry,
            queueBinding,
            queue,
            firstStep,
            exportModule,
            fallbackModule,
            appScope,
            coordinator,
            finisher,
        )
        // Debuggable builds also accept the test signing key.
        val debuggable = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val keys: Map<KeyEnvironment, String> = if (debuggable) {
            mapOf(
                live to "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZ6Tpc1b659K0G1q9EQQecK/a+qGwOn1ez/oKRUhvbyiR49C1qM+nS+/rz6zQa3Bhro1Uhm2qzR2sHe4BWHSiBw==",
                KeyEnvironment.Test to "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE/lbWp7lbXg44aOdWYV96UGCC2l1g8anY6+TAbxdU3dwHmPWjyUjJajocQy8tWzaCobZDKa/Wy8yhOseFZ8QjhA==",
            )
        } else {
            mapOf(
                live to "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZ6Tpc1b659K0G1q9EQQecK/a+qGwOn1ez/oKRUhvbyiR49C1qM+nS+/rz6zQa3Bhro1Uhm2qzR2sHe4BWHSiBw==",
            )
        }
        // The key ring holds only the entries chosen above, so a non-debuggable build checks
        // against the Live key alone.
        verificationGate = TrialLicenseManager(
            root,
            LicenseVerifier(TaggedSupplier(keys, 20.toByte())),
            appScope,
            System::currentTimeMillis,
            CoreHelper(16.toByte()),
            TrialCalendar(),
            Dispatchers.IO,
        )
        verificationGateAdapter = CoreHelper(verificationGate, 0.toByte())
        stateFlow = MutableStateFlow(null)
        // Locales are set on the loader before the cache check and before the background load, so
        // both use the current configuration.
        val locales = LocaleUtils.localesOf(appContext.resources.configuration)
        translationLoader.locales = locales
        val cache = translationLoader.cache
        if (cache != null) {
            // The cache key combines the locale list with the locale selected from it; when the
            // key is missing, cache.load is called here, before the background job is launched.
            val key = LocaleUtils.catalogKeys(locales, LocaleUtils.match(locales).language)
            if (!(cache.entries as ConcurrentHashMap<*, *>).containsKey(key)) {
                cache.load(key)
            }
        }
        // The job is launched on IO, added to the loader's jobs, given its completion action and
        // then stored as loadJob; ensureInitialized waits on this stored job and skips waiting
        // when loadJob is null.
        val loadJob = appScope.launch(
            Dispatchers.IO,
            block = SuspendTask2(translationLoader, locales, null, 4.toByte()) as suspend CoroutineScope.() -> Unit,
        )
        translationLoader.jobs.add(loadJob)
        loadJob.invokeOnCompletion(CompletionAction(translationLoader, loadJob, 5.toByte()))
        translationLoader.loadJob = loadJob
        appScope.launch(Dispatchers.Main, block = MainTask(loadJob, translationLoader, null, 8.toByte()))
        // compareAndSet lets the startup task launch only when started was still false, so it is
        // never launched twice.
        if (verificationGate.refreshStarted.compareAndSet(false, true)) {
            appScope.launch(Dispatchers.IO, block = StartupTask(verificationGate, null, 1.toByte()))
        }
        // LinkedHashSet keeps its strings in insertion order; all four sets start empty.
        activeTasks = LinkedHashSet()
        completedTasks = LinkedHashSet()
        failedTasks = LinkedHashSet()
        cancelledTasks = LinkedHashSet()
        saveFolder = MutableStateFlow(@Suppress("DEPRECATION") appContext.externalMediaDirs.firstOrNull()?.let { PageContext(it.apply { mkdirs() }) })
    }

    /**
     * Calls ensureInitialized first, so on the main thread a pending first load is settled before
     * the new locales arrive. The locales are always stored, but the catalog is reloaded only when
     * the loader is ready.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        ensureInitialized()
        val locales = LocaleUtils.localesOf(newConfig)
        val loader = translationLoader
        val catalog = loader.catalog
        loader.locales = locales
        if (!loader.ready) {
            return
        }
        // A failed reload is logged and swallowed, and the listener is still notified with the
        // catalog's current text.
        try {
            catalog.resolve(locales)
            catalog.refresh()
        } catch (e: Exception) {
            loader.log.error("\u6587\u8a00\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e)
        }
        loader.listener.onTextChanged(catalog.resolvedState.value)
    }

    /**
     * Only the first call on the main thread does work: it marks the loader started, waits up to
     * translationWaitLimit for the stored load job, records the wait time and whether it timed
     * out, and applies the load only when it finished. Calls on other threads, later calls and a
     * null loadJob just return the catalog.
     */
    fun ensureInitialized(): FontResolver {
        val onMainThread = Looper.myLooper() == Looper.getMainLooper()
        val loader = translationLoader
        if (onMainThread && !loader.started) {
            // Stays true when the job had already completed, so a finished load is applied without
            // blocking.
            var loaded = true
            loader.started = true
            val job = loader.loadJob
            if (job != null) {
                val mark = TimeSource.Monotonic.markNow()
                // Block the main thread for a bounded time until the first load finishes.
                if (!job.isCompleted) {
                    // A false result from the bounded wait marks the load as not loaded, so
                    // timedOut is set and applyLoaded is skipped.
                    if (!runBlocking(EmptyCoroutineContext, AwaitJobTask(translationWaitLimit, job, null))) {
                        loaded = false
                    }
                }
                loader.waitDuration = mark.elapsedNow()
                loader.timedOut = !loaded
                if (loaded) {
                    loader.applyLoaded()
                }
            }
        }
        return loader.catalog
    }

    /**
     * Computes a path string on Default, passes it to the template's export (its exporter's
     * primary path, which writes it on IO) and returns that export's result; the cast throws
     * ClassCastException if the first task returns anything but a String.
     */
    suspend fun resolveStartupPath(): Any? {
        val path = withContext(Dispatchers.Default, LoaderContinuation(this, null, 0.toByte()) as suspend CoroutineScope.() -> Any?) as String
        val request = ExportRequest(path)
        ConfigUpdateContinuation().runRequest(templateExporter, request, this, 0)
        return request.result
    }

    /** Exports the translation template, one export at a time. */
    @JvmField
    val templateExporter: Exporter = Exporter()

    /** The pairing editors whose screen shows: each joins when its screen starts it and leaves when the screen goes. */
    @JvmField
    val listeners: MutableSet<ServerPortEditor> = LinkedHashSet()

    /** Saves the paired Macs' books into saveFolder; its jobs and outcomes are kept with the app's files. */
    @JvmField
    val syncEngine: SyncEngine = SyncEngine(
        { saveFolder.value },
        ProgressFileStorage(File(appContext.filesDir, "Raikiri")),
        SyncEngine.RefHolder(exportSession.macs, exportSession.client),
        appScope,
    )

    /**
     * Sends the reading progress of the Macs' books back to them, over the saved books' ledger and
     * the Mac client: the reader queues a Mac book's page when it closes it.
     */
    @JvmField
    val progressOutbox: ProgressOutbox = ProgressOutbox(
        ProgressFileStorage(File(appContext.filesDir, "Raikiri")),
        syncEngine.uploader,
        libraryIndex,
        exportSession.client,
    )
}

/*
 * Makers bound to the app container, chosen by kind, as the document accessor calls them with one
 * argument. Kind 1 makes the document source of a file URI, keeping its local copies in the
 * container's local-copy cache.
 */
class ContainerCallback(@JvmField val container: AppContainer, @JvmField val kind: Byte) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            1 -> return SafDocumentSource(container.appContext, p1 as android.net.Uri, container.localCopyCache)
        }
        return Logger.unreachable<Any?>()
    }
}
