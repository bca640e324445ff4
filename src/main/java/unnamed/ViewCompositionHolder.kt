/*
 * The composition of a host view, kept in the host's tag so that a later setContent replaces the content
 * of the same composition. The content gets the host's configuration, context and view as its locals.
 */
package unnamed

class ViewCompositionHolder(val owner: FocusHost, val composition: ValueSink) {
    fun setContent(content: (Any?, Any?) -> Any?) {
        val view = owner.getView()
        composition.setContent(
            content,
            CompositionLocals2.firstLocal.provides(view.context.resources.configuration),
            CompositionLocals2.secondLocal.provides(view.context),
            CompositionLocals2.fifthLocal.provides(view),
        )
    }

    fun dispose() {
        composition.dispose()
    }
}
