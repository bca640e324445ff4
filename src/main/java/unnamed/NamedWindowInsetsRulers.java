/*
 * The rulers of one kind of window insets, known by its name: current holds the rulers of the
 * insets' edges as the window has them now.
 */
package unnamed;

public final class NamedWindowInsetsRulers implements WindowInsetsRulerGroup {
    public final String name;
    public final RectRulers current;

    public NamedWindowInsetsRulers(String name) {
        this.name = name;
        this.current = new RectRulers(name);
    }
}
