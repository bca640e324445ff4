/*
 * Reads bytes stored under a cache key, or asks the cover cache to load them from a fallback
 * source, while holding the store's throttle. A tile of the device's shelf reads its cover through
 * it (ShelfGridContent.cover).
 */
package unnamed

class KeyedBytesLoader(private val store: DeviceViewModel, private val cacheKey: String, private val useCache: Boolean, private val fallbackSource: CacheKey2?) {
    suspend fun load(): ByteArray? {
        // The throttle is held through every return below and released in finally, even when a
        // cache call throws.
        store.throttle.acquire()
        try {
            // Bytes stored under the key are returned as they are
            store.services.storage.readFile(cacheKey)?.let { return it }
            // On a miss, useCache keeps to the stored bytes; otherwise the fallback source is loaded
            if (useCache) return null
            if (fallbackSource == null) return null
            return store.services.storage.getOrLoad(fallbackSource)
        } finally {
            store.throttle.release()
        }
    }
}
