/*
 * A link annotation on a span of text: a URL to open (UrlLink) or a tagged link whose click the
 * text's owner handles (ClickableLink).
 */
package unnamed;

public abstract class AnnotationLink {
}
