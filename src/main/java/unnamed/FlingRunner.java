/*
 * A fling of the reader's page as ViewerUtilsKt starts it: the decay animation (a ProfileWrapper
 * over the fling curve) that DimensionCoroutine runs from the lift-off velocity; isRunning tells
 * whether a fling is under way, which the run sets and clears.
 */
package unnamed;

public final class FlingRunner {
    public final ProfileWrapper decay;
    public boolean isRunning;

    public FlingRunner(ProfileWrapper decay) {
        this.decay = decay;
    }
}
