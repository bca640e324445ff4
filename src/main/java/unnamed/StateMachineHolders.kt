/*
 * What CoroutineStateMachine's blocks 1, 5, 8 and its last one work on. A RegistrationHolder keeps
 * registrations by key in a registry (which also keeps their order) and a tracker (told to refresh
 * once one goes). A MapLoader keeps the map its loader resolves for the current key and a list. A
 * ShelfStateHolder loads a result in its scope (one load job at a time, refreshing meanwhile)
 * after preparing its source. A FollowUpTask runs once a job has ended.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RegistrationKey

class Registrations {
    @JvmField val lock = Any()
    @JvmField val entriesByKey = HashMap<RegistrationKey, Collection<Any?>>()
    @JvmField var order: List<Any?> = emptyList()
}

class RegistrationTracker(private val onRefresh: () -> Unit) {
    @JvmField val lock = Any()
    @JvmField val entriesByKey = HashMap<RegistrationKey, Any?>()

    fun refresh() = onRefresh()
}

class RegistrationHolder(@JvmField val registry: Registrations, @JvmField val tracker: RegistrationTracker)

fun interface KeySource {
    fun current(): Any?
}

fun interface MapResolver {
    fun resolve(key: Any, items: List<*>): Map<*, *>
}

class KeyedMapLoader(@JvmField val keySource: KeySource, @JvmField val resolver: MapResolver)

class MapLoader(@JvmField val loader: KeyedMapLoader) {
    @JvmField val state: MutableState<Map<*, *>?> = mutableStateOf(null)
}

fun interface ShelfSource {
    fun prepare()
}

abstract class ShelfStateHolder(@JvmField val scope: CoroutineScope, @JvmField val source: ShelfSource) {
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)
    // The refreshing flag under the name the load reads it by.
    @JvmField val loading: MutableState<Boolean> = refreshing
    @JvmField val result: MutableState<Any?> = mutableStateOf(null)
    @JvmField var loadJob: Job? = null

    abstract suspend fun load(): Any?
}

fun interface FollowUpTask {
    suspend fun run()
}
