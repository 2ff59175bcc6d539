// Stand-in for class com.ss.bytertc.base.utils.NetworkConnectChangeReceiver (tells the engine when the network type changes) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectChangeReceiver extends BroadcastReceiver {
    /** Network types passed to Callback.call. */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public interface Callback {
        void call(int type, String name);
    }

    private final Callback callback;

    public NetworkConnectChangeReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null || context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            callback.call(NETWORK_NONE, "none");
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            callback.call(NETWORK_WIFI, info.getTypeName());
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            callback.call(NETWORK_MOBILE, info.getTypeName());
        } else {
            callback.call(NETWORK_UNKNOWN, info.getTypeName());
        }
    }
}
