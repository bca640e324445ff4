/*
 * Steps of generated hashCode methods under the names some files call; the steps are Outlines'.
 */
package unnamed;

public final class ComposerRestartHelper {

    private ComposerRestartHelper() {
    }

    public static int mixLong(int hash, int factor, long value) {
        return Outlines.addLongHash(hash, factor, value);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return Outlines.addFloatHash(value, hash, factor);
    }

    public static int hashCombine(int value, int hash, int factor) {
        return Outlines.addIntHash(value, hash, factor);
    }
}
