/*
 * Node setters under the names the emitting code uses: set applies a setter with a value when the
 * node is new or the value changed (NodeUpdater.set), and updateCompositeKeyHash is the check made
 * between the key hash and the modifier (NodeUpdater.flush).
 */
package unnamed;

public final class ComposerUtils {

    public static void set(BinaryFunction setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateCompositeKeyHash(Composer composer) {
        NodeUpdater.flush(composer);
    }

    private ComposerUtils() {
    }
}
