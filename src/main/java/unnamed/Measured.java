/*
 * One frame of a running fling as its per-frame callback sees it: position holds the packed
 * offset (a FloatMath) reached so far, velocity how fast it moves then, active tells whether the
 * fling still runs, and onFinished ends the fling early.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class Measured {
    public final State position;
    public final MutableState active;
    public final Function0 onFinished;
    /** The velocity the fling has at this frame, as the value's type. */
    public Object velocity;

    public Measured(State position, MutableState active, Function0 onFinished) {
        this.position = position;
        this.active = active;
        this.onFinished = onFinished;
    }
}
