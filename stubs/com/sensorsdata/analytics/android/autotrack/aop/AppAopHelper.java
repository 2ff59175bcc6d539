// Stand-in for the Sensors Analytics SDK's autotrack.aop.AppAopHelper (served in no version):
// the hook the app calls just before it ends its own process. Called members only.
package com.sensorsdata.analytics.android.autotrack.aop;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class AppAopHelper {

    private AppAopHelper() {
    }

    /** The process is about to be killed: send what the SDK still holds. */
    public static void onAppExit() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
