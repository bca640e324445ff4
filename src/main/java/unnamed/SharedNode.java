/*
 * The kind of a modifier node told of its global position once laid out (kind bit 256).
 */
package unnamed;

public interface SharedNode {
}
