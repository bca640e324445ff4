/*
 * Shared pieces of the generated equals, hashCode and toString bodies: the hash steps add a
 * field's hash to the running value and multiply by the factor, and the builders append a run of
 * labels and values.
 */
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    public static int addStringHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static StringBuilder newBuilder(String label1, String value1, String label2, String value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static void appendFields(StringBuilder builder, String value1, String label2, String value2, String label3) {
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
    }

    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    // Sets the compound key hash of the node being emitted, under the name the reader's chrome
    // calls (ComposerRestartHelper.setCompositeHash).
    public static void setKeyHash(int hash, Composer composer, BinaryFunction setter, Composer applier) {
        ComposerRestartHelper.setCompositeHash(hash, composer, setter, applier);
    }
}
