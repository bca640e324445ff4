/*
 * Where the app's first load stands when a book is opened: still pending, done with the state to
 * resume (LoadStatusReady), or done with nothing to resume. The book opener names them OwnerState
 * and OwnerResumeState.
 */
package unnamed

sealed interface LoadStatus

data object LoadStatusPending : LoadStatus

data object LoadStatusNone : LoadStatus

data class LoadStatusReady(@JvmField val value: Any?) : LoadStatus

typealias OwnerState = LoadStatus

typealias OwnerResumeState = LoadStatusReady
