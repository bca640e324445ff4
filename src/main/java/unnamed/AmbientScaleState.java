/*
 * How content enters, as far as its scale goes (ScaleMapper): state holds the transition's scale.
 */
package unnamed;

public final class AmbientScaleState {
    public final TransitionScale state;

    public AmbientScaleState(TransitionScale state) {
        this.state = state;
    }
}
