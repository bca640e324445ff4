/*
 * The view model of the activity's root screen: the reader's loader (bookViewModel) and the state
 * shown over it. pairingResult holds the wall shown over the reader while it is set (setLoadState;
 * closeWall takes it down); errorState the failure the error banner tells of. close (reset) drops the
 * book's loading: its job, its key and its banner.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class BookOpenViewModel(@JvmField val appServices: CoreHelper, @JvmField val bookViewModel: BookLoader) {
    @JvmField val pairingResult: MutableState<PairingResult?> = mutableStateOf(null)
    @JvmField val errorState: MutableState<PairingResult?> = mutableStateOf(null)
    @JvmField var loadJob: Job? = null
    @JvmField var loadingKey: Any? = null

    fun setLoadState(state: PairingResult?) {
        pairingResult.value = state
    }

    fun closeWall() = setLoadState(null)

    fun reset() {
        loadJob?.cancel(null)
        loadJob = null
        loadingKey = null
        errorState.value = null
        bookViewModel.cancelPendingJobs()
    }

    fun close() = reset()
}
