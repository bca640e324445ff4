/*
 * The host entries that CaseInsensitiveMatcher compares, under their short names: an in1 is a host
 * known by its name e; a w61 hands the names it is given to its sink c, whose a takes one name.
 */
package unnamed

class in1(val e: String)

class w61(val c: HostSink)

fun interface HostSink {
    fun a(name: String)
}
