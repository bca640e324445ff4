/*
 * Suggests a selection for a selected range of a text through the platform's text classifier (the
 * word, address or other entity the range is part of), on context, off the main thread, as the
 * classifier asks.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SelectionClassifier(private val classifier: TextClassifier) {
    val context: CoroutineContext = Dispatchers.Default

    fun classify(selection: OffsetConstants, text: String): OffsetConstants {
        val start = OffsetConstants.getStart(selection.packedValue)
        val end = OffsetConstants.getEnd(selection.packedValue)
        val request = TextSelection.Request.Builder(text, minOf(start, end), maxOf(start, end)).build()
        val suggested = classifier.suggestSelection(request)
        return OffsetConstants.of(suggested.selectionStartIndex, suggested.selectionEndIndex)
    }
}
