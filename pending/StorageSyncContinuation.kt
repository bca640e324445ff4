/*
 * Syncs one request id into the library index for variant 0, or into the history log for any other
 * variant, casting the store member to that type.
 */
package unnamed

class StorageSyncContinuation {
    suspend fun runSync(storage: Store, fileRequest: FileRequest, variant: Byte) {
        if (variant == 0.toByte()) (storage.library as LibraryIndex).sync(fileRequest.id)
        else (storage.history as HistoryLog).sync(fileRequest.id)
    }
}
