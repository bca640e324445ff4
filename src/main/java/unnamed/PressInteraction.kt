/*
 * A press on a control, reported where its interactions go (Interaction2): Press where the pointer
 * went down (a packed offset), and Release or Cancel, naming that Press, when it ends.
 */
package unnamed

object PressInteraction {
    class Press(@JvmField val pressPosition: Long)

    class Release(@JvmField val press: Press)

    class Cancel(@JvmField val press: Press)
}
