/*
 * What StateUpdateAction's kinds set from the values they collect, on owners the app's screens do
 * not build: a host's view and its input method (HostBinding, kind 0), a content screen's event
 * queue (kind 3), the time a screen shows (ClockViewModel, kind 6, which each emission ticks), a
 * zoom's scale (kind 7), a chapter's download record (kind 9), a status poller's status and title
 * (kind 10) and whether a chapter is downloaded (the else kind). AbortFlowException ends a
 * collection that has what it wanted (kind 4).
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import java.util.concurrent.CancellationException

interface HostBinding {
    val first: Any?

    fun inputMethodManager(): InputMethodManager
}

interface ContentUpdate

interface ContentScreenModel {
    val events: Events

    interface Events {
        fun post(update: ContentUpdate)
    }
}

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

class ClockViewModel {
    @JvmField
    val now = mutableLongStateOf(System.currentTimeMillis())

    fun tick() {
        now.longValue = System.currentTimeMillis()
    }
}

interface ZoomController {
    val scale: MutableState<Float>
}

interface DownloadRecord {
    val seriesId: Any?
    val chapterId: Any?
}

interface ChapterDownloadModel {
    val key: DownloadRecord
    val download: MutableState<DownloadRecord?>
}

interface NamedEntry {
    val name: Any?
}

interface StatusPoller {
    val source: Source
    val status: MutableState<Any?>
    val title: MutableState<String?>

    interface Source {
        val binding: Pair<*, *>?

        fun currentStatus(): Any?
    }
}

interface ChapterViewModel {
    val isDownloaded: MutableState<Boolean>
    val series: Item
    val chapter: Item

    interface Item {
        val id: Any?
    }
}
