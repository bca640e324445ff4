/*
 * Runs one editor job chosen by variant: collecting repository state changes, collecting editor
 * events, or awaiting the pending result.
 */
package unnamed

class DispatchJob(
    private val variant: Byte,
    private val editor: ServerPortEditor,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any variant other than 0 or 1 awaits pending.
        when (this.variant.toInt()) {
            0 -> this.editor.dashboardViewModel.results().collect(EditorCollector(this.editor, 0))
            1 -> this.editor.libraryRepository.endpoints.collect(EditorCollector(this.editor, 1))
            else -> this.editor.pending.await()
        }
    }

    /** As the editor's start launches it: editor, completion, variant. */
    constructor(editor: ServerPortEditor, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(variant, editor)
}

/** The collector that writes what a DispatchJob collects into the editor's state. */
typealias EditorCollector = StateUpdater

