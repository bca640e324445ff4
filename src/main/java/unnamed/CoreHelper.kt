/*
 * Issues authenticated requests to a paired server and opens certificate-pinned TLS sockets,
 * alongside several unrelated helpers; which helpers work depends on the kind byte and on what
 * payload holds. The network methods cast payload to ConnectionPool and build a MacTarget from
 * the Mac's port, host and pin. They describe each call with an ApiRequest, then hand a body
 * object plus a response handler to ConnectionPool.execute. Socket setup runs through
 * openTlsSocket, which gets its factory from a nested CoreHelper whose payload caches one
 * SSLContext per pin. Every method casts payload to the type it needs, so calling one on an
 * instance built for another kind throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URI
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import kotlin.coroutines.coroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.InputStream
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.CacheKey2 as ServeProgress
import unnamed.BitmapDecoder as SizedBuffer
import java.lang.IllegalStateException as ImageException
import unnamed.NetworkException as ParseException

class CoreHelper : Archive, FontSource {
    /**
     * Chooses the payload in constructor(kind), and picks the branch in toString, c and e.
     */
    val kind: Byte
    @JvmField var payload: Any? = null

    /**
     * Wraps the byte decoder in a DecodeHandler and delegates to getDecoded, so every decoded GET
     * shares one request path.
     */
    suspend fun fetchDecoded(l: UnpairResult, s: String, j: SocketConfig, mj: (ByteArray) -> Any?): Any? =
        getDecoded(l, s, j, DecodeHandler(mj, 17))

    suspend fun getDecoded(
        l: UnpairResult,
        s: String,
        j: SocketConfig,
        qj: ResponseHandler
    ): Any? {
        val f = payload as ConnectionPool
        val i = MacTarget(l.port, l.host, l.pin)

        // A page without a token fails here with NotPairedException, before any request object or
        // connection is built.
        val d: String = l.token ?: throw NotPairedException()

        val kj =
            ApiRequest("GET", s, d)
        // Whatever the handler produced is returned unchanged, so callers cast it to the type
        // their decoder yields.
        val h = f.execute(
            j,
            ReadBody(
                f,
                i,
                SnapshotType.Operations,
                kj,
                j,
                qj,
                null
            )
        )
        return h
    }

    /**
     * Unlike getDecoded, this uses SocketConfig.DOWNLOAD and SnapshotType.Save, and streams into
     * the sink through a DownloadHandler that also reports to the listener.
     */
    suspend fun downloadFile(l: UnpairResult, s: String, o: DownloadSink, g: ProgressListener): Any? {
        val f = payload as ConnectionPool
        val i = MacTarget(l.port, l.host, l.pin)
        val d: String = l.token ?: throw NotPairedException()
        val kj =
            ApiRequest("GET", s, d)
        val s1 = DownloadHandler(o, g, 21)
        val j = SocketConfig.DOWNLOAD
        return f.execute(j, ReadBody(f, i, SnapshotType.Save, kj, j, s1, null))
    }

    /**
     * Only casts; if payload is not a ReadyMarker this throws ClassCastException and nothing else
     * happens.
     */
    fun ensureInitialized() {
        payload as ReadyMarker
    }

    /**
     * The ping carries no token, so it works before pairing; a WrappedException yields false,
     * while any other exception propagates.
     */
    suspend fun pingServer(i: MacTarget, j: SocketConfig): Boolean {
        try {
            val f = payload as ConnectionPool
            val kj =
                ApiRequest("GET", "/v1/ping")
            val h = f.execute(j, PingBody(f, i, j, kj, ReusableFactory(28), null))
            return h as Boolean
        } catch (ignored: WrappedException) {
        }
        return false
    }

    /**
     * The name passes through UrlPaths.encodeSegment, so it is appended as one path segment after
     * /v1/manifest/.
     */
    suspend fun fetchManifest(l: UnpairResult, s: String): Any? =
        fetchDecoded(l, "/v1/manifest/" + UrlPaths.encodeSegment(s), SocketConfig.MANIFEST, ServeCodec::decodeManifest)

    fun openTlsSocket(
        m1: ResolvedAddress,
        ww: TrustSource,
        j: SocketConfig,
        k: SocketListener
    ): SocketConnection {
        val b = m1.port
        val a = j.connectTimeout
        val s = m1.host.trim().replace("%25", "%")
        val host = if (s.startsWith("[") && s.endsWith("]")) s.substring(1, s.length - 1) else s
        val host2 = if (':' in host) host else host.substringBefore('%')
        // Ports must lie in 1..65535; an empty host or bad port fails with ParseException(null)
        // before any socket is made.
        if (host2.isEmpty() || 1 > b || b >= 65536) {
            throw ParseException(null)
        }
        var sock: SSLSocket? = null
        try {
            val addr = InetAddress.getByName(host2)
            // Only an instance whose payload is a CoreHelper, such as one built with kind 25, can
            // open sockets here.
            val ss = (payload as CoreHelper).createSslSocketFactory(ww).createSocket() as SSLSocket
            sock = ss
            // The task gets the socket before the blocking connect, so it holds it while connect
            // and handshake run.
            k.onSocketCreated(ss)
            ss.tcpNoDelay = true
            ss.connect(InetSocketAddress(addr, b), a.toInt())
            // The connect timeout also bounds the handshake; after the peer fingerprint is
            // computed, the read timeout takes over for normal traffic.
            ss.soTimeout = a.toInt()
            ss.startHandshake()
            val peer = LanHttpClient.fingerprint(ss.session.peerCertificates[0] as X509Certificate)
            ss.soTimeout = j.readTimeout
            return SocketConnection(ss, m1, peer)
        } catch (err: Exception) {
            // On any failure the task is told and the socket closed, with close errors swallowed
            // so the original exception is the one mapped below.
            if (sock != null) {
                k.onSocketFailed(sock)
                try {
                    sock.close()
                } catch (e2: RuntimeException) {
                } catch (e2: IOException) {
                }
            }
            // Errors map as follows: a timeout becomes ParseException, and a WrappedException is
            // rethrown as is. A CertificateException within the first eight causes, or an SSL
            // handshake or peer-verification error, becomes FileListenerException("untrusted").
            // Anything else becomes ParseException.
            if (err is SocketTimeoutException) {
                throw ParseException(err)
            }
            if (err !is WrappedException) {
                // A certificate failure anywhere in the first few causes marks the peer as untrusted
                var t: Throwable? = err
                var insecure = false
                for (i in 0..7) {
                    if (t == null) break
                    if (t is CertificateException) {
                        insecure = true
                        break
                    }
                    t = t.cause
                }
                if (!insecure && err !is SSLHandshakeException && err !is SSLPeerUnverifiedException) {
                    throw if (err is SocketTimeoutException) ConnectTimeoutException() else ParseException(err)
                }
                throw FileListenerException("untrusted", err)
            }
            throw err
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createSslSocketFactory(ww: TrustSource): SSLSocketFactory {
        if (ww is PinnedSource) {
            // Contexts for pinned peers are cached by their lower-cased pin
            val f = payload as ConcurrentHashMap<String, SSLContext>
            val s = ww.pin.lowercase(Locale.ROOT)
            var o = f[s]
            if (o == null) {
                val instance = SSLContext.getInstance("TLS")
                instance.init(null, arrayOf<TrustManager>(PinningTrustManager(ww)), null)
                // putIfAbsent keeps the first context stored for a pin; a thread that loses the
                // race drops its own instance and uses the winner's.
                o = f.putIfAbsent(s, instance) ?: instance
            }
            return o.socketFactory
        }
        val instance = SSLContext.getInstance("TLS")
        instance.init(null, arrayOf<TrustManager>(PinningTrustManager(ww)), null)
        return instance.socketFactory
    }

    /**
     * A NotFoundException means the server has no progress for that key and becomes null; all
     * other failures propagate.
     */
    suspend fun fetchProgress(l: UnpairResult, s: String): ServeProgress? = try {
        fetchDecoded(
            l,
            "/v1/progress/" + UrlPaths.encodeSegment(s),
            SocketConfig.DEFAULT,
            ServeCodec::decodeProgress
        ) as ServeProgress?
    } catch (ignored: NotFoundException) {
        null
    }

    suspend fun fetchFolderListing(l: UnpairResult, s: String): Any? =
        fetchDecoded(l, "/v1/folder/" + UrlPaths.encodeSegment(s), SocketConfig.FOLDER, ServeCodec::decodeFolderListing)

    /**
     * distinctBy keeps the first entry for each key in server order: keys [a, b, a] become [a, b].
     */
    suspend fun fetchBookList(l: UnpairResult, s: String): List<*> {
        return (fetchDecoded(
            l,
            "/v1/books?shelf=" + UrlPaths.encodeSegment(s),
            SocketConfig.DEFAULT,
            ServeCodec::decodeBooks
        ) as List<*>).distinctBy { (it as BookEntry).key }
    }

    /**
     * Where the verification gate (the payload of kind 0) stands: a snapshot that is not ready is
     * Pending; a ready one is Ready, with the trial and licence status, only when its state is
     * GateLoaded, and None otherwise.
     */
    fun getCurrentStatus(): LoadStatus {
        val n2 = (payload as TrialLicenseManager).currentSnapshot()
        if (!n2.ready) {
            return LoadStatusPending
        }
        val b = n2.state
        if (b is GateLoaded) {
            return LoadStatusReady(b.value)
        }
        return LoadStatusNone
    }

    fun writeByte2(b: Byte) {
        (payload as Parcel).writeByte(b)
    }

    /**
     * Uses getDecoded directly with ReusableFactory(27) rather than a byte decoder lambda.
     */
    suspend fun fetchCover(l: UnpairResult, s: String): Any? =
        getDecoded(l, "/v1/cover/" + UrlPaths.encodeSegment(s), SocketConfig.DEFAULT, ReusableFactory(27))

    /**
     * CancellationException is rethrown so cancellation still reaches the caller. Any other
     * failure checks that the current context is still active and returns Failed.
     */
    suspend fun fetchRecord(s: String): LicenseResponse {
        return try {
            Scopes.runScoped(RecordFetch(this, s, null, 16)) as LicenseResponse
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            coroutineContext.ensureActive()
            LicenseResponse.Failed
        }
    }

    /**
     * Both strings are encoded by ServeCodec and posted without a token, since pairing happens
     * before one exists.
     */
    suspend fun requestPairing(m1: ResolvedAddress, s: String, s1: String) {
        val fields = ServeCodec.encodePairingRequest(s, s1)
        postRequest(m1, "/v1/pairing/request", fields)
    }

    fun writeFloat2(f: Float) {
        (payload as Parcel).writeFloat(f)
    }

    /**
     * POSTs skip the Page and token, use UnpinnedTrust and discard the result; only exceptions
     * from execute reach the caller.
     */
    suspend fun postRequest(m1: ResolvedAddress, s: String, bs: ByteArray) {
        val f = payload as ConnectionPool
        val kj =
            ApiRequest("POST", s, body = bs)
        val r = StatusHandler(1)
        val j = SocketConfig.PAIRING
        f.execute(j, CreateBody(f, m1, UnpinnedTrust, j, kj, r, null))
    }

    /**
     * Decodes to a target size of i, then re-encodes as JPEG with quality clamped to 0..100, so
     * 150 becomes 100 and -5 becomes 0.
     */
    suspend fun encodeJpeg(bs: ByteArray, i: Int, h: Int): ByteArray {
        val f = payload as SizedBuffer
        val result = f.decode(bs, TargetSize(i), null)
        val a = result.bitmap.bitmap
        val bs1: ByteArray
        try {
            val stream = ByteArrayOutputStream()
            if (!a.compress(Bitmap.CompressFormat.JPEG, h.coerceIn(0, 100), stream)) {
                throw ImageException("画像のデコードに失敗しました")
            }
            bs1 = stream.toByteArray()
        } finally {
            // The decoded bitmap is recycled even when compress fails, so it must not be touched
            // after this method.
            a.recycle()
        }
        return bs1
    }

    suspend fun saveProgress(l: UnpairResult, re: ServeProgress) {
        val s = "/v1/progress/" + UrlPaths.encodeSegment(re.bookKey)
        val d: String = l.token ?: throw NotPairedException()
        val fields = mapOf(
            "bookKey" to JsonPrimitive(re.bookKey),
            "currentPage" to JsonPrimitive(re.currentPage),
            "totalPageCount" to JsonPrimitive(re.totalPageCount),
            "lastOpened" to JsonPrimitive(re.lastOpened.toString())
        )
        // Fields whose encoded value is null are dropped from the body.
        val present = LinkedHashMap<String, JsonElement>()
        for ((key, value) in fields) {
            if (value != null) {
                present[key] = value
            }
        }
        // TreeMap sorts the keys, so the body always lists bookKey, currentPage, lastOpened,
        // totalPageCount in that order, whatever order the map was built in.
        val bs = JsonObject(TreeMap(present)).toString().encodeToByteArray()

        // The same body bytes go into the PUT's ApiRequest, so the body must be final before
        // this line.
        val kj =
            ApiRequest("PUT", s, d, bs)
        val f = payload as ConnectionPool
        val i = MacTarget(l.port, l.host, l.pin)
        val j = SocketConfig.DEFAULT

        f.execute(
            j,
            ReadBody(
                f,
                i,
                SnapshotType.Operations,
                kj,
                j,
                ReusableFactory(29),
                null
            )
        )
    }

    override fun toString(): String {
        // Only kind 10 has a custom text: the payload's own toString.
        when (kind.toInt()) {
            10 -> {
                return payload.toString()
            }
        }
        return super.toString()
    }

    /**
     * The payload stays null until assigned, so methods that cast a non-null type fail on this
     * instance.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Copies i bytes starting at offset l after Checks.checkRange; on abcdef, i = 3 and l = 2 give
     * cde. A zero length returns a new empty array.
     */
    override fun l(i: Int, l: Long): ByteArray {
        val f = (payload as ByteArray)
        if (i < 0 || l < 0 || l + i > f.size) throw IndexOutOfBoundsException("offset: $l, length: $i, size: ${f.size}")
        if (i == 0) {
            return ByteArray(0)
        }
        val i1 = l.toInt()
        return f.copyOfRange(i1, i + i1)
    }

    override fun a(): Long {
        return (payload as ByteArray).size.toLong()
    }

    override fun c(list: List<String>): String {
        when (kind.toInt()) {
            3 -> {
                // Kind 3 forwards to the cached entry's source and adds the call's monotonic
                // duration to stats.elapsed.
                val value = (payload as AppContainer).stateHolder.value as FileHolder
                val mark = TimeSource.Monotonic.markNow()
                val s = value.source.c(list)
                val q = (payload as AppContainer).counters
                q.elapsed = q.elapsed + mark.elapsedNow()
                return s
            }
        }
        val f = (payload as File?)
        // For other kinds, a missing directory yields "-"; otherwise each name is labelled through
        // TableFileLabel and joined with "|".
        return if (f == null) "-" else list.joinToString("|", transform = TableFileLabel(f, 22))
    }

    override fun e(list: List<String?>): StateHolder3? {

        when (kind.toInt()) {
            3 -> {
                val value = (payload as AppContainer).stateHolder.value as FileHolder
                val mark = TimeSource.Monotonic.markNow()
                val mu = value.source.e(list)
                val q = (payload as AppContainer).counters
                q.elapsed = q.elapsed + mark.elapsedNow()
                return mu
            }
        }

        val mu: StateHolder3? = null

        // Without a directory, every non-3 kind returns null.
        val f = (payload as File?) ?: return null

        // Tries "<name>.strings" for each name in order and returns the first that parses.
        for (name in list) {
            val s = "$name.strings"
            var mu2: StateHolder3? = null

            try {
                val file = File(f, s)
                // Files over 1 MiB (1048576 bytes) and non-files are skipped before any read.
                if (!file.isFile || file.length() > 1048576) continue

                val bs = readFileBytes(file) ?: continue

                val qn = StringsParser.parse(bs)
                val a = qn.strings
                val map = LinkedHashMap<Any?, Any?>()
                for ((k, v) in a) {
                    // Empty strings are dropped; insertion order from the parser is kept by
                    // LinkedHashMap.
                    if ((v as String).length > 0) map.put(k, v)
                }

                mu2 = StateHolder3(map, s, 10)
            } catch (ignored: Exception) {
            }

            if (mu2 != null) return mu2
        }

        return mu
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            23 -> {
                val hMap = v91()
                payload = hMap
                // A second entry while g is set is reported through ms1.a before a() runs again
                // and g is set.
                if (!hMap.f) {
                    if (hMap.g) {
                        ms1.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    hMap.a()
                    hMap.g = true
                }
            }

            16 -> {
                payload = LicenseApi(jp.watrix.raikiri.license.LicenseServer())
                val s = URI("https://service.example/api/android/refresh")
                // The refresh URI must be https, or construction fails.
                if (s.scheme != "https") {
                    throw IllegalArgumentException("平文の URL は使わない")
                }
            }

            25 -> {
                // openTlsSocket casts this nested helper to reach the SSLContext cache built for
                // kind 27.
                payload = CoreHelper(27.toByte())
            }

            27 -> {
                payload = ConcurrentHashMap<String, SSLContext>()
            }

            28 -> {
                payload = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }

            else -> {
                // Every kind not listed gets SizedBuffer(6), the payload encodeJpeg expects.
                payload = SizedBuffer(6)
            }
        }
    }

    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    constructor(context: Context) {
        this.kind = 13
        // Keeps the application context, which lives as long as the process, instead of the passed
        // context.
        this.payload = context.getApplicationContext()
    }

    companion object {

        @JvmStatic
        fun readFileBytes(file: java.io.File): ByteArray? {
            val FILE_READ_CAP = 1048576
            FileInputStream(file).use { stream ->
                val c = minOf(file.length(), FILE_READ_CAP.toLong()).toInt().coerceAtLeast(0)
                val out = ByteArrayOutputStream(c)
                val buf = ByteArray(16384)
                var read = 0
                var total = 0L
                while (stream.read(buf).also { n -> read = n } >= 0) {
                    total += read
                    if (total > FILE_READ_CAP) return null
                    out.write(buf, 0, read)
                }
                return out.toByteArray()
            }
        }

    }

    suspend fun awaitState(): LoadStatus {
        // Waits at most 2 seconds; a status still pending after that is reported as None, so
        // callers see only Ready or None.
        kotlinx.coroutines.withTimeoutOrNull(2000L, StatusWaiter(this, null, 0))

        val state = getCurrentStatus()
        if (state == LoadStatusPending) {
            return LoadStatusNone
        }
        return state
    }

}

/** Waits (for awaitState, under its time limit) until the helper's load is no longer pending. */
class StatusWaiter(private val helper: CoreHelper, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (helper.getCurrentStatus() == LoadStatusPending) {
            kotlinx.coroutines.delay(50L)
        }
    }
}

