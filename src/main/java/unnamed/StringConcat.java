/*
 * Joins strings end to end: of takes any number of parts, join and concat three.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String... parts) {
        return String.join("", parts);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
