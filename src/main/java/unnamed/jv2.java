/*
 * A pair of packed colours a colour transition runs between: a at its start, b at its end.
 */
package unnamed;

public final class jv2 {
    public final long a;
    public final long b;

    public jv2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
