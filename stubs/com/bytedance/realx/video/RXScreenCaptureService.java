// Stand-in for class com.bytedance.realx.video.RXScreenCaptureService (foreground service kept while the screen is shared; no screen capture here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RXScreenCaptureService extends Service {
    private static volatile RXScreenCaptureService running;
    private static volatile boolean captureRequested;

    /** Whether screen capture has been asked for and not stopped since. */
    public static boolean isCaptureRequested() {
        return captureRequested;
    }

    /** Start task: screen capture is wanted (the service keeps running while it is). */
    public static void startCapture() {
        captureRequested = true;
    }

    /** Stop task: screen capture is no longer wanted; a running service stops. */
    public static void stopCapture() {
        captureRequested = false;
        RXScreenCaptureService service = running;
        if (service != null) {
            service.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stop task: stops the running service, if any. */
    public static void stopRunningService() {
        RXScreenCaptureService service = running;
        if (service != null) {
            service.stopSelf();
        }
    }

    /** Stop task for one service. */
    public static void stop(RXScreenCaptureService service) {
        service.stopSelf();
    }
}
