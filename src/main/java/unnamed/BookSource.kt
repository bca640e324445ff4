/*
 * The book a reading session shows, known by its id.
 */
package unnamed

interface BookSource {
    fun id(): String
}
