/*
 * The window the reader shows in, as its configuration gives it: widthDp is its width in dp, from
 * which the chrome lays out its wide rows (600 dp and up).
 */
package unnamed

import android.content.res.Resources

class WindowInfo(private val resources: Resources) {
    fun widthDp(): Float = resources.configuration.screenWidthDp.toFloat()
}
