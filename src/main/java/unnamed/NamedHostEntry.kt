/*
 * The host entries that CaseInsensitiveMatcher compares, under their short names: an NamedHostEntry is a host
 * known by its name e; a HostNameRequestConfig hands the names it is given to its sink c, whose a takes one name, and
 * carries the config a request of a name is made with (a, b, d, g: ResumableTask state 18).
 */
package unnamed

class NamedHostEntry(val e: String)

class HostNameRequestConfig(val c: HostSink, @JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val d: Any? = null, @JvmField val g: Any? = null)

fun interface HostSink {
    fun a(name: String)
}
