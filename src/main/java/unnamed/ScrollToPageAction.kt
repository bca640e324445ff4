/*
 * A page list's scroll to a page (ScrollAnimationJob): the list's content moves so that the page at
 * index starts offset pixels past the start of the view (a negative offset leaves that room above
 * it). A page the list's last layout showed moves by its distance from the viewport's start; any
 * other is the first of the content, as the page window a list shows starts at the page jumped to.
 */
package unnamed

class ScrollToPageAction(private val list: MeasureContext, private val index: Int, private val offset: Int) {
    fun run() {
        val layout = list.getLayout()
        val item = layout.visibleItems.firstOrNull { it.index == index }
        val position = list.position
        position.scrollTo(if (item != null) position.getValue() + item.offset - layout.viewportStartOffset + offset else offset)
    }
}

/** Runs a scroll action on the list; priority is the scroll's (DragPriority). */
fun MeasureContext.scroll(priority: DragPriority, action: ScrollToPageAction) = action.run()
