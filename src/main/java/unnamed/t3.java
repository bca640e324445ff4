/*
 * String-building helpers of the generated toString methods: k joins a prefix, a value and a
 * suffix.
 */
package unnamed;

public final class t3 {
    private t3() {
    }

    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