/*
 * The Mac API's request path under the names CoreHelper uses. ConnectionPool runs a request body on
 * its dispatcher and turns a failed exchange into the Mac API's failures (a refused pairing, 401 or
 * 403, is UnpairedException, 404 NotFoundException, a timeout ConnectTimeoutException, a broken
 * connection NetworkException). The bodies send their
 * ApiRequest through LanHttpClient, pinned to the Mac's fingerprint (or unpinned while pairing),
 * and hand the answer's headers and body to their handler, whose value execute returns.
 */
class ConnectionPool(@JvmField val sockets: CoreHelper, private val dispatcher: CoroutineDispatcher, @JvmField val scope: CoroutineScope) {
    suspend fun execute(config: SocketConfig, body: RequestBody): Any? = withContext(dispatcher) {
        try {
            body.run()
        } catch (e: ApiException) {
            throw when (e.status) {
                401, 403 -> UnpairedException(e)
                404 -> NotFoundException(e)
                else -> e
            }
        } catch (e: SocketTimeoutException) {
            throw ConnectTimeoutException(e)
        } catch (e: IOException) {
            throw ParseException(e)
        }
    }
}

/** One exchange with the Mac, run by ConnectionPool.execute. */
interface RequestBody {
    fun run(): Any?
}

/** Turns the answer (its headers and body) into the request's value. */
fun interface ResponseHandler {
    fun handle(headers: Map<String, String>, body: InputStream): Any?
}

