/*
 * Connects an NsdManager resolve result to a waiting coroutine. A failure resumes it with null.
 * A success resumes it with a ResolvedAddress built from the host's text address and port, or with
 * null when either one is unusable. Both callbacks resume only while the coroutine is still
 * active, so a callback that arrives after it has resumed is ignored.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import kotlinx.coroutines.CancellableContinuation;

public final class ResolveCallback implements NsdManager.ResolveListener {
    public final CancellableContinuation pendingResolver;

    public ResolveCallback(CancellableContinuation NsdResolver) {
        this.pendingResolver = NsdResolver;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        CancellableContinuation NsdResolver = this.pendingResolver;

        if (NsdResolver.isActive()) {
            NsdResolver.resumeWith(null);
        }
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        InetAddress host;
        String hostAddress;
        int port;
        ResolvedAddress ResolvedAddress2;
        CancellableContinuation NsdResolver;

        if (nsdServiceInfo != null && (host = nsdServiceInfo.getHost()) != null) {
            hostAddress = host.getHostAddress();
        } else {
            hostAddress = null;
        }

        if (nsdServiceInfo != null) {
            port = nsdServiceInfo.getPort();
        } else {
            port = 0;
        }

        // Accepts only a non-empty address and a port from 1 to 65535. For example, port 0 yields
        // null; a null service info also gives port 0.
        if (hostAddress != null && hostAddress.length() != 0 && 1 <= port && port < 65536) {
            ResolvedAddress2 = new ResolvedAddress(hostAddress, port);
        } else {
            ResolvedAddress2 = null;
        }

        NsdResolver = this.pendingResolver;

        if (NsdResolver.isActive()) {
            NsdResolver.resumeWith(ResolvedAddress2);
        }
    }
}
