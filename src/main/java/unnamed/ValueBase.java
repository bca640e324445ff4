/*
 * Common base of the small immutable value holders such as ByteValue.
 */
package unnamed;

public abstract class ValueBase {
}