/** A request to a paired Mac, pinned to its fingerprint; type tells an operation from a save's download. */
class ReadBody(
    private val pool: ConnectionPool,
    private val target: MacTarget,
    @JvmField val type: SnapshotType,
    private val request: ApiRequest,
    private val config: SocketConfig,
    private val handler: ResponseHandler,
    completion: Any?,
) : RequestBody {
    override fun run(): Any? =
        LanHttpClient.shared.download(ResolvedAddress(target.host, target.port), config, request, target.fingerprint) { headers, body -> handler.handle(headers, body) }
}

/** The unsigned ping of a Mac, pinned to its fingerprint. */
class PingBody(
    private val pool: ConnectionPool,
    private val target: MacTarget,
    private val config: SocketConfig,
    private val request: ApiRequest,
    private val handler: ResponseHandler,
    completion: Any?,
) : RequestBody {
    override fun run(): Any? =
        LanHttpClient.shared.download(ResolvedAddress(target.host, target.port), config, request, target.fingerprint) { headers, body -> handler.handle(headers, body) }
}

/** A request to an address found or typed in, trusting its certificate as trust says. */
class CreateBody(
    private val pool: ConnectionPool,
    private val address: ResolvedAddress,
    private val trust: TrustSource,
    private val config: SocketConfig,
    private val request: ApiRequest,
    private val handler: ResponseHandler,
    completion: Any?,
) : RequestBody {
    override fun run(): Any? =
        LanHttpClient.shared.download(address, config, request, (trust as? PinnedSource)?.pin) { headers, body -> handler.handle(headers, body) }
}

