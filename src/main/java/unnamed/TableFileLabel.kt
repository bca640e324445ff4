/*
 * Labels one catalog name for the key of the user's string tables: the name with the time its
 * "<name>.strings" file in the directory was last changed and its length (0 and 0 when missing),
 * so the key changes whenever one of those files does.
 */
package unnamed

import java.io.File

class TableFileLabel(private val directory: File, private val kind: Int) : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence {
        val file = File(directory, "$name.strings")
        return name + ":" + file.lastModified() + ":" + file.length()
    }
}
