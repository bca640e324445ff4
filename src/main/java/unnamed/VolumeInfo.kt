/*
 * One volume of a book as the volume list remembers it: its title and how many pages it has.
 */
package unnamed

data class VolumeInfo(val title: String, val pageCount: Int)
