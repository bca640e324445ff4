/*
 * What draws an image into a given size (a painter): ObservingNode keeps one.
 */
package unnamed;

public interface ImageSource {
}
