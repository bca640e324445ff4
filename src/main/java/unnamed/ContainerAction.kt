/*
 * Suppliers bound to the app container, chosen by kind. Kind 2 gives the Mac book client of the
 * container's Mac link session, through which the document accessor opens Mac books. Kind 3 makes
 * the user's translations holder: the folder Translations in the app's external files folder (none
 * when there is no such folder) and a catalog source reading the strings files in it.
 */
package unnamed

import java.io.File

class ContainerAction(@JvmField val container: AppContainer, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            2 -> return container.exportSession.books
            3 -> {
                val external = container.appContext.getExternalFilesDir(null)
                val directory = if (external != null) File(external, "Translations") else null
                return FileHolder(TemplateFolder(directory), CoreHelper(directory, 4.toByte()))
            }
        }
        return Logger.unreachable<Any?>()
    }
}
