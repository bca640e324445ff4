/*
 * A shelf with some of its fields replaced, the others kept.
 */
package unnamed

fun Shelf.copy(
    id: String = this.id,
    name: String = this.name,
    path: String = this.path,
    bookmark: String? = this.bookmark,
    addedAt: Long = this.addedAt,
): Shelf = Shelf(id, name, path, bookmark, addedAt)
