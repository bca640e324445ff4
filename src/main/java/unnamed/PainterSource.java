/*
 * Something a node can paint as its content, such as an image.
 */
package unnamed;

public interface PainterSource {
}
