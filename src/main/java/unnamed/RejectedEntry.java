/*
 * A title that could not be taken, kept as a value with why (see RejectedTitle).
 */
package unnamed;

public interface RejectedEntry {
}
