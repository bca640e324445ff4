/*
 * Helpers some code calls under this name: buildMessage starts the message of an out-of-range
 * offset mapping, concat3 joins three strings, and setCompositeKeyHash gives the node being emitted
 * its compound key hash through the setter, when the node is new or the hash changed.
 */
package unnamed;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static StringBuilder buildMessage(int source, int offset, String prefix, String arrow, String suffix) {
        return new StringBuilder(prefix).append(source).append(arrow).append(offset).append(suffix);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static void setCompositeKeyHash(int hash, Composer composer, BinaryFunction setter, Composer applier) {
        NodeUpdater.set(setter, composer, hash);
    }
}
