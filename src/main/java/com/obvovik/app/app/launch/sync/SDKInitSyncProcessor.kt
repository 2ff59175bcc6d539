/*
 * Starts analytics, local key-value storage, the user session and the NetEase IM client during
 * launch. start first registers a device-id callback with AnalyticsHub; Adjust and Sensors are set
 * up, and the device id saved to SdkPrefs, only when that callback runs, which may be after start
 * returns. The rest of start runs synchronously: it initializes MMKV, restores the UserSession uid
 * and token from stored preferences and its kvStore, then builds NIM login info from the "nim" IM
 * token and calls NIMClient.init with it.
 */
package com.obvovik.app.app.launch.sync

import analytics.TrackerImpl
import android.content.Context
import android.os.Build
import android.text.TextUtils
import account.AccountState
import callback.DeviceIdCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.billingclient.api.AnalyticsLogger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.obvovik.config.AppConfig
import com.obvovik.im.client.proxy.nim.NimProxy
import app.engine.AppResources
import hub.AnalyticsHub
import app.im.ImTokenProvider
import java.io.File
import com.obvovik.app.app.launch.sync.SdkInitializer
import devprefs.DevPreferences as LocalData
import logging.LogUtil as LaunchLog
import sdkprefs.SdkPrefs
import storage.StoragePaths
import app.support.UserSession
import app.util.AnalyticsManager

/**
 * 初始化 Adjust、神策统计、MMKV、用户数据及网易云信 SDK
 */
class SDKInitSyncProcessor : SdkInitializer {

    override fun start(context: Context) {
        // Runs each time AnalyticsHub delivers a device id; that id becomes Adjust's external
        // device id and, unless a debug override applies below, the stored SDK device id.
        val deviceIdCallback = DeviceIdCallback { deviceId: String ->
            //统计,AdJust SDK Init
            val adjustAppToken = AppConfig.adjustId()
            //sandbox  for test
            val config = AdjustConfig(
                AppResources.getContext(), adjustAppToken,
                if (AccountState.isProduction()) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
            )
            config.setProcessName("com.obvovik.heyo")
            //替换设备Id
            config.setExternalDeviceId(deviceId)
            // Production builds use Adjust's production environment with logging suppressed; any
            // other build uses the sandbox with verbose logs.
            if (AccountState.isProduction()) {
                config.setLogLevel(LogLevel.SUPRESS)
            } else {
                config.setLogLevel(LogLevel.VERBOSE)
            }
            Adjust.onCreate(config)

            //Sensor Init
            val sensorsDataSaServerUrl = AppConfig.sensorsDataSaServerUrl()
            val options = SAConfigOptions(sensorsDataSaServerUrl)
            options.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(AppResources.getContext(), options)
            (AnalyticsManager.getInstance().tracker as TrackerImpl).registerSuperProperty(
                "_vest_channel",
                "heyo"
            )

            //Settting Auto track
            val sensorsAPI = SensorsDataAPI.sharedInstance()
            // Only app start and app end are auto-tracked, so other automatic event types stay
            // off.
            val types = listOf(
                SensorsDataAPI.AutoTrackEventType.APP_START,
                SensorsDataAPI.AutoTrackEventType.APP_END
            )
            sensorsAPI.enableAutoTrack(types)

            var sdkDeviceId = deviceId
            // In debug builds a non-empty "key_random_device_id" preference replaces the id stored
            // in SdkPrefs only; Adjust has already been given the callback's original id.
            if (AccountState.isDebugBuild()) {
                val randomDeviceId = LocalData.getPreferences()
                    .getString("key_random_device_id", "")
                if (!randomDeviceId.isNullOrEmpty()) {
                    sdkDeviceId = randomDeviceId
                    LaunchLog.logD("localDeviceId: ", randomDeviceId, "app-launch")
                }
            }
            SdkPrefs.getSdkPrefs().putString("deviceId", sdkDeviceId)
        }
        AnalyticsHub.addDeviceIdCallback(deviceIdCallback)
        MMKV.initialize(context)
        // MMKV logging is silenced only outside debug builds.
        if (!AccountState.isDebugBuild()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        }
        val userData = UserSession.instance
        // A missing uid falls back to "", which is only logged as a warning; startup continues
        // with an empty uid.
        userData.uid = LocalData.getPreferences().getString("key_user_id", "")
        AnalyticsLogger.dTag("===>UserData", "initiateSyncInMultiProcess: %s", userData.uid)
        if (TextUtils.isEmpty(userData.uid)) {
            AnalyticsLogger.wTag("===>UserData", "uid is not found")
        }
        userData.kvStore.load()
        val token = userData.kvStore.get("token_info")
        AnalyticsLogger.dTag("===>UserData", "initiateSyncInMultiProcess getToken: %s", token.toString())
        userData.tokenInfo.parse(token)
        val imTokenService = ImTokenProvider.getImToken("nim")
        var loginInfoNim: LoginInfo? = null
        // With an empty "nim" token, loginInfoNim stays null, so NIMClient.init gets no login info
        // to log in with.
        if (!imTokenService.isEmpty()) {
            loginInfoNim =
                LoginInfo(imTokenService.account, imTokenService.token, NimProxy.appKey)
        } else {
            AnalyticsLogger.eTag(
                "==>lib-im",
                "%s auto login error because token empty",
                "nim"
            )
        }
        val options = SDKOptions()
        options.appKey = NimProxy.appKey
        // Android N 版本以上禁用自动唤醒
        options.disableAwake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        // Resolves to the storage directory followed by "/IM/nim" when File.separator is "/".
        options.sdkStorageRootPath =
            StoragePaths.getStorageDir(context, true) + File.separator + "IM" + File.separator + "nim"
        options.enableForegroundService = true
        options.sessionReadAck = true
        NIMClient.init(context, loginInfoNim, options)
    }
}
