/*
 * The common type of the states a page or an access check can be in; each state is its own class
 * and callers tell them apart by type.
 */
package unnamed;

public interface PageState {
}
