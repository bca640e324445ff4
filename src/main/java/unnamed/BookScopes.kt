/*
 * The scopes of a save (BookScope): the whole book as one file (AllBooksScope), a folder book whole
 * (NoBooksScope, no volume picked), and a folder book with the volumes picked by name
 * (NamedBookScope, with the files outside every volume).
 */
package unnamed

object AllBooksScope : BookScope

object NoBooksScope : BookScope

data class NamedBookScope(@JvmField val name: Set<*>) : BookScope
