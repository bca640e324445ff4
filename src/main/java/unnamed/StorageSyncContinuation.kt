/*
 * Syncs one request id (the file's path) into the library index for variant 0, or into the history
 * log for any other variant, casting the app container's member to that type.
 */
package unnamed

class StorageSyncContinuation {
    suspend fun runSync(storage: AppContainer, fileRequest: FileRequest, variant: Byte) {
        if (variant == 0.toByte()) (storage.libraryIndex as ReadingProgressStore).sync(fileRequest.path)
        else (storage.historyLog as HistoryLog).sync(fileRequest.path)
    }
}
