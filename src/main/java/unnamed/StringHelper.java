/*
 * String-building helpers of the generated toString methods: surround and surroundInt put a value
 * between a prefix and a suffix, appendInt appends a number to a prefix.
 */
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }
}
