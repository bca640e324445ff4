/*
 * Edits a manual server host and port for pairing, kept as a MacPairingState in the observable
 * state holder. applyAddress checks the current host and port and hands the resulting
 * ServerAddress to DeviceDiscovery, which replaces its connect job. submit marks the state and
 * launches a PairingTask in the external scope. Neither method acts once closed is set (close,
 * when the pairing screen leaves), and applyAddress also does nothing while paused.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerPortEditor {
    public final DeviceDiscovery dashboardViewModel;
    public final PairedMacRepository libraryRepository;
    public final BridgeLambda scanCoordinator;
    public final CoreHelper serverRepository;
    public final CoroutineScope externalScope;
    public final LanServiceDiscovery bonjourSessionUseCase;
    public final androidx.compose.runtime.MutableState state;
    public kotlinx.coroutines.Job job;
    public boolean started;
    public boolean paused;
    public boolean closed;

    public ServerPortEditor(DeviceDiscovery dashboardViewModel, PairedMacRepository libraryRepository, BridgeLambda scanCoordinator, CoreHelper serverRepository, CoroutineScope externalScope, LanServiceDiscovery bonjourSessionUseCase, String initialServer, Integer num) {
        this.dashboardViewModel = dashboardViewModel;
        this.libraryRepository = libraryRepository;
        this.scanCoordinator = scanCoordinator;
        this.serverRepository = serverRepository;
        this.externalScope = externalScope;
        this.bonjourSessionUseCase = bonjourSessionUseCase;
        // The initial state takes the library's current entries, a searching discovery status, the
        // given host or "", and the given port or 41500 as text.
        this.state = ComposeUiUtilKt.mutableState(new MacPairingState((List) libraryRepository.getEndpoints().getValue(), DiscoverySearching.INSTANCE, null, initialServer == null ? "" : initialServer, String.valueOf(num != null ? num.intValue() : 41500), "", false, null));
    }

    public final void applyAddress() {
        if (!this.closed && !this.paused) {
            DeviceDiscovery discovery = this.dashboardViewModel;
            String host = currentState().host;
            String port = currentState().port;
            port.getClass();
            String trimmedHost = StringsKt.trim(host).toString();
            int length = port.length();
            kotlinx.coroutines.Job noJob = null;
            Integer portNumber;
            parsed: {
                invalid: {
                    // accept only 1 to 5 ASCII digits in the range 1..65535
                    if (length != 0 && port.length() <= 5) {
                        for (int i = 0; i < port.length(); i++) {
                            char charAt = port.charAt(i);
                            if ('0' > charAt || charAt >= ':') {
                                break invalid;
                            }
                        }
                        int parseInt = Integer.parseInt(port);
                        if (1 <= parseInt && parseInt < 65536) {
                            portNumber = parseInt;
                            break parsed;
                        }
                    }
                }
                portNumber = null;
            }
            ResolvedAddress address;
            // An empty host or an invalid port gives a null address, which clears both the manual
            // address and the connect job below.
            if (trimmedHost.length() == 0 || portNumber == null) {
                address = null;
            } else {
                address = new ResolvedAddress(trimmedHost, portNumber);
            }
            synchronized (discovery.lock) {
                // The method returns early when discovery is stopped or paused, or when the
                // address is unchanged. Repeating the same input therefore starts no new job.
                if (discovery.stopped || discovery.paused || Intrinsics.areEqual(address, discovery.manualAddress)) {
                    return;
                }
                kotlinx.coroutines.Job previous = discovery.connectJob;
                if (previous != null) {
                    // The old job receives a(null) and is replaced within the same lock as the
                    // address, so concurrent calls cannot interleave the two updates.
                    previous.cancel(null);
                }
                discovery.manualAddress = address;
                discovery.connectJob = address != null ? BuildersKt.launch(discovery.scope, null, null, new ScopedTask(discovery, address, null, (byte) 22), 3) : noJob;
            }
        }
    }

    public final MacPairingState currentState() {
        return (MacPairingState) this.state.getValue();
    }

    public final void submit() {
        MacPairingState current = currentState();
        if (!this.closed && current.canSubmit()) {
            // The state is copied with its seventh field set to true. The PairingTask still
            // receives the snapshot taken before this copy.
            setState(MacPairingState.copyWith(current, null, null, null, null, null, null, true, null, 63));
            PairingTask task = new PairingTask(this, current, null, (byte) 3);
            BuildersKt.launch(this.externalScope, null, null, task, 3);
        }
    }

    public final void setState(MacPairingState state) {
        this.state.setValue(state);
    }

    // Ends the editor once its screen leaves: no start or submit after this, the discovery and a
    // connect job to a typed address stop, and the jobs on the editor's own scope are cancelled.
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            DeviceDiscovery discovery = this.dashboardViewModel;
            synchronized (discovery.lock) {
                discovery.stopped = true;
                if (discovery.connectJob != null) {
                    discovery.connectJob.cancel(null);
                    discovery.connectJob = null;
                }
                discovery.stop();
            }
            kotlinx.coroutines.CoroutineScopeKt.cancel(this.externalScope, null);
        }
    }

    // Completed with the Mac once a pairing succeeds.
    public final kotlinx.coroutines.CompletableDeferred pending = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    // The names the pairing screen's handlers call these by.
    public final MacPairingState getUiState() {
        return currentState();
    }

    public final void setUiState(MacPairingState state) {
        setState(state);
    }

    public final void updateState(MacPairingState state) {
        setState(state);
    }

    public final void applyPortChange() {
        applyAddress();
    }

    public final void saveBook() {
        submit();
    }

    public final void pair() {
        submit();
    }

    // The forget dialog's confirm action emits the Mac's host here: each paired Mac at that host is
    // dropped from the repository (its pairDevice removes the entry and its token).
    public final ValueCallback initialState = this::forget;

    private Object forget(Object host) {
        for (Object entry : (List) this.libraryRepository.getEndpoints().getValue()) {
            EndpointAddress mac = (EndpointAddress) entry;
            if (mac.host.equals(host)) {
                BuildersKt.launch(this.externalScope, null, null,
                        (scope, continuation) -> this.libraryRepository.pairDevice(mac.getAddress(),
                                (kotlin.coroutines.Continuation) continuation), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
