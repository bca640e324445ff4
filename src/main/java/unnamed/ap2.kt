/*
 * The scope a pointer input block reads events in: currentEvent is the last event received, and a
 * suspends until the next event reaches the given pass and returns it.
 */
package unnamed

interface ap2 {
    val currentEvent: PointerEvent

    suspend fun a(pass: PointerEventPass): PointerEvent
}
