/*
 * Passes to c.a each host's e that differs from entry.e, ignoring case.
 */
package unnamed

internal fun HostNameRequestConfig.caseInsensitiveMatcher(): suspend (List<NamedHostEntry>, NamedHostEntry) -> Unit = { hosts, entry ->
    for (host in hosts) {
        if (host.e.lowercase() != entry.e.lowercase()) {
            c.a(host.e)
        }
    }
}
