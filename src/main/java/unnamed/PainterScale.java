/*
 * How painted content is scaled to its node's size (fit, crop, fill, ...).
 */
package unnamed;

public interface PainterScale {
}
