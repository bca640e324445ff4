/*
 * Computes the metrics of a window; ApiAwareSpec chooses how its bounds are read by API level.
 */
package unnamed;

public interface SpecProvider {
}
