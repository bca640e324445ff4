/*
 * Helpers the app container builds its pools and storage tasks with. newPoolDispatcher makes a
 * dispatcher over a pool of at most size threads, named "<name>-<n>", that end after a minute
 * idle. cacheRoot gives the tasks that empty the app's folder in the cache directory, the first
 * step of reloading the caches kept there.
 */
package unnamed

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object AppSupport {
    @JvmStatic
    fun newPoolDispatcher(name: String, size: Int, factory: ThreadFactory): ExecutorCoroutineDispatcher {
        val count = AtomicInteger()
        val named = ThreadFactory { task ->
            factory.newThread(task).also { it.name = name + "-" + count.incrementAndGet() }
        }
        val pool = ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), named)
        pool.allowCoreThreadTimeOut(true)
        return pool.asCoroutineDispatcher()
    }

    @JvmStatic
    fun cacheRoot(cacheDir: File): List<Runnable> {
        val root = File(cacheDir, "Raikiri")
        return listOf(Runnable {
            root.listFiles()?.forEach { it.deleteRecursively() }
        })
    }
}
