/*
 * Forwards each broadcast it receives to a NetworkStateMonitor, which recomputes the network
 * status and hands it to its listener.
 */
package network.doze;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public final class DozeModeReceiver extends BroadcastReceiver {

    public final NetworkStateMonitor monitor;

    public DozeModeReceiver(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the analytics SDK's push tracking hook before the monitor is
        // notified.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        monitor.notifyStateChanged(context);
    }
}
