/*
 * A task that is resumed in one go: prepare readies it, pendingEntry gives the key and position
 * still waiting to be reported (or null), reporter receives it, and isFinished marks the end.
 */
package unnamed

interface ResumeTask {
    val reporter: PositionReporter?

    var isFinished: Boolean

    suspend fun prepare()

    fun pendingEntry(): Pair<Any?, Any?>?
}
