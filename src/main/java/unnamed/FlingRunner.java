/*
 * A fling of the reader's page as ViewerUtilsKt starts it: the decay animation (a ProfileWrapper
 * over the fling curve) that DimensionCoroutine runs from the lift-off velocity; isRunning tells
 * whether a fling is under way, which the run sets and clears. context is what a fling runs in
 * besides its caller's context (the platform's motion scale has no part in the stand-in: none).
 */
package unnamed;

public final class FlingRunner {
    public final ProfileWrapper decay;
    public boolean isRunning;
    public final kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public FlingRunner(ProfileWrapper decay) {
        this.decay = decay;
    }
}
