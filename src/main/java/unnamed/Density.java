/*
 * A density a draw scope converts dp with (see Density2).
 */
package unnamed;

public interface Density extends Density2 {
}
