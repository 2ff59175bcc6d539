/*
 * Copies configuration values from AppConfig and the dev-mode flag from AccountState into static
 * fields of several holders at startup, picking the API host once and giving the same value to
 * DebugFlags and AppUtils. It then attaches a ReferrerTracker to the shared ReferrerState: at once
 * if a referrer or error is already recorded, otherwise as a pending callback. When neither is
 * recorded, it uses reflection to install a ReferrerHandler as the callback of the main thread's
 * internal handler. Any failure there becomes the state's error and is sent to the callbacks.
 * Last, it registers two activity lifecycle callbacks on the Application.
 */
package app.anim

import android.app.Application
import android.content.Context
import android.os.Handler
import app.activity.AppForeground
import app.callback4.DebugFlags
import app.logging.LogRouter
import app.util.misc.ViewFinder
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.RtcAppIds
import com.obvovik.app.business.performance.activity.PageStayTimeActivityLifecycleCallbacks
import com.obvovik.config.AppConfig
import account.AccountState
import util.AppUtils
import devprefs.DevPreferences
import referrer.ReferrerHandler
import referrer.ReferrerState
import startup.ContextStarter

class EnvConfigStarter : ContextStarter {

    override fun start(context: Context) {
        AccountState.debugMode = false
        AccountState.envKey = AppConfig.envKey()
        AppLog.router = LogRouter.Holder.LOG_ROUTER
        AppLog.releaseBuild = !AccountState.isDevMode()
        DebugFlags.devMode = AccountState.isDevMode()

        // In dev mode a host stored in preferences overrides the configured one
        val key = "key_dev_mode_host"
        // In dev mode a stored "x" yields "x", while an empty or missing entry yields
        // AppConfig.host(); outside dev mode the preferences are never read.
        val host = AppConfig.host().let {
            if (AccountState.isDevMode()) {
                DevPreferences.getPreferences().getString(key, "").takeIf {
                    !it.isNullOrEmpty()
                } ?: it
            } else {
                it
            }
        }
        DebugFlags.host = host
        DebugFlags.buildType = "release"
        DebugFlags.buildCode = "2036"
        DebugFlags.versionName = "2.36.0"
        DebugFlags.appKey = AppConfig.appKey()
        DebugFlags.aliyunSlsAccessKeyId = AppConfig.aliyunSlsAccessKeyId()
        DebugFlags.aliyunSlsProjectName = AppConfig.aliyunSlsProjectName()
        DebugFlags.aliyunSlsAccessKeySecret = AppConfig.aliyunSlsAccessKeySecret()

        ViewFinder.devMode = AccountState.isDevMode()
        ViewFinder.dataRangerAppId = AppConfig.dataRangerAppId()
        ViewFinder.appsFlyerKey = AppConfig.appsFlyerKey()
        ViewFinder.dataRangerReportUrl = AppConfig.dataRangerReportUrl()
        AppUtils.apiHost = host
        AppUtils.preMsgEnv = AppConfig.neteasePreMsgEnv()
        AppUtils.prodMsgEnv = AppConfig.neteaseProdMsgEnv()
        AppUtils.devAppKey = AppConfig.neteaseDevAppKey()
        AppUtils.testAppKey = AppConfig.neteaseQaAppKey()
        AppUtils.preAppKey = AppConfig.neteasePreAppKey()
        AppUtils.defaultAppKey = AppConfig.neteaseProdAppKey()
        AccountState.isDevMode()
        RtcAppIds.devAppId = AppConfig.bytedanceDevRtcAppId()
        RtcAppIds.qaAppId = AppConfig.bytedanceQaRtcAppId()
        RtcAppIds.preAppId = AppConfig.bytedancePreRtcAppId()
        RtcAppIds.prodAppId = AppConfig.bytedanceProdRtcAppId()
        AppLog.ᬕᬘᬙᬘᬙ = AppConfig.cosmosBeautyLicense()
        DebugFlags.isDebugBuild = AccountState.isDevMode()

        val trackerCallback = ReferrerTracker()
        val state = ReferrerState.Holder.instance
        // The referrer is checked before the error, so if both are set only onReferrerReceived
        // runs.
        if (state.referrer != null) {
            trackerCallback.onReferrerReceived(state.referrer, state.referrerTime)
        } else if (state.error != null) {
            trackerCallback.onReferrerError(state.error!!)
        } else {
            // The tracker is queued only when no outcome exists yet, so it gets exactly one
            // delivery, either here or later through notifyCallbacks.
            state.callbacks.add(trackerCallback)
        }

        // The hook is installed only while the outcome is still unknown, which is the same case in
        // which the tracker was queued above.
        if (state.referrer == null && state.error == null) {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val threadField = activityThreadClass.getDeclaredField("sCurrentActivityThread")
                threadField.isAccessible = true
                val activityThread = threadField.get(null)
                val mHField = activityThreadClass.getDeclaredField("mH")
                mHField.isAccessible = true
                val handler = mHField.get(activityThread) as Handler
                val mCallbackField = Handler::class.java.getDeclaredField("mCallback")
                mCallbackField.isAccessible = true
                // Handler.dispatchMessage offers each message to mCallback before handleMessage,
                // so ReferrerHandler sees main-thread messages; any callback already set there is
                // replaced.
                mCallbackField[handler] = ReferrerHandler(state)
            } catch (e: Exception) {
                // A missing class or field, denied access or a failed cast ends up here, and
                // notifyCallbacks then delivers the error to the queued tracker.
                state.error = e
                state.notifyCallbacks()
            }
        }

        (context as Application).registerActivityLifecycleCallbacks(AppForeground.instance)
        context.registerActivityLifecycleCallbacks(PageStayTimeActivityLifecycleCallbacks())
    }
}
