/*
 * The timeouts of the calls to the paired Mac, by kind of call: connecting (connectTimeout, also
 * bounding the TLS handshake) and waiting for each read (readTimeout), in milliseconds. Manifests
 * wait longest, since the Mac may still be making a book's table of contents; a probe of a typed
 * address, or of a Mac that has been quiet during a save, gives up soonest.
 */
package unnamed;

public enum SocketConfig {
    DEFAULT(5000L, 15000),
    DOWNLOAD(5000L, 60000),
    MANIFEST(5000L, 120000),
    FOLDER(5000L, 60000),
    PAIRING(5000L, 15000),
    PROBE(3000L, 5000),
    KEEP_ALIVE(3000L, 5000);

    public final long connectTimeout;
    public final int readTimeout;

    SocketConfig(long connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
