/*
 * Tracks services found by DNS-SD discovery, which init starts once with this object as the
 * listener. Found and lost callbacks update a name-keyed map and republish its key list until
 * stopDiscovery sets the stopped flag. failureFlow becomes true when the manager is absent or
 * starting fails. resolveService looks up a stored NsdServiceInfo and suspends on a
 * ResolveCallback while holding the owner's mutex. endpoints resolves each newly found service,
 * and results gives the search's state for the pairing screen.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Discovers services of type `_raikiri._tcp` over NSD.
 *
 * Discovery callbacks arrive through `NsdManager.DiscoveryListener`. Discovered services are
 * tracked in a ConcurrentHashMap<String,NsdServiceInfo>, which is safe to mutate from those callbacks.
 * The service names are published through [namesFlow]; [failureFlow] turns true when discovery
 * cannot run.
 */
class LanServiceDiscovery(
  private val owner: FileStorage,
  private val nsdManager: NsdManager?,
) : NsdManager.DiscoveryListener {
  /**
   * Volatile so that a stop made on any thread is seen by the discovery callbacks, which then stop
   * republishing names.
   */
  @Volatile
  private var stopped = false
  private val services = ConcurrentHashMap<String, NsdServiceInfo>()
  private val serviceNamesState = MutableStateFlow<List<String>>(emptyList())
  private val failedState = MutableStateFlow(false)
  val namesFlow: StateFlow<List<String>>  = serviceNamesState
  val failureFlow: StateFlow<Boolean> = failedState

  init {
    if (nsdManager == null) {
      failedState.value = true
    } else {
      try {
        // Starting discovery can throw, and any RuntimeException is reported through failureFlow
        // instead of escaping the constructor.
        nsdManager.discoverServices("_raikiri._tcp", NsdManager.PROTOCOL_DNS_SD, this)
      } catch (ignored: RuntimeException) {
        failedState.value = true
      }
    }
  }

  /**
   * Resolves a discovered service by name, or returns null if the service is unknown or cannot be
   * resolved. Resolutions are serialized by the owner's mutex.
   */
  @Suppress("DEPRECATION") // NsdManager.resolveService, the only resolve call before API 34
  suspend fun resolveService(name: String): ResolvedAddress? {
    val nsd = nsdManager ?: return null
    val info = services[name] ?: return null

    // The owner's mutex lets only one resolution run at a time. A waiting caller suspends until
    // the previous resolution completes or is cancelled.
    return  owner.mutex.withLock {
      suspendCancellableCoroutine { cont ->
        val callback = ResolveCallback(cont)
        cont.invokeOnCancellation {
          // stopServiceResolution exists only from API 34, so on older versions cancellation ends
          // only the coroutine.
          if (Build.VERSION.SDK_INT >= 34) {
            try {
              nsd.stopServiceResolution(callback)
            } catch (ignored: RuntimeException) {
            }
          }
        }
        try {
          nsd.resolveService(info, callback)
        } catch (ignored: RuntimeException) {
          // If starting the resolution throws, the caller gets null. The isActive check avoids
          // resuming a coroutine that was already cancelled.
          if (cont.isActive) cont.resume(null)
        }
      }
    }
  }

  /** Stops discovery. Only the first call has an effect. */
  fun stopDiscovery() {
    if (!stopped) {
      stopped = true
      try {
        nsdManager?.stopServiceDiscovery(this)
      } catch (ignored: RuntimeException) {
      }
    }
  }

  override fun onDiscoveryStarted(serviceType: String?) = Unit
  override fun onDiscoveryStopped(serviceType: String?) = Unit

  override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
    val name = serviceInfo?.serviceName ?: return
    services[name] = serviceInfo
    // A duplicate name replaces the stored info. Because the StateFlow does not re-emit a list
    // equal to its current one, that replacement does not notify collectors again.
    if (!stopped) serviceNamesState.value = services.keys.toList()
  }

  override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
    val name = serviceInfo?.serviceName ?: return
    services.remove(name)
    if (!stopped) serviceNamesState.value = services.keys.toList()
  }

  override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
    // Only a start failure is surfaced. Stop failures and the started and stopped notices are
    // ignored.
    failedState.value = true
  }

  override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) = Unit

  /**
   * The Macs as they are found: each newly found name is resolved and its address emitted once;
   * a name that cannot be resolved is skipped.
   */
  fun endpoints(): Flow<ResolvedAddress> = flow {
    val seen = HashSet<String>()
    namesFlow.collect { names ->
      for (name in names) {
        if (seen.add(name)) resolveService(name)?.let { emit(it) }
      }
    }
  }

  /** The search as the pairing screen shows it: failed, still empty, or the Macs found. */
  fun results(): Flow<MacDiscoveryResult> = combine(namesFlow, failureFlow) { names, failed ->
    when {
      failed -> DiscoveryNetworkError.INSTANCE
      names.isEmpty() -> DiscoverySearching
      else -> Found(ArrayList(names.map { DiscoveredMac(it) }))
    }
  }
}
