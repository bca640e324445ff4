/*
 * rememberComposableLambda under the name the reader's chrome calls it (ComposableLambda.remember).
 */
package unnamed;

public final class LambdaSupport {
    private LambdaSupport() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
