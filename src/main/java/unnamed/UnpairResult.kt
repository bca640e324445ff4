/*
 * A paired Mac together with the pairing token held for it (null when none is stored). Requests to
 * the Mac take its host, port and pinned certificate fingerprint from here.
 */
package unnamed

class UnpairResult(@JvmField val mac: EndpointAddress, @JvmField val token: String?) {
    val host: String get() = mac.host
    val port: Int get() = mac.port
    val pin: String get() = mac.fingerprint
}
