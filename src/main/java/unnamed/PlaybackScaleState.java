/*
 * How content exits, as far as its scale goes (ScaleMapper): state holds the transition's data
 * (TransitionData), whose scale it reads.
 */
package unnamed;

public final class PlaybackScaleState {
    public final TransitionData state;

    public PlaybackScaleState(TransitionData state) {
        this.state = state;
    }
}
