/*
 * The composition of a host view, kept in the host's tag so that a later setContent replaces the content
 * of the same composition.
 */
package unnamed

class ViewCompositionHolder(val owner: FocusHost, val composition: ValueSink) {
    fun setContent(content: (Any?, Any?) -> Any?) {
        composition.setContent(content)
    }

    fun dispose() {
        composition.dispose()
    }
}
