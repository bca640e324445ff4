/*
 * Makes the worker threads of the app's own pools: daemon threads, so a pool never keeps the
 * process alive, at background priority; kind tells the pools apart (10 for local copies, 9 for
 * archive extraction).
 */
package unnamed

import java.util.concurrent.ThreadFactory

class ThreadSetup(@JvmField val kind: Byte) : ThreadFactory {
    override fun newThread(task: Runnable): Thread {
        val thread = Thread(task)
        thread.isDaemon = true
        thread.priority = Thread.NORM_PRIORITY - 1
        return thread
    }
}
