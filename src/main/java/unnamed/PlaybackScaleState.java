/*
 * How content exits, as far as its scale goes (ScaleMapper): state holds the transition's scale.
 */
package unnamed;

public final class PlaybackScaleState {
    public final TransitionScale state;

    public PlaybackScaleState(TransitionScale state) {
        this.state = state;
    }
}
