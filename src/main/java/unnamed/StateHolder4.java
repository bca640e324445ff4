/*
 * Wraps a single state owner so it can be passed where a state source is expected.
 */
package unnamed;

public final class StateHolder4 implements StateSource {
    public final StateOwner state;

    public StateHolder4(StateOwner state) {
        this.state = state;
    }
}
