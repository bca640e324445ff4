/*
 * Shared steps of the generated equals, hashCode and toString methods: each add step adds a
 * field's hash to the running hash and multiplies by the given factor.
 */
package unnamed;

public final class Outlines {

    private Outlines() {
    }

    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int addIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
