/*
 * Holds two suspend steps: one adds a shelf entry, updating the shelf first when its path matches,
 * and one runs a pointer task under a 1.5-second timeout.
 */
package unnamed

import kotlinx.coroutines.withTimeout

class TimedTaskContinuation {
    suspend fun runFolderPath(shelf: Shelf, path: String, services: ServiceContainer): Any? {
        if (shelf.path == path) services.shelves.removeEntry(path)
        return services.shelves.saveShelf(shelf)
    }

    suspend fun runPointerBlock(block: PointerBlockFn, mode: MutatePriority, action: PointerBlockFn) {
        val preventInput = MutatePriority.PreventUserInput
        try {
            // If the task takes longer than 1500 ms, withTimeout throws; finally still releases
            // the blocker in every mode except PreventUserInput.
            withTimeout(1500L, PointerTask(action, null, 23.toByte()))
        } finally {
            if (mode != preventInput) block.run()
        }
    }
}
