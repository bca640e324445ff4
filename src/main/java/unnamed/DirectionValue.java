/*
 * The direction of a paragraph's text, as its int code.
 */
package unnamed;

public final class DirectionValue {
    public final int value;

    public DirectionValue(int value) {
        this.value = value;
    }
}
