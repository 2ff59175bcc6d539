// Stand-in for class com.bytedance.bae.router.AudioRouteDeviceManager (follows which audio device is in use; reads the system AudioManager) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.bae.router;

import android.content.Context;
import android.media.AudioManager;

public class AudioRouteDeviceManager {
    public static final int ROUTE_EARPIECE = 0;
    public static final int ROUTE_SPEAKERPHONE = 1;
    public static final int ROUTE_HEADSET = 2;
    public static final int ROUTE_HEADSET_BLUETOOTH = 3;

    private final AudioManager audioManager;
    private boolean started;
    private int route = ROUTE_EARPIECE;

    public AudioRouteDeviceManager(Context context) {
        this.audioManager = context == null ? null
                : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public synchronized int getRoute() {
        return route;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    @SuppressWarnings("deprecation")
    private synchronized void update() {
        if (audioManager == null) {
            return;
        }
        if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            route = ROUTE_HEADSET_BLUETOOTH;
        } else if (audioManager.isWiredHeadsetOn()) {
            route = ROUTE_HEADSET;
        } else if (audioManager.isSpeakerphoneOn()) {
            route = ROUTE_SPEAKERPHONE;
        } else {
            route = ROUTE_EARPIECE;
        }
    }

    /** Re-reads the current device. */
    public static void refresh(AudioRouteDeviceManager manager) {
        manager.update();
    }

    /** Start task: begins following the device. */
    public static void start(AudioRouteDeviceManager manager) {
        synchronized (manager) {
            manager.started = true;
        }
        manager.update();
    }

    /** Stop task. */
    public static void stop(AudioRouteDeviceManager manager) {
        synchronized (manager) {
            manager.started = false;
        }
    }

    /** Device-change task (null: nothing). */
    public static void onDeviceChanged(AudioRouteDeviceManager manager) {
        if (manager != null && manager.isStarted()) {
            manager.update();
        }
    }
}
