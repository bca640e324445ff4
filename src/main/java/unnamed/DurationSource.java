/*
 * Duration provider in which only computeDuration must be implemented; the default methods ignore
 * their arguments and return a PackedVelocity of 0L or zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DurationSource {
    default Object emptyResult(long value, Continuation continuation) { return new PackedVelocity(0L); }

    default Object emptyPairResult(long first, long second, Continuation continuation) { return new PackedVelocity(0L); }

    default long defaultDuration(int source, long value) { return 0L; }

    long computeDuration(int source, long first, long second);
}
