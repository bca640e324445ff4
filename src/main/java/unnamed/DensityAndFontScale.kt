/*
 * The density of a screen as a plain pair of values: pixels per dp and the user's font scale.
 */
package unnamed

data class DensityAndFontScale(val densityValue: Float, val fontScaleValue: Float) : ComposeDensity {
    override fun b(): Float = densityValue

    override fun p(): Float = fontScaleValue
}
