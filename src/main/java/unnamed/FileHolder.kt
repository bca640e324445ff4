/*
 * The user's own translations as the app container keeps them (built on first use): the folder
 * they live in and the source that reads the strings files there for the catalog.
 */
package unnamed

class FileHolder(@JvmField val templates: TemplateFolder, @JvmField val source: CoreHelper)
