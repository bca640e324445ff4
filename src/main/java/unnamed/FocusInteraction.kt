/*
 * Focus on a control, reported where its interactions go (Interaction2): Focus when it gains focus,
 * and Unfocus, naming that Focus, when it loses it.
 */
package unnamed

object FocusInteraction {
    class Focus

    class Unfocus(@JvmField val focus: Focus)
}
