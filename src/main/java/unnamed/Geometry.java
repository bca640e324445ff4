/*
 * The geometry a ContentGroup lays its content out in.
 */
package unnamed;

public final class Geometry {
}
