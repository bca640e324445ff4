/*
 * A list of recorded changes kept to be applied later, as a FixupList holds two of them.
 */
package unnamed;

public final class fk1 {
}
