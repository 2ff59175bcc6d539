/*
 * Configuration callback that copies the application's current scaledDensity into
 * ScreenAdapter.matchInfo whenever a change reports a positive font scale, so that later density
 * adaptation keeps the user's font size.
 */
package app.util;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class FontScaleListener implements ComponentCallbacks {

    public final Application application;

    public FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // 字体缩放变化时同步最新的 scaledDensity
        if (newConfig != null && newConfig.fontScale > 0) {
            ScreenAdapter.matchInfo.appScaledDensity =
                    application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public final void onLowMemory() { }
}
