/*
 * What an image node (ObservingNode) keeps of its painter's last drawing, to draw it again without
 * the painter while nothing it read has changed.
 */
package unnamed;

public final class PainterCache {
}
