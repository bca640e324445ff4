/*
 * The priority of a drag on a DragMutex is the mutation priority (MutatePriority): a drag interrupts a running
 * one of the same or lower priority.
 */
package unnamed

typealias DragPriority = MutatePriority
