/*
 * Runs the app's synchronous startup setup for third-party SDKs, analytics and screen adaptation.
 * It wires one TrackerImpl into the shared AnalyticsManager and then uses the manager's
 * application context for the Facebook, analytics hub and AppsFlyer setup. It sends two launch
 * events and adds common parameters to the tracker. It ends by recording display metrics in
 * ScreenAdapter and registering its callbacks on the Application.
 */
package com.obvovik.app.app.launch.sync

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import analytics.TrackerImpl
import app.analytics.LogEvent
import hub.AnalyticsHub
import hub.BeautyTabController
import hub.Subscribe
import sdk.InitGuard
import sdk.SubscribeListener
import tracking.AppsFlyerListener
import app.util.AnalyticsManager
import app.util.ScreenAdapter
import app.util.DensityLifecycle as ScreenAdapterActivityCallbacks
import app.util.FontScaleListener as ScreenSizeCallbacks
import app.util.misc.ViewFinder
import com.obvovik.app.app.launch.sync.SdkInitializer
import util.LogBuilder
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.obvovik.app.app.AppHeart
import com.obvovik.app.util.extension.catchErrorToString

class ThirdPartySdkInitializer : SdkInitializer {
    override fun start(context: Context) {
        AppHeart.startAppHeart()
        // The caller must pass the Application itself; any other Context fails this cast with a
        // ClassCastException.
        val application = context as Application
        FacebookSdk.sdkInitialize(context)
        // The manager keeps the application context, and the line that reads it back gives
        // appContext, which is used by every later SDK call.
        AnalyticsManager.getInstance().context = context.applicationContext
        val analyticsManager = AnalyticsManager.getInstance()
        val tracker = TrackerImpl()
        if (!TextUtils.isEmpty("default")) {
        }
        analyticsManager.channel = "default"
        analyticsManager.tracker = tracker
        val appContext = analyticsManager.context
        tracker.channel = "default"

        // Every endpoint is the same base URL joined with a fixed path, and the trailing slashes
        // differ between paths.
        val baseUrl = ViewFinder.dataRangerReportUrl
        val endpoints = BeautyTabController.Endpoints()
        endpoints.deviceRegister = LogBuilder.buildUrl(baseUrl, "/service/2/device_register/")
        endpoints.deviceUpdate = LogBuilder.buildUrl(baseUrl, "/service/2/device_update")
        endpoints.appAlertCheck = LogBuilder.buildUrl(baseUrl, "/service/2/app_alert_check/")
        endpoints.attributionData = LogBuilder.buildUrl(baseUrl, "/service/2/attribution_data")
        endpoints.alinkData = LogBuilder.buildUrl(baseUrl, "/service/2/alink_data")
        // appLog takes an array, and here it holds a single URL.
        endpoints.appLog = arrayOf(LogBuilder.buildUrl(baseUrl, "/service/2/app_log/"))
        endpoints.logSettings = LogBuilder.buildUrl(baseUrl, "/service/2/log_settings/")
        endpoints.abtestConfig = LogBuilder.buildUrl(baseUrl, "/service/2/abtest_config/")
        endpoints.profile = LogBuilder.buildUrl(baseUrl, "/service/2/profile/")

        val endpointProvider = BeautyTabController(endpoints)
        // The config is keyed by the app id and the channel assigned to the tracker just above.
        val config = Subscribe(ViewFinder.dataRangerAppId, tracker.channel)
        config.tabController = endpointProvider
        // The debug setting is applied only in dev mode; otherwise remoteConfig stays null.
        config.remoteConfig = if (ViewFinder.devMode)
            com.google.firebase.remoteconfig.NoOpReadTimeConsumer.DEBUG_SETTING
        else null
        config.listener = SubscribeListener()
        config.enableLogs = true
        config.enableAb = true

        // The default instance may only be initialised once
        synchronized(AnalyticsHub::class.java) {
            // Hub init runs only when warnIf returns false for the current flag. The flag is set
            // before init, so a second start call skips init, and so does any call after an init
            // that threw.
            if (!InitGuard.warnIf(
                    AnalyticsHub.initialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`"
                )
            ) {
                AnalyticsHub.initialized = true
                // The stats name falls back to "applog_stats" only when the config has none.
                if (TextUtils.isEmpty(config.statsName) && !TextUtils.isEmpty("applog_stats")) {
                    config.statsName = "applog_stats"
                }
                AnalyticsHub.instance.init(appContext, config)
            }
        }

        // The tracker is enabled and given its Facebook logger only after the hub setup.
        tracker.appLogEnabled = true
        tracker.facebookLogger = AppEventsLogger.newLogger(appContext)

        // AppsFlyer is initialised with its key and listener before start, and its debug logging
        // follows dev mode.
        AppsFlyerLib.getInstance().init(
            ViewFinder.appsFlyerKey,
            AppsFlyerListener(),
            appContext
        )
        AppsFlyerLib.getInstance().start(appContext)
        AppsFlyerLib.getInstance().setDebugLog(ViewFinder.devMode)

        // Both launch events go through the tracker built above.
        tracker.logEvent("app_start", Bundle())
        tracker.logEventForGa("app_launch", Bundle())

        (AnalyticsManager.getInstance().tracker as TrackerImpl).commonParams.putInt(
            "version_code",
            2036
        )
        (AnalyticsManager.getInstance().tracker as TrackerImpl).commonParams.putString(
            "package_name",
            "com.obvovik.heyo"
        )

        // The casts below assume the manager still holds the TrackerImpl assigned earlier in this
        // method.
        catchErrorToString(MainBusinessInitSyncProcessorInitUTUtilClosure)
        LogEvent.put("packageName", "com.obvovik.heyo")

        // Component callbacks are registered only when matchInfo was null on entry, so repeated
        // calls don't stack them.
        if (ScreenAdapter.matchInfo == null) {
            val displayMetrics = application.resources.displayMetrics
            if (ScreenAdapter.matchInfo == null) {
                val screenInfo = ScreenAdapter.MatchInfo()
                ScreenAdapter.matchInfo = screenInfo
                screenInfo.screenWidth = displayMetrics.widthPixels
                screenInfo.screenHeight = displayMetrics.heightPixels
                screenInfo.appDensity = displayMetrics.density
                screenInfo.appDensityDpi = displayMetrics.densityDpi.toFloat()
                screenInfo.appScaledDensity = displayMetrics.scaledDensity
                screenInfo.appXdpi = displayMetrics.xdpi
            }
            application.registerComponentCallbacks(ScreenSizeCallbacks(application))
        }
        // These two values are overwritten on every call, whatever state ScreenAdapter was in
        // before.
        ScreenAdapter.fontScale = 375f
        ScreenAdapter.mode = 0
        // The stored instance marks the lifecycle callbacks as registered, which keeps them to a
        // single registration.
        if (ScreenAdapter.densityCallbacks == null) {
            application.registerActivityLifecycleCallbacks(
                ScreenAdapterActivityCallbacks().also { ScreenAdapter.densityCallbacks = it }
            )
        }
    }
}
