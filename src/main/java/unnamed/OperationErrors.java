/*
 * Where applying a recorded change reports the composition's state when it fails.
 */
package unnamed;

public interface OperationErrors {
}
