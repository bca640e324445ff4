/*
 * One running job of a file cache (ExtractionCache, DiskCache), shared by every caller that asks
 * for the same name: the final name, the partial name it is written under, the job, how many
 * callers wait on it, and the flags the caches keep under their lock. An extraction keeps the
 * observers and waiters (progress listeners) of its callers; a download keeps its progress, the
 * open source stream and whether it was abandoned, completed and announced.
 */
package unnamed

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow

class CacheEntry(
    @JvmField val name: String,
    @JvmField val partialName: String,
) {
    /** An entry of an LruCache: its value and the size it counts for. */
    constructor(value: Any?, size: Long) : this("", "") {
        this.value = value
        this.size = size
    }

    @JvmField var value: Any? = null
    @JvmField var size: Long = 0

    constructor(progress: MutableStateFlow<Float>, name: String, partialName: String) : this(name, partialName) {
        this.progress = progress
    }

    lateinit var job: Deferred<File>

    @JvmField var refCount: Int = 0
    @JvmField val observers: MutableList<ExtractionObserver> = ArrayList()
    @JvmField val waiters: MutableList<FloatListener> = ArrayList()
    @JvmField var started: Boolean = false
    @JvmField var cancelled: Boolean = false

    @JvmField var progress: MutableStateFlow<Float>? = null
    @JvmField var stream: InputStream? = null
    @JvmField var abandoned: Boolean = false
    @JvmField var complete: Boolean = false
    @JvmField var notified: Boolean = false

    val fileName: String get() = name
}
