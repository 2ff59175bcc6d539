/*
 * Computes a connectivity level of 0, 1 or 2 and pushes it to one registered listener. The
 * constructor registers two event sources on the application context: a device-idle broadcast
 * receiver on API 23 and up, and a callback for internet-capable, unrestricted networks. Both
 * sources call notifyStateChanged, which calls getNetworkStatus and passes the result to the
 * listener. Events that arrive before setListener is called are dropped.
 */
package network.doze;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PowerManager;

import com.birbit.android.jobqueue.network.NetworkEventProvider;
import com.birbit.android.jobqueue.network.NetworkUtil;

/**
 * 监听 设备 和网络相关的状态 比如 网络切换 息屏 等
 */
public final class NetworkStateMonitor implements NetworkUtil, NetworkEventProvider {

    /**
     * The single receiver of status updates; while it is null, notifyStateChanged returns without
     * computing anything.
     */
    public Listener listener;

    public NetworkStateMonitor(Context context) {

        // Registering on the application context keeps the receiver and callback from holding the
        // caller's context.
        final Context app = context.getApplicationContext();

        // The idle-mode broadcast exists only from API 23, so older devices report changes only
        // through the network callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DozeModeReceiver     RECEIVER = new DozeModeReceiver(this);
            final IntentFilter filter = new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            app.registerReceiver(RECEIVER, filter);
        }

        // Callback for networks that become available.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkRequest request;
        // Only networks with internet access that are not restricted trigger a status push when
        // they become available.
        request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                              .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                              .build();
        manager.registerNetworkCallback(request, new NetworkAvailableCallback(this, app));
    }

    /**
     * @return 0 when the device idles in doze mode or has no network, 1 for mobile, 2 for wifi or ethernet
     */
    @Override
    public final int getNetworkStatus(Context context) {

        // This is true only when the device is idle and this package is not exempt from battery
        // optimizations; exempt apps fall through to the connectivity check.
        boolean inLightDoze = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            String pkg = context.getPackageName();
            inLightDoze = pm.isDeviceIdleMode() && !pm.isIgnoringBatteryOptimizations(pkg);
        }

        if (inLightDoze) {
            return 0;
        }

        ConnectivityManager manager;
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, the status is 0.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }
        // Wifi and ethernet map to 2, and any other active network type, such as mobile, maps to
        // 1.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 2;
        }
        return 1;
    }

    public final void notifyStateChanged(Context context) {
        if (listener == null) {
            return;
        }

        // The status is recomputed here rather than taken from the event, so the receiver and the
        // callback both report the current state.
        listener.onNetworkChange(getNetworkStatus(context));
    }

    @Override
    public final void setListener(Listener listener) {
        // This replaces any previous listener; passing null stops delivery.
        this.listener = listener;
    }
}
