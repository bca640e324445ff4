/*
 * How text is aligned in its paragraph, as its int code.
 */
package unnamed;

public final class AlignValue {
    public final int value;

    public AlignValue(int value) {
        this.value = value;
    }
}