/** Decodes the whole body with decoder. */
class DecodeHandler(private val decoder: (ByteArray) -> Any?, private val kind: Int) : ResponseHandler {
    override fun handle(headers: Map<String, String>, body: InputStream): Any? = decoder(body.readBytes())
}

/** Where a download's bytes go, a count at a time. */
fun interface DownloadSink {
    fun write(bytes: ByteArray, count: Int)
}

/** Hears how many bytes of a download have arrived. */
fun interface ProgressListener {
    fun onProgress(bytes: Long)
}

/** Streams the body into sink, telling listener the bytes so far; the value is the byte count. */
class DownloadHandler(private val sink: DownloadSink, private val listener: ProgressListener, private val kind: Int) : ResponseHandler {
    override fun handle(headers: Map<String, String>, body: InputStream): Any? {
        val buffer = ByteArray(65536)
        var total = 0L
        while (true) {
            val n = body.read(buffer)
            if (n < 0) break
            sink.write(buffer, n)
            total += n
            listener.onProgress(total)
        }
        return total
    }
}

/** Only the status counts: the body is dropped. */
class StatusHandler(private val kind: Int) : ResponseHandler {
    override fun handle(headers: Map<String, String>, body: InputStream): Any? = Unit
}

/** The fixed answers: 27 gives the body's bytes (a cover), 28 true (the Mac answered a ping), others Unit. */
class ReusableFactory(private val kind: Int) : ResponseHandler {
    override fun handle(headers: Map<String, String>, body: InputStream): Any? = when (kind) {
        27 -> body.readBytes()
        28 -> true
        else -> Unit
    }
}

