/*
 * What a page turn does with the zoom: keep the scale (and start at the corner where reading
 * begins), or reset to the fitted page. default is the mode used when none is kept.
 */
package unnamed

enum class ZoomMode {
    keep,
    reset;

    companion object {
        @JvmField
        val default = reset
    }
}
