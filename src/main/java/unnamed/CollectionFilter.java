/*
 * A test on the elements of a collection: a bulk removal drops every element it accepts.
 */
package unnamed;

public interface CollectionFilter {
    boolean test(Object element);
}
