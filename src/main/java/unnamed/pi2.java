/*
 * Holds the colours (j) a colour transition runs between.
 */
package unnamed;

public final class pi2 {
    public final StartEndColorPair j;

    public pi2(StartEndColorPair j) {
        this.j = j;
    }
}
