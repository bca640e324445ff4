/*
 * Which volumes of a Mac book a save takes: all of them, those a pattern picks, or one named
 * volume (AllBooksScope, NoBooksScope, NamedBookScope).
 */
package unnamed;

public interface BookScope {
}
