/*
 * Something that hands out a set of keys.
 */
package unnamed;

public interface KeySetProvider {
}
