/*
 * Something that computes a value on request (z0).
 */
package unnamed;

public interface ComputedValueSource {
    Object z0();
}
