/*
 * The rulers of one kind of window insets, known by its name: current holds the rulers of the
 * insets' edges as the window has them now.
 */
package unnamed;

public final class r43 implements q43 {
    public final String name;
    public final pp0 current;

    public r43(String name) {
        this.name = name;
        this.current = new pp0(name);
    }
}
