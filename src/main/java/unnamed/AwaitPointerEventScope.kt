/*
 * The scope a pointer input block reads events in: currentEvent is the last event received, and a
 * suspends until the next event reaches the given pass and returns it. viewer is what the scope
 * knows of the view the events come from: its density, size and touch slop.
 */
package unnamed

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    val viewer: ViewerState

    suspend fun a(pass: PointerEventPass): PointerEvent
}
