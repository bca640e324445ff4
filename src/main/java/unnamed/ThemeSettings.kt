/*
 * The reader's zoom and pan: a scale (1 is the page fitted to the screen) and the offset of the
 * page from the centre of the screen. constrain keeps the offset inside the scroll range that a
 * viewport gives at this scale.
 */
package unnamed

data class ThemeSettings(
    @JvmField val scale: Double = 1.0,
    @JvmField val offset: PanOffset = PanOffset(0.0, 0.0),
) {
    // A NaN scale marks "no scale kept".
    fun hasScale(): Boolean = !scale.isNaN()

    // Zoomed in past the fitted page.
    fun isActive(): Boolean = scale > 1.0
    fun isZoomed(): Boolean = isActive()
    fun b(): Boolean = isActive()

    fun constrain(viewport: Viewport): ThemeSettings {
        val clamped = PanOffset(
            clamp(offset.x, viewport.maxOffsetX(scale)),
            clamp(offset.y, viewport.maxOffsetY(scale)),
        )
        return if (clamped == offset) this else ThemeSettings(scale, clamped)
    }

    // A NaN offset becomes 0; any other value is clamped between minus limit and limit.
    private fun clamp(offset: Double, limit: Double): Double =
        if (offset.isNaN()) 0.0 else Math.min(Math.max(offset, -limit), limit)
}
