/*
 * A mapping of positions from one form of a content to another (the offsets of a text and of the
 * text a field shows, for example).
 */
package unnamed;

public interface TransformMapping {
}
