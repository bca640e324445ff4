/*
 * Where the translation loader hands each localizer it publishes: the dialect the UI text is put
 * into words in (StringResolver), so screens recompose in the new language. onTextChanged and set
 * are one call.
 */
package unnamed

class ContainerHook(@JvmField val owner: Any?, @JvmField val kind: Byte) {
    fun onTextChanged(text: Any?) {
        StringResolver.instance.value = text as Dialect
    }

    fun set(text: Any?) = onTextChanged(text)
}
