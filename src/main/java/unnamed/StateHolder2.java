/*
 * Immutable holder that only carries one Job, fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class StateHolder2 {
    public final Job state;

    public StateHolder2(Job state) {
        this.state = state;
    }
}
