/*
 * A flow collector whose variant picks what each emitted value does; every branch casts payload
 * and value to its own expected types, so a mismatch throws at emit time. Kind 2 moves the reader
 * (BookLoader) to the page its continuous list scrolled to; kind 4 keeps the first value in a holder
 * (RegexWrapper kind 0) and ends the collection; kind 5 passes the non-null values on to another
 * collector; kind 8 reports a ScrollProgress to a callback.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableFloatState
import jp.watrix.raikiri.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class StateUpdateAction(
    private val payload: Any?,
    private val variant: Byte
) : FlowCollector<Any?> {

    /** Passes the non-null values on to collector (kind 5), as SafeCollectWrapper's variant 0 wraps it. */
    constructor(collector: FlowCollector<Any?>) : this(collector, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.variant.toInt()) {
            0 -> {
                val binding = this.payload as HostBinding
                // Handwriting is started only on SDK 34 or newer; older devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    binding.inputMethodManager().startStylusHandwriting(binding.first as View)
                }
            }
            1 -> {
                // Only true resets the float to zero; false leaves it unchanged.
                if (value as Boolean) {
                    (this.payload as MutableFloatState).value = 0.0f
                }
            }
            2 -> {
                val page = (value as Number).toInt()
                val viewModel = this.payload as BookLoader
                val settings = viewModel.getPageState()
                // Sent only in continuous-scroll mode and only when the page differs from the
                // stored pageIndex.
                if (settings != null &&
                    settings.mode == ReadingMode.continuousScroll &&
                    page != settings.currentPage
                ) {
                    BookLoader.mutateLayoutState(viewModel, ScrollOrigin, OrderedActionMapper(page, 7), 14)
                }
            }
            3 -> {
                (this.payload as ContentScreenModel).events.post(value as ContentUpdate)
            }
            4 -> {
                (this.payload as RegexWrapper).pattern = value
                // Keeps the value, then throws to end collection after the first emission.
                throw AbortFlowException(this)
            }
            5 -> {
                val downstream = this.payload as FlowCollector<Any?>
                if (value != null) {
                    downstream.emit(value)
                }
            }
            6 -> {
                val activity = this.payload as MainActivity
                // The emitted value is ignored; every emission ticks the clock.
                activity.clockViewModel.tick()
            }
            7 -> {
                val scale = (value as Number).toFloat()
                (this.payload as ZoomController).scale.value = scale
            }
            8 -> {
                val progress = value as ScrollProgress
                // The callback receives the fraction and whether phase is 0.
                val callback = this.payload as (Float, Boolean) -> Any?
                callback(progress.fraction, progress.phase == 0)
            }
            9 -> {
                val records = value as List<*>
                val model = this.payload as ChapterDownloadModel
                val key = model.key
                // Picks the first record whose series and chapter both match the key, or null when
                // none does.
                val match = records.firstOrNull {
                    val record = it as DownloadRecord
                    record.seriesId == key.seriesId && record.chapterId == key.chapterId
                } as DownloadRecord?
                model.download.value = match
            }
            10 -> {
                val poller = this.payload as StatusPoller
                val source = poller.source
                poller.status.value = source.currentStatus()
                // The emitted value is ignored; the title is null when the binding or its second
                // element is null.
                val entry = source.binding?.second as NamedEntry?
                poller.title.value = entry?.name as String?
            }
            else -> {
                val records = value as List<*>
                val model = this.payload as ChapterViewModel
                // True when any record matches this series and chapter; an empty list gives false.
                model.isDownloaded.value = records.any {
                    val record = it as DownloadRecord
                    record.seriesId == (model.series.id as String?) && record.chapterId == model.chapter.id
                }
            }
        }
    }
}
