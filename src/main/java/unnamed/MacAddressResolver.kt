/*
 * Finds the address a paired Mac answers at now: its saved host first, then the other addresses
 * it announced, each probed with a ping over TLS pinned to the Mac's certificate. collectAddresses
 * gives the connection found (its address null when none answered) and the Mac as resolved, its
 * host moved to the address that answered.
 */
package unnamed

class MacAddressResolver(@JvmField val api: CoreHelper) {
    suspend fun collectAddresses(mac: EndpointAddress): AddressResolution {
        val first = mac
        val items = (listOf(first.host) + (first.addresses as List<String>)).distinct()
        for (key in items) {
            if (api.pingServer(MacTarget(first.port, key, first.fingerprint), SocketConfig.PROBE)) {
                val second = if (key == first.host) first else EndpointAddress(
                    first.id, first.name, key, first.port, first.fingerprint, first.addresses,
                    first.serverId, first.lastShelfId, first.isPaired,
                )
                return AddressResolution(MacConnection(key, first.port), second)
            }
        }
        return AddressResolution(MacConnection(null, first.port), first)
    }
}

/** The outcome of collectAddresses. */
class AddressResolution(@JvmField val connection: MacConnection, @JvmField val resolved: EndpointAddress)

/** The address and port a Mac answered at; address is null when none of its addresses answered. */
class MacConnection(@JvmField val address: String?, @JvmField val port: Int)
