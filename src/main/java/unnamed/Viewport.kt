/*
 * The reader's screen size and the size of the content shown on it at scale 1. At a scale the
 * content may pan by half of what it exceeds the screen in each direction: maxOffsetX and
 * maxOffsetY give that range (0 when the content fits). a and b are the same under the loader's
 * short names.
 */
package unnamed

data class Viewport(@JvmField val view: PageSize, @JvmField val content: PageSize) {
    fun maxOffsetX(scale: Double): Double = Math.max(0.0, (content.width * scale - view.width) / 2.0)

    fun maxOffsetY(scale: Double): Double = Math.max(0.0, (content.height * scale - view.height) / 2.0)

    fun a(scale: Double): Double = maxOffsetX(scale)

    fun b(scale: Double): Double = maxOffsetY(scale)
}
