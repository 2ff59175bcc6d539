/*
 * Tears down all state tied to the signed-in user when invoked: onboarding flags, notifications,
 * stored popup times, the weekly VIP float countdown, in-memory caches, RTC engines, the NIM
 * session, analytics identity and the database for the given uid. It then empties the tokens,
 * persists them, resets the session to an empty uid and User.NOBODY, stops sync and logs out of
 * Facebook login. Every step runs in order on the calling thread, and the full preferences clear
 * comes near the end.
 */
package com.obvovik.app.app

import android.app.NotificationManager
import android.content.Context
import app.engine.AppResources
import cache.MemoryCache
import cache.PreloadHandler
import cache.RequestRegistry
import com.facebook.login.LoginManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.feature.myprivilege.WeekVipFloatViewManager
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.base.AppDatabase
import com.obvovik.base.model.User
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import com.android.billingclient.api.AppLog
import chat.push.MagnetViewHolder
import keys.PrefConstants
import com.obvovik.im.client.proxy.nim.NimProxy
import token.ImTokenInfo
import onboarding.OnboardingGuide
import devprefs.DevPreferences
import app.analytics.LogEvent
import app.message.query2.ConversationCache
import rtc.RtcEngineManager
import session.SessionStore
import sync.SyncTimer
import app.support.UserSession

internal class AppHelperAfterLogoutClosure(private val uid: String?) : () -> Unit {
    override fun invoke() {
        OnboardingGuide.isNew = false
        OnboardingGuide.phase = OnboardingPhase.NOT_SUPPORTED
        (AppResources.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        DevPreferences.getPreferences().edit()
            .remove("show_lanling_popup")
            .remove("show_any_notification")
            .remove("show_pop_any_notification")
            .remove("profile_edit_complete_show_time")
            .remove("mission_complete_show_time")
            .remove("key_promoting_image_show_time")
            .apply()
        DevPreferences.getPreferences().edit().remove("key_random_device_id").apply()
        // Stops the countdown in order: the flag goes off, the float view is hidden, and any
        // running job is cancelled and then dropped, so no stale job stays referenced.
        WeekVipFloatViewManager.isCountingDown = false
        MagnetViewHolder.get("week_vip_float_view").hide()
        WeekVipFloatViewManager.countdownJob?.cancel(null)
        WeekVipFloatViewManager.countdownJob = null
        // Marks the weekly VIP check as needed again.
        MMKV.defaultMMKV().putBoolean("key_need_check_week_vip", true)
        MemoryCache.entries.clear()
        MemoryCache.pending.clear()
        ConversationCache.clear()
        PreloadHandler.clear()
        // The clear holds RequestRegistry.lock so it cannot interleave with other code that
        // synchronizes on that lock.
        synchronized(RequestRegistry.lock) {
            RequestRegistry.items.clear()
        }
        RoomActivity.clearState()

        // RTC engines
        val rtcProxy = BytedanceRtcManager.getInstance()
        // The safe calls skip logout for an engine that was never created.
        RtcEngineManager.instance.engine?.logout()
        rtcProxy.rtcVideo?.logout()
        SessionStore.instance.entries.clear()

        // IM
        val nimProxy = NimProxy.instance
        // Holding the proxy's monitor makes the vendor logout, the callback clear and the state
        // reset one step for any other code that locks the same proxy.
        synchronized(nimProxy) {
            AppLog.v("==>lib-im", "%s logout", nimProxy.vendorName)
            AppLog.info("NimProxy", "vendorLogout()")
            NIMClient.getService(AuthService::class.java).logout()
            nimProxy.pendingCallbacks.clear()
            nimProxy.stateRef.set(ImTokenInfo.INITIAL)
        }
        SensorsDataAPI.sharedInstance().logout()
        // The database is keyed by the uid given at construction, not by UserSession.uid, which is
        // blanked below.
        AppDatabase.closeDatabase(uid)

        // local user data
        AppLog.d("===>UserData", "clear")
        // Credentials are nulled and lifetimes set to zero before saveUserKV writes the JSON, so
        // the stored token_info holds no usable tokens.
        val tokenInfo = UserSession.instance.tokenInfo
        tokenInfo.accessToken = null
        tokenInfo.refreshToken = null
        tokenInfo.accessTokenLiveTime = 0L
        tokenInfo.refreshTokenLiveTime = 0L
        // TokenInfo holds no IM/RTC/session token here (the IM token lives in ImTokenProvider's
        // store); the secret key is the last token field.
        tokenInfo.secretKey = null
        UserSession.instance.saveUserKV("token_info", tokenInfo.toJson())
        UserSession.instance.kvStore.map.clear()
        UserSession.instance.uid = ""
        UserSession.instance.user = User.NOBODY
        LogEvent.put("uid", "")
        // Writes the uid that was just blanked, an empty string.
        DevPreferences.getPreferences().edit()
            .putString("key_user_id", UserSession.instance.uid).apply()
        // Long.MAX_VALUE is the largest possible next sync time, so no scheduled sync comes due.
        SyncTimer.instance.setNextSyncTime(Long.MAX_VALUE)
        LoginManager.getInstance().logOut()
        // commit writes synchronously, so every preference, including key_user_id above, is gone
        // before the MMKV removals run.
        DevPreferences.getPreferences().edit().clear().commit()
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf(
            "key_show_verify_your_profile_dialog",
            "key_show_weighting_packet_float",
            PrefConstants.PrefKeys.KEY
        ))
    }
}
