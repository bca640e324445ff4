/*
 * Receives the position reached under a key.
 */
package unnamed

interface PositionReporter {
    fun report(key: String, position: Long)
}
