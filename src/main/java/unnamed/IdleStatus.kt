/*
 * The reader's loading state while no book is open.
 */
package unnamed

object IdleStatus : LayoutSettings
