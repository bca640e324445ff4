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
import java.util.TreeSet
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
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import androidx.compose.runtime.State
import java.util.concurrent.ThreadFactory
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

class CoreHelper : Archive, MetadataLoader, FontSource, ModelFactory {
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

    fun applyTransform(f: Float, l: Long) {
        val fn1 = (payload as DrawParams).canvas
        // l packs two floats, high 32 bits first: l = 0x3F800000_40000000 gives r = 1.0 and i =
        // 2.0.
        val r: Float = Float.fromBits((l shr 32).toInt())
        val i: Float = Float.fromBits((l and 4294967295L).toInt())
        // rotate(f) runs between translate(r, i) and translate(-r, -i), so the two offsets cancel
        // around it.
        fn1.translate(r, i)
        fn1.rotate(f)
        fn1.translate(-r, -i)
    }

    /**
     * An unattached node is reported through Assertions.illegalState before the add is attempted.
     */
    fun addNode(bw: LayoutNode) {
        if (!bw.isAttached()) {
            Assertions.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (payload as TreeSet<LayoutNode>).add(bw)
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
            // Errors map as follows: a timeout becomes ConnectTimeoutException, and a WrappedException is
            // rethrown as is. A CertificateException within the first eight causes, or an SSL
            // handshake or peer-verification error, becomes FileListenerException("untrusted").
            // Anything else becomes ParseException.
            if (err is SocketTimeoutException) {
                throw ConnectTimeoutException(err)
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
     * The state is read inside the snapshot set up by RuntimeHelpers.currentFrame and
     * enterUnobserved, and restoreFrame restores it in finally even if a cast fails. If
     * f.hasLookaheadOccurred is true, f.approachLayoutInfo is used; otherwise f.layoutInfo.value
     * is. A null result leaves the list empty.
     */
    fun collectItems(i: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val f = (payload as ScopeLock)
        val snapshot = RuntimeHelpers.currentFrame()
        val observer = snapshot?.readObserver()
        val previous = RuntimeHelpers.enterUnobserved(snapshot)
        try {
            val jx: GridLayoutInfo? = when (f.hasLookaheadOccurred) {
                true -> f.approachLayoutInfo
                false -> f.layoutInfo.value as GridLayoutInfo?
            }

            if (jx != null) {
                // One IntRef is shared by every GridLinePremeasureCallback built in the loop, and each pair's Int and
                // constraints feed f.prefetchState.a.
                val h = Ref.IntRef()
                h.element = 1
                val list1 = jx.prefetchInfoRetriever.invoke(i) as List<*>
                val size = list1.size
                for (i1 in 0 until size) {
                    val pair = list1[i1] as Pair<*, *>
                    list.add(f.prefetchState.a((pair.first as Number).toInt(), (pair.second as LayoutConstraints).value, false, GridLinePremeasureCallback(null, h, list1, i, jx)))
                }
            }
        } finally {
            RuntimeHelpers.restoreFrame(snapshot, previous, observer)
        }
        return list
    }

    /**
     * When ub.c() is already 1, a state fixed at true returns at once. Otherwise the write lock
     * makes the state check and the registration a single step for other holders of that lock. In
     * states 1 and 2 the callback is posted to ub.handler with the current state; in any other
     * state it is queued in ub.pending.
     */
    fun awaitInitialization(): State<*> {
        val ub = ConnectionConfig.a()
        if (ub.c() == 1) {
            return FixedStateFlow(true)
        }
        val obj = ComposeUiUtilKt.mutableStateOf(false)

        val n2 = EmojiLoadCallback(obj, this)
        val lock = (ub.lock as ReadWriteLock).writeLock()
        lock.lock()
        try {
            if (ub.loadState == 1 || ub.loadState == 2) {
                val handler = ub.handler
                val x2 = Arrays.asList(n2)
                handler.post(ConnectionTask(x2, ub.loadState, null))
            } else {
                ub.pending.add(n2)
            }
        } finally {
            lock.unlock()
        }
        return obj
    }

    /**
     * Returns whether the node was present; unattached nodes are reported through
     * Assertions.illegalState first.
     */
    fun removeNode(bw: LayoutNode): Boolean {
        if (!bw.isAttached()) {
            Assertions.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as TreeSet<LayoutNode>).remove(bw)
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
     * Writes one tag byte, 0, 1 or 2, from comparing BookStyle.type(l) against 0, 1 shl 32 and
     * 2 shl 32; any other value also writes 0. The float follows only when the tag comparison
     * against 0 fails, so readers must read the byte first and the float conditionally.
     */
    fun writeTextUnit(l: Long) {
        val a: Byte
        val b = BookStyle.type(l)
        if (UnitType.same(b, 0L)) {
            a = 0
        } else if (UnitType.same(b, 4294967296L)) {
            a = 1
        } else if (UnitType.same(b, 8589934592L)) {
            a = 2
        } else {
            a = 0
        }
        writeByte2(a)
        if (!UnitType.same(BookStyle.type(l), 0L)) {
            writeFloat2(BookStyle.value(l))
        }
    }

    /**
     * Uses getDecoded directly with ReusableFactory(27) rather than a byte decoder lambda.
     */
    suspend fun fetchCover(l: UnpairResult, s: String): Any? =
        getDecoded(l, "/v1/cover/" + UrlPaths.encodeSegment(s), SocketConfig.DEFAULT, ReusableFactory(27))

    /**
     * Same packing and paired translate calls as applyTransform, with scale(f, f2) in the middle
     * instead of rotate.
     */
    fun applyScaledTransform(f: Float, f2: Float, l: Long) {
        val fn1 = (payload as DrawParams).canvas

        val r: Float = Float.fromBits((l shr 32).toInt())
        val i: Float = Float.fromBits((l and 4294967295L).toInt())

        fn1.translate(r, i)
        fn1.scale(f, f2)
        fn1.translate(-r, -i)
    }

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
        f.execute(j, ResumableSessionTask(f, m1, UnpinnedTrust, j, kj, r))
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

    fun addRoundedRect(f: Float, f2: Float, f3: Float, f4: Float, i: Int) {
        (payload as DrawParams).canvas.clipRect(f, f2, f3, f4, i)
    }

    fun translateCanvas(f: Float, f2: Float) {
        (payload as DrawParams).canvas.translate(f, f2)
    }

    /**
     * size packs the current size, width in the high half. With 100x50 and insets f = 10, f3 = 10,
     * f2 = 5, f4 = 5, the new size is 80x40.
     */
    fun resizeRect(f: Float, f2: Float, f3: Float, f4: Float) {
        val f5 = (payload as DrawParams)
        val fn1 = f5.canvas

        val lhs_top: Float = Float.fromBits((f5.size shr 32).toInt())
        val right: Float = Float.fromBits((f5.size and 4294967295L).toInt())

        val lhs_top2: Float = lhs_top - (f3 + f)
        val right2: Float = right - (f4 + f2)

        val l = (lhs_top2.toRawBits().toLong() shl 32) or
                (right2.toRawBits().toLong() and 0xFFFFFFFFL)

        // A negated >= check also catches NaN; a negative result is reported through
        // Preconditions.fail before it is stored.
        if (!(Float.fromBits((l shr 32).toInt()) >= 0f) ||
            !(Float.fromBits((l and 0xFFFFFFFFL).toInt()) >= 0f)
        ) {
            Preconditions.fail("Width and height must be greater than or equal to zero")
        }
        f5.size = l
        // After the size shrinks, the origin moves by the left and top insets.
        fn1.translate(f, f2)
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
                return (payload as TreeSet<*>).toString()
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
     * Builds one array of me per segment: floats has n + 1 entries bounding n segments, and
     * floats2 must hold n + 1 arrays. Each ints[i4] code sets the mode i2: 0→3, 4→4, 5→5, 1 and 2
     * set i1 and i2, and 3 toggles i1 between 1 and 2. i1 carries across segments, so ints [3, 3,
     * 0] give modes 2, 1, 3. Any other code keeps the previous mode.
     */
    constructor(ints: IntArray?, floats: FloatArray?, floats2: Array<FloatArray?>?) {
        kind = 4
        val n = floats!!.size - 1
        @Suppress("UNCHECKED_CAST")
        val mes = arrayOfNulls<Array<ArcSplineArc?>?>(n) as Array<Array<ArcSplineArc?>?>
        var i1 = 1
        var i2 = 1
        var i4 = 0
        var i3: Int
        while (i4 < n) {
            when (ints!![i4]) {
                0 -> {
                    i2 = 3
                }

                3 -> {
                    i1 = if (i1 == 1) 2 else 1
                    i2 = i1
                }

                4 -> {
                    i2 = 4
                }

                1 -> {
                    i1 = 1
                    i2 = i1
                }

                2 -> {
                    i1 = 2
                    i2 = i1
                }

                5 -> {
                    i2 = 5
                }
            }
            val fs2 = floats2!![i4]
            val fs3 = floats2[i4 + 1]
            val f = floats[i4]
            val f2 = floats[i4 + 1]
            // Takes consecutive pairs from fs2 and the matching pairs of fs3; a four-element fs2
            // yields two entries.
            val i6 = fs2!!.size / 2 + fs2.size % 2
            @Suppress("UNCHECKED_CAST")
            val mes2 = arrayOfNulls<ArcSplineArc?>(i6) as Array<ArcSplineArc?>
            var i7 = 0
            while (i7 < i6) {
                val i8 = i7 * 2
                mes2[i7] = ArcSplineArc(
                    i2,
                    f,
                    f2,
                    fs2[i8],
                    fs2[i8 + 1],
                    fs3!![i8],
                    fs3[i8 + 1]
                )
                i7++
            }
            mes[i4] = mes2
            i3 = i4 + 1
            i4 = i3
        }
        payload = mes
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

    /**
     * The pool has zero core threads, at most one worker and a 15-second keep-alive with core
     * timeout allowed, so the single thread ends after 15 idle seconds. EmojiMetadataLoadTask receives the executor.
     */
    override fun b(callback: LoadCallback) {
        val nu1 = LoaderThreadFactory("EmojiCompatInitializer")
        val deque = LinkedBlockingDeque<Runnable>()
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, deque, nu1)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(EmojiMetadataLoadTask(this, callback, executor, 1))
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

    @Suppress("UNCHECKED_CAST")
    override fun create(c: Class<*>, sd: Extras): Model {
        val to1 = Reflection.getOrCreateKotlinClass(c)
        val is2 = (payload as Array<ViewModelInitializer>).copyOf()
        var initializerEntry: ViewModelInitializer? = null
        for (initializerEntry2 in is2) {
            if (initializerEntry2.a == to1) {
                initializerEntry = initializerEntry2
                break
            }
        }
        var g: Model? = null
        if (initializerEntry != null) {
            g = initializerEntry.b.invoke(sd) as Model?
        }
        if (g == null) {
            throw IllegalArgumentException("No initializer set for given class " + to1.qualifiedName)
        }
        return g
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            23 -> {
                val hMap = CompositionManagedValuesStore()
                payload = hMap
                // A second entry while g is set is reported through ManagedStoreErrors.a before a() runs again
                // and g is set.
                if (!hMap.f) {
                    if (hMap.g) {
                        ManagedStoreErrors.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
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

            10 -> {
                payload = TreeSet(MiscRuntimeUtils.h)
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

        @JvmStatic
        fun measureItem(helper: CoreHelper, index: Int): PrefetchStateStore.Handle {
            val state = helper.payload as ScopeLock
            val snapshot = RuntimeHelpers.currentFrame()
            val observer = snapshot?.readObserver()
            val previous = RuntimeHelpers.enterUnobserved(snapshot)
            // layoutInfo.value is read inside the same snapshot guard as collectItems, and restored
            // in finally.
            val value = try {
                state.layoutInfo.value as GridLayoutInfo
            } finally {
                RuntimeHelpers.restoreFrame(snapshot, previous, observer)
            }
            // The index, value.childConstraints, state.executeRequestsInHighPriorityMode and a ListItemPremeasureCallback
            // for this index all go to prefetchState.a.
            return state.prefetchState.a(index, value.childConstraints, state.executeRequestsInHighPriorityMode, ListItemPremeasureCallback(index, value))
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
    suspend fun execute(config: SocketConfig, body: suspend () -> Any?): Any? = withContext(dispatcher) {
        try {
            body()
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
interface RequestBody : suspend () -> Any? {
    fun run(): Any?

    override suspend fun invoke(): Any? = run()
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

/** Loads the emoji metadata in the background and tells the callback how the load ended (CoreHelper kind 13, over the application context). */
interface MetadataLoader {
    fun b(callback: LoadCallback)
}

/** A state whose value never changes: the emoji font's load state once it is known. */
class FixedStateFlow(override val value: Boolean) : State<Boolean>

/** Registered by CoreHelper.awaitInitialization: sets the state true once the emoji processor has loaded; a failed load leaves it false. */
class EmojiLoadCallback(private val state: LazyState, private val helper: CoreHelper) {
    fun onInitialized() {
        state.value = true
    }

    fun onFailed(throwable: Throwable?) {
    }
}

/** Makes the background thread of a loader's executor, under the given name. */
class LoaderThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task, name).also { it.priority = Thread.NORM_PRIORITY - 1 }
}

/**
 * The emoji metadata load that CoreHelper.b runs on its executor (kind 1): the app configures no
 * emoji font and the device offers none, so the callback hears that the load failed, and the
 * executor is shut down.
 */
class EmojiMetadataLoadTask(private val loader: CoreHelper, private val callback: LoadCallback, private val executor: ThreadPoolExecutor, private val kind: Int) : Runnable {
    override fun run() {
        try {
            callback.onFailed(IllegalStateException("EmojiCompat font provider not available on this device."))
        } finally {
            executor.shutdown()
        }
    }
}

/** How the view model factory (CoreHelper's create) makes a model of class a: b, given the creation extras. */
class ViewModelInitializer(@JvmField val a: KClass<*>, @JvmField val b: (Extras) -> Model?)

/**
 * One arc of an arc spline (CoreHelper kind 4): its mode (1 and 2 start vertical or horizontal, 3
 * is a straight line, 4 and 5 arcs of a fixed direction), the times it spans and its start and end
 * points.
 */
class ArcSplineArc(@JvmField val mode: Int, @JvmField val time1: Float, @JvmField val time2: Float, @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float)

/**
 * What a grid line's prefetch (CoreHelper.collectItems) hands each request, to hear that its item
 * was measured ahead: the count of the line's items so far, the line's items, the line and the
 * layout. The stand-in's requests are done at once, so nothing reports to it.
 */
class GridLinePremeasureCallback(private val scope: Any?, private val count: Ref.IntRef, private val items: List<*>, private val line: Int, private val layout: GridLayoutInfo)

/** The same for a list's item at index (CoreHelper.measureItem). */
class ListItemPremeasureCallback(private val index: Int, private val layout: GridLayoutInfo)
