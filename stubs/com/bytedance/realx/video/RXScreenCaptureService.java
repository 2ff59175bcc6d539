// Stand-in for class com.bytedance.realx.video.RXScreenCaptureService (foreground service kept while the screen is shared; no screen capture here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RXScreenCaptureService extends Service {
    private static volatile RXScreenCaptureService running;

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
    public static void ᬕᬘᬙᬘᬘ() {
        RXScreenCaptureService service = running;
        if (service != null) {
            service.stopSelf();
        }
    }

    /** Stop task for one service. */
    public static void ᬕᬘᬙᬘᬕ(RXScreenCaptureService service) {
        service.stopSelf();
    }
}
