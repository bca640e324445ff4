/*
 * The view model of the activity's root screen: the reader's loader (bookViewModel) and the state
 * shown over it. pairingResult holds the wall shown over the reader while it is set (setLoadState;
 * closeWall takes it down), also read as errorState. close (reset) drops the book's loading: its job,
 * its key and its wall, and closes the book in the reader.
 *
 * open takes a book the user picked (AnimationAction kind 0): it first waits, for at most two
 * seconds, for the verification gate (appServices.awaitState). With the gate's trial and licence
 * status at hand (onBookOpened) a book opens only while the trial runs or a licence holds; once the
 * trial has ended, the access wall (AccessWall) goes up instead. Without a status (applyBook) the
 * book opens in the reader. The open's flag is passed along as given (every caller passes false).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookOpenViewModel(@JvmField val appServices: CoreHelper, @JvmField val bookViewModel: BookLoader) {
    @JvmField val pairingResult: MutableState<PairingResult?> = mutableStateOf(null)
    // The wall's state under the name the wall's content (LambdaHolder kind 5) reads.
    @JvmField val errorState: MutableState<PairingResult?> = pairingResult
    @JvmField var loadJob: Job? = null
    @JvmField var loadingKey: Any? = null
    // How many times the open was tried again (TaggedSupplier kind 8 reads it).
    @JvmField val retryCounter: MutableIntState = mutableIntStateOf(0)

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
        bookViewModel.closeBook()
    }

    fun close() = reset()

    // A book picked while another is still waiting for the gate replaces it.
    fun open(event: ActivityEvent, fullAlpha: Boolean) {
        loadJob?.cancel(null)
        loadingKey = event
        loadJob = bookViewModel.coroutineScope.launch(Dispatchers.Main) {
            AnimationAction(this@BookOpenViewModel, event, fullAlpha).invoke()
        }
    }

    fun onBookOpened(event: ActivityEvent, fullAlpha: Boolean, result: OwnerResumeState) {
        val status = result.value as TrialStatus
        if (status.state is TrialState.Expired) {
            setLoadState(AccessWall(event, status))
            return
        }
        applyBook(event, fullAlpha)
    }

    // Closes what the reader shows and loads the book as the loader's next request.
    fun applyBook(event: ActivityEvent, fullAlpha: Boolean) {
        val loader = bookViewModel
        loader.closeBook()
        val requestId = loader.epoch
        loader.loadJob = loader.coroutineScope.launch(Dispatchers.Main) {
            loader.loadBook(event, requestId)
        }
    }
}

/** The wall over the reader for a book that the ended trial keeps closed, with the gate's status. */
class AccessWall(@JvmField val event: ActivityEvent, @JvmField val status: TrialStatus) : PairingResult
