/*
 * What SearchTextUtils' companion makes and calls beside its own kinds: SharedOps, a shared spec
 * of the bundled animation code known only by its kind (29), whose failArgument throws an
 * IllegalArgumentException with the message; ClockRegistry, the holder of the bundled frame clocks,
 * of which nothing is used; and DrawActions, what a drawBehind draws: kind 12 draws a drawable over
 * the whole of the canvas it is given.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class SharedOps(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun failArgument(message: String) {
            throw IllegalArgumentException(message)
        }
    }
}

class ClockRegistry

class DrawActions(@JvmField val drawable: Drawable, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (scope is Canvas) {
            drawable.setBounds(0, 0, scope.width, scope.height)
            drawable.draw(scope)
        }
        return Unit
    }
}
