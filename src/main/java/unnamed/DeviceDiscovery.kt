/*
 * Finds LAN endpoints through LanServiceDiscovery and keeps a heartbeat running for each one. It
 * can also check a host that was typed in by hand, using a ping followed by a handshake. start()
 * builds the discovery, resets the state to searching and launches one job that collects
 * endpoints. That collector runs keepAlive for each endpoint in its own child job, so every
 * endpoint is announced. stop() cancels that job and then shuts down discovery.
 * pingService parses the port, and verifyEndpoint checks the peer's identity before it handshakes
 * and saves the device.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class DeviceDiscovery(
    @JvmField val remoteApi: CoreHelper,
    private val localStore: PairedMacRepository,
    private val nsdPublisher: PairedMacRepository,
    private val discovery: FileStorage,
    private val nsdSemaphore: FileStorage,
    private val scopeProvider: CoroutineScope3,
    private val mainDispatcher: kotlinx.coroutines.CoroutineDispatcher
) {
    private var nsdManager: LanServiceDiscovery? = null
    private var discoveryJob: Job? = null
    @JvmField var connectJob: Job? = null
    @JvmField var manualAddress: ResolvedAddress? = null
    private var started = false
    private val lifecycleLock = Any()
    @Volatile private var cancelled = false
    /** The names the pairing editor reads this discovery by: its lock, scope and pause state. */
    @JvmField val lock: Any = lifecycleLock
    @JvmField val scope: CoroutineScope3 = scopeProvider
    @JvmField var stopped = false
    @JvmField var paused = false

    private val _state = MutableStateFlow<DiscoverySearching>(DiscoverySearching)
    val stateFlow: StateFlow<DiscoverySearching> = _state.asStateFlow()

    val instanceName: String
        get() {
            // Reading the global setting can throw, and that is treated as no name. Without a
            // usable name, manufacturer "M" with model "M 5" gives "M 5", and model "5" gives "M
            // 5". If everything is blank, the result is "Android".
            val systemName = try {
                Settings.Global.getString((nsdSemaphore.context as Context).contentResolver, "device_name")
            } catch (_: RuntimeException) {
                null
            }
            val manufacturer = Build.MANUFACTURER?.trim().orEmpty()
            val model = Build.MODEL?.trim().orEmpty()
            val resolved = systemName?.trim()?.takeUnless { it.isEmpty() }
                ?: (if (manufacturer.isNotEmpty() && !model.startsWith(manufacturer, ignoreCase = true)) {
                    "$manufacturer $model"
                } else {
                    model
                }).trim().takeUnless { it.isEmpty() }
                ?: "Android"
            return resolved.trim().ifEmpty { "Android" }
        }

    // Announces this device to the endpoint every 30 seconds until cancelled or rejected.
    private suspend fun keepAlive(endpoint: ResolvedAddress) {
        // These flags record whether the server may already know this device, so the finally block
        // can decide whether to unregister.
        var registered = false
        var pending = false
        var deviceId: String? = null
        try {
            delay(800L)
            deviceId = (nsdSemaphore.idSource as DeviceIdProvider).getDeviceId()
            while (true) {
                pending = true
                remoteApi.sendHeartbeat(endpoint, deviceId, instanceName)
                registered = true
                pending = false
                delay(30_000L)
            }
        } catch (e: ApiException) {
            // A rejected heartbeat clears pending, so an unregister follows only if an earlier
            // heartbeat succeeded.
            pending = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure just ends the heartbeat loop.
        } finally {
            val id = deviceId
            if ((registered || pending) && !cancelled && id != null) {
                // The unregister is launched in scopeProvider because this coroutine may already
                // be cancelled, and suspending here would throw.
                // ResumableTask kind 11 sends the withdrawal and lets a refused one go.
                BuildersKt.launch(scopeProvider, null, null, ResumableTask(this, endpoint, id, null, 11), 3)
            }
        }
    }

    suspend fun pingService(host: String, portString: String, token: String): PingResult {
        val trimmedHost = host.trim()
        // "8080" gives 8080. An empty string, "0", "99999" or "+80" falls back to 41500.
        val port = portString.takeIf { it.isNotEmpty() && it.length <= 5 && it.all { c -> c in '0'..'9' } }
            ?.toIntOrNull()
            ?.takeIf { it in 1..65535 }
            ?: 41500
        val label = "$trimmedHost:$port"

        return try {
            val listener = ResolvedAddress(trimmedHost, port)
            verifyEndpoint(listener, token)
        } catch (e: ApiException) {
            // Cancellation is rethrown, while other failures become Failed results labelled
            // host:port.
            PingResult.Failed(label, e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PingResult.Failed(label, ConnectionException(e))
        }
    }

    private suspend fun verifyEndpoint(endpoint: ResolvedAddress, token: String): PingResult {
        var peerId: String? = null
        val client = remoteApi.client as LanHttpClient
        val profile = RequestProfile.PROBE
        val request = ApiRequest("GET", "/v1/ping")
        val decoder = PingDecoder()
        val response: PingResponse = client.execute(profile) {
            // The callback captures the peer id from a response header while the ping body is
            // decoded.
            client.send(endpoint, profile, request, decoder) { header -> peerId = header }
        }

        // The peer must identify itself, and its reported id must match that identity.
        val peer = peerId ?: return PingResult.Mismatch
        val reportedId = response.deviceId
        // The comparison ignores case using the root locale. A response with no id is accepted.
        if (reportedId != null && reportedId.lowercase(Locale.ROOT) != peer.lowercase(Locale.ROOT)) {
            return PingResult.Mismatch
        }

        val deviceId = (nsdSemaphore.idSource as DeviceIdProvider).getDeviceId()
        val name = instanceName
        // The handshake runs in scopeProvider and is awaited here.
        val handshake: HandshakeResult = scopeProvider.async {
            remoteApi.handshake(endpoint, peer, token, deviceId, name, response)
        }.await()

        // If saving fails, the pairing is reported as Failed, labelled host:port.
        return try {
            PingResult.Ok(nsdPublisher.save(handshake).device)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PingResult.Failed("${endpoint.host}:${endpoint.port}", ConnectionException(e))
        }
    }

    fun start() {
        synchronized(lifecycleLock) {
            if (started) return
            // Clears any earlier job and discovery before building new ones.
            stop()
            
            // If the service is missing, nsd is null and is passed on as null.
            val nsd = (discovery.context as Context).getSystemService(Context.NSD_SERVICE) as? NsdManager
            val lan = LanServiceDiscovery(discovery, nsd)
            nsdManager = lan
            
            _state.value = DiscoverySearching
            
            discoveryJob = scopeProvider.launch {
                lan.endpoints().collect { endpoint -> launch { keepAlive(endpoint) } }
            }
        }
    }

    fun stop() {
        // Cancelling the job cancels the running keepAlive, whose finally may launch an
        // unregister.
        discoveryJob?.cancel()
        discoveryJob = null
        
        nsdManager?.stopDiscovery()
        nsdManager = null
    }

    /** Keeps this device announced to a Mac typed in by hand, as to one found on the network. */
    suspend fun connectManual(address: ResolvedAddress) = keepAlive(address)

    /** The address of a Mac found on the network, by its service name. */
    suspend fun resolve(name: String): ResolvedAddress? = nsdManager?.resolveService(name)

    /** The state of the search for the pairing screen; searching until discovery starts. */
    fun results(): kotlinx.coroutines.flow.Flow<MacDiscoveryResult> =
        nsdManager?.results() ?: kotlinx.coroutines.flow.flowOf(DiscoverySearching)
}

