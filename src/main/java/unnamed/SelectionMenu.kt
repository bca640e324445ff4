/*
 * Selecting text across the texts of a selection container and the context menu it offers
 * (ContinuationDispatcher kinds 23 and 24). A Selectable is one text of the container with its id
 * in the registry (DetailsHolder). The SelectionManager keeps the container's selection: canCopy
 * while some text is selected, select takes a new selection, copy keeps the selected text as the
 * clip and selectAll selects every text from the first one's start to the last one's end. The
 * menu is built into a MenuBuilder: items (a NodeSet, kept in the order added) of MenuItem (a key,
 * label, icon attribute and the MenuCallback run when it is chosen: its action, then its second
 * one), and update marks the items changed. SelectionAction kinds: 7 copies, 8 closes the menu, 9
 * selects all. MenuItemKind names the standard items. A ContextMenuSource gives the menu as it
 * stands (getValue, the data of LambdaDispatcher kind 10), and ContextMenus.menu hands a menu to
 * the MenuHost that shows it, once the composition that asks for it is applied.
 */
package unnamed

abstract class Selectable(@JvmField val selectableId: Long) {
    abstract fun getText(): TextSpan

    abstract fun getLayoutCoordinates(): NodeCoordinates?
}

class SelectionManager(@JvmField val registry: DetailsHolder) {
    @JvmField
    var selection: SelectionPair? = null

    @JvmField
    var container: NodeCoordinates? = null

    @JvmField
    var clip: String? = null

    @JvmField
    var menuShown = false

    fun canCopy(): Boolean {
        val current = selection ?: return false
        return current.start.selectableId != current.end.selectableId || current.start.offset != current.end.offset
    }

    fun getContainer(): NodeCoordinates? = container

    fun select(newSelection: SelectionPair?) {
        selection = newSelection
        registry.subselections.clear()
        if (newSelection != null) {
            for (selectable in registry.sort(container)) {
                val sub = subselection(selectable, newSelection) ?: continue
                registry.subselections[selectable.selectableId] = sub
            }
        }
    }

    fun copy() {
        val text = StringBuilder()
        for (selectable in registry.sort(container)) {
            val sub = registry.subselections[selectable.selectableId] ?: continue
            val from = minOf(sub.start.offset, sub.end.offset)
            val to = maxOf(sub.start.offset, sub.end.offset)
            text.append(selectable.getText().text, from, to)
        }
        clip = text.toString()
    }

    fun selectAll() {
        val texts = registry.sort(container)
        if (texts.isEmpty()) return
        val first = texts.first()
        val last = texts.last()
        select(
            SelectionPair(
                HandleOffset(LayoutDirection.Ltr, 0, first.selectableId),
                HandleOffset(LayoutDirection.Ltr, last.getText().text.length, last.selectableId),
                false
            )
        )
    }

    // The part of selection that lies in selectable: all of a text between the two ends, from an
    // end to the text's edge where an end lies in it.
    private fun subselection(selectable: Selectable, selection: SelectionPair): SelectionPair? {
        val order = registry.sort(container).map { it.selectableId }
        val startIndex = order.indexOf(selection.start.selectableId)
        val endIndex = order.indexOf(selection.end.selectableId)
        val index = order.indexOf(selectable.selectableId)
        if (startIndex < 0 || endIndex < 0 || index < minOf(startIndex, endIndex) || index > maxOf(startIndex, endIndex)) {
            return null
        }
        val length = selectable.getText().text.length
        val from = if (index == startIndex) selection.start else HandleOffset(LayoutDirection.Ltr, 0, selectable.selectableId)
        val to = if (index == endIndex) selection.end else HandleOffset(LayoutDirection.Ltr, length, selectable.selectableId)
        return SelectionPair(from, to, false)
    }
}

class NodeSet : LinkedHashSet<Any?>()

class MenuBuilder {
    @JvmField
    val items = NodeSet()

    @JvmField
    var version = 0

    fun update() {
        version++
    }
}

enum class MenuItemKind { Cut, Copy, Paste, SelectAll, Autofill }

class MenuItem(@JvmField val key: Any?, @JvmField val label: String, @JvmField val icon: Int, @JvmField val onClick: MenuCallback)

class MenuCallback(private val action: () -> Any?, private val then: (() -> Any?)?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(menu: Any?): Any? {
        action()
        then?.invoke()
        return Unit
    }
}

class SelectionAction(private val manager: SelectionManager, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            7 -> manager.copy()
            8 -> manager.menuShown = false
            else -> manager.selectAll()
        }
        return Unit
    }
}

interface ContextMenuSource {
    fun getValue(): MenuBuilder?
}

interface MenuHost {
    fun show(menu: MenuBuilder?)
}

object ContextMenus {
    @JvmStatic
    fun menu(host: MenuHost, menu: MenuBuilder?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1853394516)
        EffectUtils.sideEffect({ host.show(menu) }, composer)
        composer.endRestartGroup()?.let { scope ->
            scope.block = LambdaDispatcher(host, menu, 11.toByte())
        }
    }
}
