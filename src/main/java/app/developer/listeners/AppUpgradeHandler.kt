/*
 * Handles an EventBus upgrade-check result on the main thread: closes the activity's loading
 * dialog, then shows a fixed toast message only when no newer version exists.
 */
package app.developer.listeners

import app.engine.ToastHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.upgrade.AppUpgradeEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppUpgradeHandler internal constructor(val activity: DevelopActivity) : SimpleEventHandler() {
    /**
     * MAIN mode is needed because both the dialog dismissal and the toast are UI calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppUpgradeEvent) {
        activity.loadingDialog.dismiss()
        if (!event.hasNewVersion) {
            ToastHelper.getInstance().showIfReady("\u6ca1\u6709\u53ef\u66f4\u65b0\u7248\u672c\u54e6\ud83d\ude2f")
        }
    }
}
