/*
 * Other names the Kotlin files give the app's storage: StorageRoot, CoroutineScopeHolder and
 * AppStorage are the root folder of its own files (ProgressFileStorage), JsonFileStore one JSON
 * value kept in a file there (FileBackedValue).
 */
package unnamed

typealias StorageRoot = ProgressFileStorage

typealias CoroutineScopeHolder = ProgressFileStorage

typealias JsonFileStore = FileBackedValue<Any?>

typealias AppStorage = ProgressFileStorage
