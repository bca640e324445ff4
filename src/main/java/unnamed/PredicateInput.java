/*
 * Something a filter is asked about; the filters that take it accept every one.
 */
package unnamed;

public interface PredicateInput {
}
