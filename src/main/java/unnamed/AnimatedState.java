/*
 * The composition local of the text toolbar (a ViewHolder) that text selection inside a
 * selection area shows its copy actions on; it has no default, a selection area provides it. An
 * AnimatedState itself is the state of an animated value: current holds its value now.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimatedState {
    public static final LocalKey LOCAL = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
    }, (byte) 1);

    public final MutableState current;

    public AnimatedState(MutableState current) {
        this.current = current;
    }
}
