/*
 * A hover over a control, reported where its interactions go (Interaction2): Enter when the pointer
 * comes over it, and Exit, naming that Enter, when it leaves.
 */
package unnamed

object HoverInteraction {
    class Enter

    class Exit(@JvmField val enter: Enter)
}
