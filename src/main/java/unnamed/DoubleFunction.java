/*
 * A function of a double, as a colour space's transfer functions are given: c applies it.
 */
package unnamed;

public interface DoubleFunction {
    double c(double x);
}
