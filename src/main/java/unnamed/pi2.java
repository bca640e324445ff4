/*
 * Holds the colours (j) a colour transition runs between.
 */
package unnamed;

public final class pi2 {
    public final jv2 j;

    public pi2(jv2 j) {
        this.j = j;
    }
}
