/*
 * A book's transfer to this device as the shelf keeps it (DeviceViewModel.stateOf): waiting
 * (QueuedState) or none running (Disconnected); and what keeping a book on this device answers
 * (LibraryStore.send): the copy made (Saved, with the copy's record), a book of that name that the
 * device holds already (SavedAlready), or the reason it failed (SaveFailed).
 */
package unnamed

object QueuedState

object Disconnected

class Saved(@JvmField val entry: BookEntry)

object SavedAlready

class SaveFailed(@JvmField val error: DisplayText)
