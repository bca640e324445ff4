/*
 * A small value object that holds one int, fixed at construction.
 */
package unnamed;

public final class yd1 {
    public final int value;

    public yd1(int value) {
        this.value = value;
    }
}
