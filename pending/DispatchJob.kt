/*
 * Runs one editor job chosen by variant: collecting repository state changes, collecting editor
 * events, or awaiting the pending result.
 */
package unnamed

class DispatchJob(
    private val variant: Byte,
    private val editor: ServerPortEditor,
) {

    suspend fun invoke() {
        // Any variant other than 0 or 1 awaits pending.
        when (this.variant.toInt()) {
            0 -> this.editor.repository.state.changes.collect(EditorCollector(this.editor, 0))
            1 -> this.editor.events.collect(EditorCollector(this.editor, 1))
            else -> this.editor.pending.await()
        }
    }
}
