/*
 * What a position update job (PositionUpdateJob) works with, as its calls name them: a playback
 * controller gives the offset a page starts at after a timeout; a playback output keeps that
 * offset and is started with a position update (the controller, output, job and scope the updates
 * go through) and a page callback (the controller, output and page, of a kind).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface Page

interface PlaybackController {
    fun computeOffset(page: Page, timeout: Long): Long
}

interface PlaybackOutput {
    var offset: Long

    fun start(update: PositionUpdate, callback: PageCallback)
}

class PositionUpdate(
    @JvmField val controller: PlaybackController,
    @JvmField val output: PlaybackOutput,
    @JvmField val job: Job,
    @JvmField val scope: CoroutineScope,
)

class PageCallback(
    @JvmField val controller: PlaybackController,
    @JvmField val output: PlaybackOutput,
    @JvmField val page: Page,
    @JvmField val kind: Byte,
)
