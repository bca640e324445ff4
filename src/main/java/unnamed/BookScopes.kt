/*
 * The scopes of a save (BookScope): the whole book as one file (AllBooksScope), a folder book with
 * all of its files (NoBooksScope, no volume singled out), and a folder book with one named volume
 * (NamedBookScope).
 */
package unnamed

object AllBooksScope : BookScope

object NoBooksScope : BookScope

data class NamedBookScope(@JvmField val name: String) : BookScope
