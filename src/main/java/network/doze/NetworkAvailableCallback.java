/*
 * Relays the system's network-available callback to a NetworkStateMonitor so it re-evaluates and
 * reports the current status.
 */
package network.doze;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * network availability
 * listener if available
 */
public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    public final Context context;

    public final NetworkStateMonitor monitor;

    public NetworkAvailableCallback(NetworkStateMonitor monitor,Context context) {
        this.monitor=monitor;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        // The stored application context is passed on because the callback supplies only the
        // Network.
        monitor.notifyStateChanged(context);
    }
}
