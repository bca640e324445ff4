/*
 * The frame-end scheduling of a host's composition: the host keeps it for the composition parent it
 * currently follows.
 */
package unnamed

import androidx.compose.runtime.CompositionContext

class FrameEndScheduler(val parent: CompositionContext)
