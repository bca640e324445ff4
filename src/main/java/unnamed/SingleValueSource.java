/*
 * A source of one value that a supplier reads when asked; StoredValueSource is the kind that holds the value in
 * a field (c).
 */
package unnamed;

public abstract class SingleValueSource {
}
