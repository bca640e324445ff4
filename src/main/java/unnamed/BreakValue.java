/*
 * How lines of text are broken, as its packed int code.
 */
package unnamed;

public final class BreakValue {
    public final int value;

    public BreakValue(int value) {
        this.value = value;
    }
}
