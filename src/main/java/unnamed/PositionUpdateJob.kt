/*
 * Stores the controller's offset for the page and timeout on the output, then starts it with a
 * position update and a page callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PositionUpdateJob(
    private val output: PlaybackOutput,
    private val controller: PlaybackController,
    private val page: Page,
    private val timeout: Long,
    private val job: Job
) {
    suspend fun run(scope: CoroutineScope) {
        output.offset = controller.computeOffset(page, timeout)
        output.start(
            PositionUpdate(controller, output, job, scope),
            PageCallback(controller, output, page, 3)
        )
    }
}
