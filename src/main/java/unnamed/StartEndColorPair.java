/*
 * A pair of packed colours a colour transition runs between: a at its start, b at its end.
 */
package unnamed;

public final class StartEndColorPair {
    public final long a;
    public final long b;

    public StartEndColorPair(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
