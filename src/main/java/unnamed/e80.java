/*
 * A function of a double, as a colour space's transfer functions are given: c applies it.
 */
package unnamed;

public interface e80 {
    double c(double x);
}
