/*
 * Holds the colours (j) a colour transition runs between.
 */
package unnamed;

public final class ColorTransitionSource {
    public final StartEndColorPair j;

    public ColorTransitionSource(StartEndColorPair j) {
        this.j = j;
    }
}
