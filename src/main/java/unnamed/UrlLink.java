/*
 * A link in text that opens a URL, with its optional styles.
 */
package unnamed;

public final class UrlLink extends AnnotationLink {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
