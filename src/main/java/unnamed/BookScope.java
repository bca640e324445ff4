/*
 * Which volumes of a Mac book a save takes: the book as one file, a folder book whole, or the
 * volumes picked by name (AllBooksScope, NoBooksScope, NamedBookScope).
 */
package unnamed;

public interface BookScope {
}
