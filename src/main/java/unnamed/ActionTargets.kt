/*
 * What ActionFunction's actions act on: a CancellableCall is cancelled; a KeyEventWrapper carries
 * the platform's key event, which KeyMappings.DEFAULT maps to a KeyCommand (Ctrl+C or the copy
 * key to COPY), and a TextCopier copies the selected text; an NsdRequest holds the resolver
 * waiting for a service's address (NsdResolver), resumed with the failure that ends the wait; a
 * MatrixHolder holds a transform's matrix values, which go to the owner (NodeOwner) of an attached
 * node (LayoutNodeRef).
 */
package unnamed

import android.view.KeyEvent

fun interface CancellableCall {
    fun cancel()
}

class KeyEventWrapper(@JvmField val nativeKeyEvent: KeyEvent)

fun interface TextCopier {
    fun copy()
}

enum class KeyCommand { COPY }

class KeyMappings {
    fun map(event: KeyEvent): KeyCommand? =
        if (event.keyCode == KeyEvent.KEYCODE_COPY || (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_C)) {
            KeyCommand.COPY
        } else {
            null
        }

    companion object {
        @JvmField
        val DEFAULT = KeyMappings()
    }
}

class NsdRequest {
    @JvmField
    var resolver: NsdResolver? = null
}

fun interface NsdResolver {
    fun resumeWithError(error: Throwable)
}

class MatrixHolder(@JvmField val values: FloatArray)

interface LayoutNodeRef {
    val owner: NodeOwner?

    fun isAttached(): Boolean
}

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: LayoutNodeRef): NodeOwner = checkNotNull(node.owner) { "node is not attached" }
}
