/*
 * The folder where the user's own translations live: a translation template is exported there and
 * strings files put there are read over the bundled ones. Null when the app has no external files
 * folder.
 */
package unnamed

import java.io.File

class TemplateFolder(@JvmField val directory: File?)
