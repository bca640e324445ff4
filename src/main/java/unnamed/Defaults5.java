/*
 * Holds DEFAULT_INDEX, which is set to 0; the static block also reads LongHolder.value.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        int i = OffsetConstants.DEFAULT;
    }
}
