/*
 * Loads the UI text catalog and hands it to the UI. The catalog (FontResolver) reads the bundled
 * strings for the interface language and the user's own strings for the device's locales, the
 * latter through cache when one is given. The app container starts the first load on the IO
 * dispatcher and keeps it as loadJob among jobs; ready turns true once a finished load was
 * applied, which publishes the catalog's localizer to listener. started, waitDuration and
 * timedOut record the one bounded wait on the main thread for the first load. resolver,
 * repository, logger and stateHolder are other names of catalog, log and listener.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TranslationLoader(
    assets: CoreHelper,
    userSource: FontSource,
    @JvmField val scope: CoroutineScope,
    @JvmField val ioDispatcher: CoroutineContext,
    @JvmField val mainDispatcher: CoroutineContext,
    @JvmField val log: FallbackHandler,
    @JvmField val cache: CatalogCache?,
    @JvmField val listener: ContainerHook,
) {
    @JvmField
    val catalog = FontResolver(assets, cache ?: userSource)

    @JvmField
    var locales: List<*> = emptyList<Any?>()

    @JvmField
    val jobs: MutableList<Job> = ArrayList()

    @JvmField
    @Volatile
    var loadJob: Job? = null

    @JvmField
    @Volatile
    var ready: Boolean = false

    @JvmField
    var started: Boolean = false

    var waitDuration: Duration = Duration.ZERO

    @JvmField
    var timedOut: Boolean = false

    @JvmField
    val resolver = catalog

    @JvmField
    val repository = catalog

    @JvmField
    val logger = log

    @JvmField
    val stateHolder = listener

    /** Marks the loader ready and publishes the catalog's current localizer. */
    fun applyLoaded() {
        ready = true
        listener.onTextChanged(catalog.resolvedState.value)
    }

    companion object {
        /** How long the main thread may wait for the first load, in milliseconds. */
        const val WAIT_LIMIT: Long = 1000L
    }
}

/** Drops a finished load job from its loader's jobs; kind names the job. */
class CompletionAction(
    @JvmField val loader: TranslationLoader,
    @JvmField val job: Job,
    @JvmField val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(loader.jobs) {
            loader.jobs.remove(job)
        }
    }
}

/**
 * Runs on the main thread: waits for the first load and applies it unless the main thread has
 * already done so while it waited in ensureInitialized.
 */
class MainTask(
    @JvmField val job: Job,
    @JvmField val loader: TranslationLoader,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        if (!loader.ready) {
            loader.applyLoaded()
        }
    }
}
