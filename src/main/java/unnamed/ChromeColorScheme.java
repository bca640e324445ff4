/*
 * The colours of the reader's chrome, drawn over the page: the scrim behind the controls, the
 * foreground of text and icons, and the highlight of borders and selections.
 */
package unnamed;

public final class ChromeColorScheme {
    public final long scrim;
    public final long foreground;
    public final long highlight;

    public ChromeColorScheme(long scrim, long foreground, long highlight) {
        this.scrim = scrim;
        this.foreground = foreground;
        this.highlight = highlight;
    }
}
