/*
 * A small value object that holds one int, fixed at construction.
 */
package unnamed;

public final class FontOptionCode {
    public final int value;

    public FontOptionCode(int value) {
        this.value = value;
    }
}
