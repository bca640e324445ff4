/*
 * A source of values that a ProfileWrapper of kind 13 keeps in snapshot state.
 */
package unnamed;

public interface DataSource {
}