/*
 * The Mac API calls discovery makes, on the client CoreHelper holds: announcing this device
 * (heartbeat, a pairing request; ResumableTask kind 11 withdraws it), and the pairing handshake,
 * which sends the code to the Mac pinned by the fingerprint the ping saw and reads back the token and
 * the Mac's addresses.
 */
suspend fun CoreHelper.sendHeartbeat(endpoint: ResolvedAddress, deviceId: String, name: String) =
    requestPairing(endpoint, deviceId, name)

val CoreHelper.client: LanHttpClient get() = LanHttpClient.shared

suspend fun CoreHelper.handshake(
    endpoint: ResolvedAddress,
    peer: String,
    code: String,
    deviceId: String,
    name: String,
    ping: PingResponse,
): HandshakeResult {
    val request = ApiRequest("POST", "/v1/pairing/complete", body = handshakeBody(code, deviceId, name))
    // The answer, the token and the Mac's addresses, is read through TypeDispatcher kind 3.
    val answer = client.execute(SocketConfig.PAIRING) {
        client.send(endpoint, SocketConfig.PAIRING, request, { bytes ->
            TypeDispatcher(3.toByte()).invoke(null, BufferedSource(bytes.inputStream(), bytes.size.toLong())) as TokenResponse
        }, peer)
    }
    val device = EndpointAddress(
        ping.deviceId ?: peer, ping.name ?: endpoint.host, endpoint.host, endpoint.port, peer,
        answer.addresses, ping.serverId, null, true,
    )
    return HandshakeResult(device, answer.token)
}

/**
 * The connect job of a Mac typed in by hand: announces this device to it until cancelled. kind is
 * the variant the editor starts it as.
 */
class ScopedTask(
    private val discovery: DeviceDiscovery,
    private val address: ResolvedAddress,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        discovery.connectManual(address)
    }
}

/**
 * Pairs with the Mac the submitted state names, with its code: the typed host and port when a
 * host is typed, otherwise the found Mac picked. On success the editor's pending result gets the
 * paired Mac, which is then opened by name through the editor's callback; on failure the state shows why. Either way the state stops being busy.
 */
class PairingTask(
    private val editor: ServerPortEditor,
    private val state: MacPairingState,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val discovery = editor.dashboardViewModel
        val result = if (state.host.isNotBlank() || state.selected == null) {
            discovery.pingService(state.host, state.port, state.code)
        } else {
            val address = discovery.resolve(state.selected)
            if (address == null) {
                PingResult.Failed(state.selected, ConnectionException(java.io.IOException("not resolved")))
            } else {
                discovery.pingService(address.host, address.port.toString(), state.code)
            }
        }
        val message: DisplayText? = when (result) {
            is PingResult.Ok -> null
            PingResult.Mismatch -> UiText("別の Mac に繋がりました。アドレスを確かめてください。", emptyList())
            is PingResult.Failed -> UiText("%@ に繋がりません。コードとアドレスを確かめてください。", listOf(result.label))
        }
        editor.setState(MacPairingState.copy(editor.currentState(), null, null, null, null, null, "", false, message, 31))
        if (result is PingResult.Ok) {
            editor.pending.complete(result.device)
            editor.scanCoordinator.invoke(result.device.name)
        }
    }
}

