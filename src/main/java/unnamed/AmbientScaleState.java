/*
 * How content enters, as far as its scale goes (ScaleMapper): state holds the transition's data
 * (TransitionData), whose scale it reads.
 */
package unnamed;

public final class AmbientScaleState {
    public final TransitionData state;

    public AmbientScaleState(TransitionData state) {
        this.state = state;
    }
}
