/*
 * Hash step of the generated hashCode methods for a boolean field: a adds the field's hash to the
 * running hash and multiplies by the factor.
 */
package unnamed;

public final class BooleanHashStep {
    private BooleanHashStep() {
    }

    public static int a(int hash, int factor, boolean value) {
        return Outlines.addBooleanHash(hash, factor, value);
    }
}
