/*
 * Priorities of drags on a DragMutex: a drag interrupts a running one of the same or lower priority.
 */
package unnamed

enum class DragPriority {
    Default,
    UserInput,
    PreventUserInput,
}
