/*
 * Rulers at the four edges of a rectangle (b left, c top, d right, e bottom), such as the edges of
 * a window's insets, each named after the rectangle and its side.
 */
package unnamed;

public final class RectRulers {
    public final Candidate b;
    public final Candidate c;
    public final Candidate d;
    public final Candidate e;

    public RectRulers(String name) {
        this.b = new Candidate(name + " left");
        this.c = new Candidate(name + " top");
        this.d = new Candidate(name + " right");
        this.e = new Candidate(name + " bottom");
    }
}
