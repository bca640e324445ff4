/*
 * The lines drawn with text (underline, line-through), as a bit mask.
 */
package unnamed;

public final class DecorationValue {
    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }
}
