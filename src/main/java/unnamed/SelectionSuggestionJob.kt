/*
 * Asks the classifier for a suggested selection and applies it to the manager if it is still
 * current.
 */
package unnamed

import kotlinx.coroutines.withContext

class SelectionSuggestionJob(
    private val classifier: SelectionClassifier,
    private val text: String,
    private val selection: OffsetConstants,
    private val previousSelection: OffsetConstants?,
    private val manager: Handler2,
    private val offsetMap: CursorMapping
) {
    suspend fun run() {
        // Only a non-empty text with a non-collapsed selection is sent to the classifier
        val suggested: OffsetConstants? = if (text.isNotEmpty() && !selection.collapsed) {
            withContext(classifier.context) { classifier.classify(selection, text) }
        } else {
            null
        }
        if (suggested != null) {
            // The start sits in the high 32 bits and the end in the low 32; both go through
            // offsetMap.
            val packed = suggested.packedValue
            val mapped = OffsetConstants.of(
                offsetMap.toTransformed((packed shr 32).toInt()),
                offsetMap.toTransformed((packed and 0xffffffffL).toInt())
            )
            // Skipped when the mapped range equals the previous selection, or when the text or the
            // offset map instance changed during classification, so a stale result does not
            // overwrite newer input.
            if (mapped != previousSelection &&
                manager.currentValue().content.text == text &&
                offsetMap === manager.offsetMap
            ) {
                manager.onValueChange(
                    Handler2.createValue(manager.currentValue().content, mapped)
                )
                manager.lastSuggestion = mapped
            }
        }
    }
}
