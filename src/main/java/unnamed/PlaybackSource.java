/*
 * Source that runs steps with a continuation, scales floats and reports progress; visible and
 * enabled default to true.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PlaybackSource {
    Object runStep(MutatePriority mode, BinaryFunction block, Continuation continuation);

    float scaleValue(float f);

    default boolean isVisible() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }

    boolean isInProgress();
}