/** Told of the socket a connection opens, before it connects, and again when opening fails. */
interface SocketListener {
    fun onSocketCreated(socket: SSLSocket)

    fun onSocketFailed(socket: SSLSocket)
}

/** Which certificate a connection to the Mac accepts: the one with the pinned fingerprint, or any (UnpinnedTrust, while pairing). */
sealed interface TrustSource

object UnpinnedTrust : TrustSource

class PinnedSource(@JvmField val pin: String) : TrustSource

/** Accepts the Mac's certificate when its SHA-256 fingerprint is the pinned one (any certificate when unpinned). */
class PinningTrustManager(private val trust: TrustSource) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        if (trust is PinnedSource) {
            val leaf = chain?.firstOrNull() ?: throw CertificateException("untrusted")
            if (!LanHttpClient.fingerprint(leaf).equals(trust.pin, ignoreCase = true)) throw CertificateException("untrusted")
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}

/** The Mac's certificate is not the pinned one. */
class FileListenerException(message: String, cause: Throwable?) : WrappedException(message, cause)

/** The Mac API's decoders and request bodies (BridgeLambda's variants on JsonFields). */
object ServeCodec {
    fun decodeManifest(bytes: ByteArray): Any? =
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeManifest", "decodeManifest([B)Lunnamed/CacheSnapshot;", 0, 10).invoke(bytes)

    fun decodeProgress(bytes: ByteArray): Any? =
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeProgress", "decodeProgress([B)Lunnamed/CacheKey2;", 0, 11).invoke(bytes)

    fun decodeFolderListing(bytes: ByteArray): Any? =
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeListing", "decodeListing([B)Lunnamed/Listing;", 0, 9).invoke(bytes)

    fun decodeBooks(bytes: ByteArray): Any? = MacCodecs.books(bytes)

    fun encodePairingRequest(deviceId: String, deviceName: String): ByteArray = JsonFields.encodeDevice(deviceId, deviceName)
}

/** A payload that is ready for use; ensureInitialized checks that the helper holds one. */
interface ReadyMarker

/** Asks the decoder for an image whose longer side is at most size; a smaller image keeps its size. */
class TargetSize(private val size: Int) : DecodeTarget {
    override fun requestedSize(image: PageSize): PageSize {
        val longer = maxOf(image.width, image.height)
        if (longer <= size) return image
        return PageSize(image.width * size / longer, image.height * size / longer)
    }
}
