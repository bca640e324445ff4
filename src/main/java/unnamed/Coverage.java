/*
 * How much of a book a saved copy holds: all of it, none, or a named part of its volumes; each kind
 * is its own class.
 */
package unnamed;

public interface Coverage {
}
