/*
 * Keeps pending reading progress per library item and pushes it to a remote. queueProgress
 * overwrites any earlier entry for the same key. flushOutbox walks a snapshot, compares each entry
 * with the remote copy, then drops it through saveProgress, which removes a key only while its
 * stored value is unchanged. All map access goes through runLocked. Flushes are serialized by
 * syncMutex, which is always taken before mutex.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Progress sync through an outbox.
 *
 * Pending progress is kept as a single file-backed map, Save/progress-outbox.json. The key is the
 * item key; the value is the item together with its progress. [flushOutbox] pushes the entries
 * to the remote.
 */
class ProgressOutbox(
  scope: CoroutineScopeHolder,
  private val api: LibraryStore,
  private val store: ProgressStore,
  private val remote: CoreHelper,
) {
  private val ioDispatcher: CoroutineContext = Dispatchers.IO
  private val mutex = Mutex()
  private val syncMutex = Mutex()
  @JvmField val outbox = FileBackedValue(
    scope = scope,
    path = "Save/progress-outbox.json",
    default = emptyMap<String, Progress>(),
    decode = OutboxCodec::decode,
    encode = OutboxCodec::encode,
  )

  suspend fun saveProgress(key: String, progress: CacheKey2) {
    runLocked {
      // Compare-and-remove: if the item was requeued with newer progress after a flush read it,
      // the values differ and the newer entry stays queued.
      outbox.update { current -> if (current[key]?.value == progress) current - key else current }
    }
  }

  suspend fun queueProgress(progress: CacheKey2, item: LibraryItem) {
    val key = ProgressOutboxConstants.keyFor(item)
    // The copy takes item.id as its fourth field, so each queued value is tied to its item.
    val stamped = CacheKey2(progress.position, progress.total, progress.timestamp, item.id)
    val entry = Progress(item, stamped)
    runLocked {
      outbox.update { current -> current + (key to entry) }
    }
  }

  suspend fun lookupRemoteProgress(item: LibraryItem, page: UnpairResult): CacheKey2? =
    try {
      remote.fetchProgress(page, item.id)
    } catch (e: RemoteCallException) {
      null
    }

  suspend fun flushOutbox(macId: String, serverId: String, page: UnpairResult) {
    syncMutex.withLock {
      // Works on a snapshot, so entries queued during the flush wait for the next one.
      val entries = runLocked { outbox.get() }
      for ((key, progress) in entries) {
        val local = progress.value

        // A failed remote call ends the flush; remaining entries stay queued.
        val remoteProgress = try {
          remote.fetchProgress(page, progress.item.id)
        } catch (e: RemoteCallException) {
          return
        }

        // When the remote reports a positive total that differs from the local one, the local
        // entry is dropped without being sent, so it never overwrites remote progress measured
        // against another total.
        if (remoteProgress != null && remoteProgress.total > 0 && remoteProgress.total != local.total) {
          saveProgress(key, local)
        } else {
          try {
            remote.saveProgress(page, local)
          } catch (e: RemoteCallException) {
            return
          }
          saveProgress(key, progress.value)
        }
      }
    }
  }

  /** Runs [block] under [mutex] on [ioDispatcher]. */
  suspend fun <T> runLocked(block: suspend () -> T): T =
    mutex.withLock { withContext(ioDispatcher) { block() } }


}
