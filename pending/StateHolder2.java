/*
 * Immutable holder that only carries one JobHandle, fixed at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final JobHandle state;

    public StateHolder2(JobHandle state) {
        this.state = state;
    }
}
