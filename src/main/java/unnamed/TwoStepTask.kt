/*
 * A task whose work is two suspending steps, run one after the other.
 */
package unnamed

interface TwoStepTask {
    suspend fun runFirstStep()

    suspend fun runSecondStep()
}
