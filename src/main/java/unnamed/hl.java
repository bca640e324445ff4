/*
 * A value source that holds its current value in c.
 */
package unnamed;

public final class hl extends gl {
    public Object c;

    public hl(Object c) {
        this.c = c;
    }
}
