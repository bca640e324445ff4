/*
 * The blinking of a text cursor: slot holds the job that blinks it (one at a time), visibility
 * its alpha (1 shown, 0 hidden; snapshot state, so drawing follows it) and enabled whether it
 * blinks at all.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
    public final AtomicReference slot = new AtomicReference();
    public final MutableFloatState visibility = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public boolean enabled = true;
}
