/*
 * What DispatchFunction2's kinds 7, 8 and its key-event default work with. A context menu's host
 * shows its menu at a position through the nearest ScrollTarget above it (NodeLocals.currentValue
 * of ScrollLocals.target), in a ScrollCoroutine of the host's scope. A ListenerHolder keeps the
 * listeners registered with it. A KeyInputHandler is a text field's hardware keys: a typed
 * character is committed (CommitText, after a pending dead key, DeadKeyState), other keys are
 * mapped to a KeyAction (UiHelpers.keyMapping) that ActionJob kind 26 applies to an EditContext
 * over the field's InputContext, its text and selection (a packed range).
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

interface ScrollTarget {
    suspend fun show(request: ScrollRequest)
}

object ScrollLocals {
    @JvmField val target: Class<*> = ScrollTarget::class.java
}

object NodeLocals {
    /** The nearest node of the key's class at or above the node, in its chain and then its layout's parents. */
    @JvmStatic
    fun currentValue(node: Any?, key: Class<*>): Any? {
        var start = node as? ModifierNodeBase ?: return null
        var layout: LayoutNode? = start.layoutNode
        var current: ModifierNodeBase? = start
        while (true) {
            while (current != null) {
                if (key.isInstance(current)) return current
                current = current.parent
            }
            layout = layout?.parent ?: return null
            current = layout.nodes.tail
        }
    }
}

class ScrollCoroutine(
    private val controller: ContextMenuHost,
    private val offset: Long,
    private val target: ScrollTarget,
    private val request: ScrollRequest,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.show(request)
}

class ListenerHolder {
    @JvmField val listeners = ArrayList<ValueCallback>()
}

class DeadKeyState {
    @JvmField var pendingDeadChar: Int? = null
}

class InputState {
    @JvmField var cachedColumn: Int? = null
}

class CommitText(@JvmField val text: String, @JvmField val newCursorPosition: Int)

class InputContext(@JvmField val text: String, @JvmField val selection: Long) {
    companion object {
        @JvmStatic
        fun copy(context: InputContext, text: String, selection: Long, mask: Int): InputContext = InputContext(text, selection)
    }
}

class EditContext(context: InputContext, @JvmField var selection: Long, @JvmField val layout: TextLayout?, @JvmField val state: InputState) {
    @JvmField var text: String = context.text
}

enum class KeyAction(@JvmField val modifiesText: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true);

    /** Applies the action to the edit: moves the cursor, or deletes the character before or after it. */
    fun apply(edit: EditContext) {
        val start = (edit.selection shr 32).toInt()
        val end = edit.selection.toInt()
        val cursor = end.coerceIn(0, edit.text.length)
        fun at(offset: Int) = (offset.toLong() shl 32) or (offset.toLong() and 0xFFFFFFFFL)
        when (this) {
            LEFT_CHAR -> edit.selection = at(maxOf(0, cursor - 1))
            RIGHT_CHAR -> edit.selection = at(minOf(edit.text.length, cursor + 1))
            LINE_START -> edit.selection = at(0)
            LINE_END -> edit.selection = at(edit.text.length)
            DELETE_PREV_CHAR -> if (start != end) delete(edit, minOf(start, end), maxOf(start, end)) else if (cursor > 0) delete(edit, cursor - 1, cursor)
            DELETE_NEXT_CHAR -> if (start != end) delete(edit, minOf(start, end), maxOf(start, end)) else if (cursor < edit.text.length) delete(edit, cursor, cursor + 1)
        }
    }

    private fun delete(edit: EditContext, from: Int, to: Int) {
        edit.text = edit.text.substring(0, from) + edit.text.substring(to)
        edit.selection = (from.toLong() shl 32) or from.toLong()
    }
}

/** The keys a text field maps to actions. */
class KeyMapping {
    fun map(event: KeyEvent): KeyAction? = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> KeyAction.LEFT_CHAR
        KeyEvent.KEYCODE_DPAD_RIGHT -> KeyAction.RIGHT_CHAR
        KeyEvent.KEYCODE_MOVE_HOME -> KeyAction.LINE_START
        KeyEvent.KEYCODE_MOVE_END -> KeyAction.LINE_END
        KeyEvent.KEYCODE_DEL -> KeyAction.DELETE_PREV_CHAR
        KeyEvent.KEYCODE_FORWARD_DEL -> KeyAction.DELETE_NEXT_CHAR
        else -> null
    }
}

fun interface TextLayoutSource {
    fun layout(): TextLayout?
}

class KeyInputHandler(
    @JvmField var context: InputContext,
    @JvmField val editable: Boolean,
    @JvmField val layoutState: TextLayoutSource,
    @JvmField val onContextChange: (InputContext) -> Unit,
) {
    @JvmField val inputState = InputState()
    @JvmField val deadKeyState = DeadKeyState()
    @JvmField val editFlag = BooleanState()
    @JvmField var selection: Long = context.selection

    /** Commits the typed texts at the selection, replacing what it holds. */
    fun apply(commands: List<*>) {
        var text = context.text
        var selection = context.selection
        for (command in commands) {
            val commit = command as CommitText
            val start = minOf((selection shr 32).toInt(), selection.toInt()).coerceIn(0, text.length)
            val end = maxOf((selection shr 32).toInt(), selection.toInt()).coerceIn(0, text.length)
            text = text.substring(0, start) + commit.text + text.substring(end)
            val cursor = (start + commit.text.length).toLong()
            selection = (cursor shl 32) or cursor
        }
        context = InputContext(text, selection)
        this.selection = selection
        onContextChange(context)
    }
}
