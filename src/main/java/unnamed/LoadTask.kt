/*
 * A task of the page loader (PageImageLoader): load starts it (onStart), runs it, keeping what it
 * failed with in failure, and completes it whatever happened (complete). isFatal tells a failure
 * that leaves the loader's caches unusable.
 */
package unnamed

abstract class LoadTask(private val owner: PageImageLoader) {
    @JvmField var failure: Throwable? = null

    open fun onStart() {}

    abstract fun complete()

    abstract suspend fun run()

    suspend fun load() {
        onStart()
        try {
            run()
        } catch (t: Throwable) {
            failure = t
        } finally {
            complete()
        }
    }

    fun isFatal(cause: Throwable): Boolean = ViewerUtilsKt.isFatal(cause)
}
