/*
 * The companion of the layout node type that composition names before it emits a node; it holds
 * nothing.
 */
package unnamed;

public final class ComposerHelper {
    public static final ComposerHelper instance = new ComposerHelper();
    public static final ComposerHelper INSTANCE = instance;

    private ComposerHelper() {
    }
}
