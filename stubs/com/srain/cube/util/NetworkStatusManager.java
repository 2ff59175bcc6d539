// Stands in for the cube-sdk fork (com.srain.cube), which is not served: util.NetworkStatusManager,
// which keeps the current network state (ConnectivityManager) and tells listeners when it changes.
// The tree reads the singleton through the static field instance, the current NetworkInfo through
// the field mNetworkInfo, and listens through OnNetworkChangeListener.onNetworkChange(Intent).
// The application Context is taken from the running ActivityThread the first time the singleton
// is used; with no application running the state stays unknown (null, network off).
package com.srain.cube.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkStatusManager {

    /** Told on the main thread after the network state changed. */
    public interface OnNetworkChangeListener {
        void onNetworkChange(Intent intent);
    }

    public static final NetworkStatusManager instance = new NetworkStatusManager();

    /** The active network as last seen; null when there is none (or it is unknown). */
    public volatile NetworkInfo mNetworkInfo;

    private final CopyOnWriteArrayList<OnNetworkChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private Context mContext;

    private NetworkStatusManager() {
        Context context = currentApplication();
        if (context != null) {
            attach(context);
        }
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object application = activityThread.getMethod("currentApplication").invoke(null);
            return application instanceof Context ? (Context) application : null;
        } catch (Throwable e) {
            return null;
        }
    }

    private synchronized void attach(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mNetworkInfo = readActiveNetwork();
        try {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    mNetworkInfo = readActiveNetwork();
                    for (OnNetworkChangeListener listener : mListeners) {
                        listener.onNetworkChange(intent);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(receiver, filter);
            }
        } catch (RuntimeException ignored) {
            // No broadcasts then; the state is read again on each isNetworkOn().
        }
    }

    private NetworkInfo readActiveNetwork() {
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void ensureAttached() {
        if (mContext == null) {
            Context context = currentApplication();
            if (context != null) {
                attach(context);
            }
        }
    }

    /** Whether a network is connected now. */
    public boolean isNetworkOn() {
        ensureAttached();
        if (mContext != null) {
            mNetworkInfo = readActiveNetwork();
        }
        NetworkInfo info = mNetworkInfo;
        return info != null && info.isConnected();
    }

    public void addOnNetworkChangeListener(OnNetworkChangeListener listener) {
        ensureAttached();
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }
}
