/*
 * A holder whose s must be set before a supplier built on it is asked for its value.
 */
package unnamed;

public final class LateinitValueHolder {
    public Object s;
}
