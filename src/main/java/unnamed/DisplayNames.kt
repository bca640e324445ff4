/*
 * The arguments that name a file in a message (MathUtils.describe), under the names the document
 * readers use.
 */
package unnamed

fun String.toDisplayName(): List<String> = MathUtils.describe(this)

fun String.displayName(): List<String> = MathUtils.describe(this)

fun pathArgs(path: String): List<String> = MathUtils.describe(path)
