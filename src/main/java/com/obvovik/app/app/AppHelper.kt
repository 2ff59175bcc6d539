/*
 * AppHelper moves the app between accounts. afterLogin takes the server's login response, builds
 * the User and stores it in UserSession, then saves the user info, token and extra profile data.
 * It then passes the uid to the analytics SDKs, resets or reloads per-user managers, and starts
 * the RTC token fetch and IM login. The logout helpers pack their callbacks into tasks submitted
 * to TaskExecutor, so they return before that work runs. activity() runs a callback on a matching
 * activity now, or parks it in ActivityTracker's resume callbacks.
 */
package com.obvovik.app.app

import android.text.TextUtils
import analytics.TrackerImpl as AnalyticsReporter
import tasks.RunnablePairTask as CallbackPairRunnable
import cleanup.ClearHistoryMessageTask
import session.SessionStart as ServerClock
import com.android.billingclient.api.AppLog
import com.appsflyer.AppsFlyerLib
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.data.AppStateData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.model.User
import com.obvovik.base.remoteconfig.RemoteConfigClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import app.threadmonitor.TaskExecutor
import app.callback4.ChatTaskRunnable
import com.obvovik.im.client.proxy.nim.NimProxy
import history.HistoryMessageMerge
import interaction.InteractionManager
import onboarding.OnboardingGuide
import org.json.JSONException
import org.json.JSONObject
import app.analytics.LogEvent
import app.prefs.Prefs
import app.push.PushEventHandler as UmengPlaceDataReporter
import devprefs.DevPreferences as PrefUtils
import app.util.AnalyticsManager
import session.MsgSession
import tasks.FunctionCallbackTask
import tasks.RunnablePairTask
import app.newtips.NewTipManager as NewTipsManager
import updata.UPData
import app.support.UserSession

object AppHelper {

    /**
     * Both callbacks are wrapped in one RunnablePairTask and queued with
     * AppHelperWaitIMLogoutClosure1x1, so nothing has run when this method returns.
     */
    @JvmStatic
    fun waitIMLogout(firstCallback: Runnable?, secondCallback: Runnable?) {
        TaskExecutor.submit(
            FunctionCallbackTask(
                AppHelperWaitIMLogoutClosure1x1,
                RunnablePairTask(firstCallback, secondCallback, 2),
                7
            )
        )
    }

    fun afterLogout(updateUIdCallback: Runnable?) {
        // The uid is read before the task is queued, so the closure keeps the uid from call time
        // even if the session changes later.
        val uid = UserSession.instance.uid
        val closure = AppHelperAfterLogoutClosure(uid)
        TaskExecutor.submit(FunctionCallbackTask(closure, updateUIdCallback, 7))
    }

    /**
     * The login response must hold "user" and "token" objects. loginType is only sent as the
     * "method" property of the Sensors login.
     */
    fun afterLogin(jsonData: JsonData, loginType: String) {
        AppHeart.firstRun.set(true)
        OnboardingGuide.isNew = false
        OnboardingGuide.phase = OnboardingPhase.NOT_SUPPORTED
        val userData: UserSession = UserSession.instance
        val json = jsonData.optJson("user")
        val tokenJson = jsonData.optJson("token")
        AppLog.v(
            "===>UserData",
            "afterLogin, userJson: %s",
            json
        )
        userData.user = User.fromJson(json)
        // Every later step keys on this uid: the databases, the per-user MMKV instance, the
        // preference entry and all analytics ids.
        userData.uid = userData.user.uid
        userData.openDatabases()
        userData.saveUserInfo()
        val mmkvForUser = MMKV.mmkvWithID(userData.uid)
        mmkvForUser.putBoolean(
            "key_has_profile",
            jsonData.optBoolean("hasSetProfile")
        )

        // The "user" object is read a second time here, to fill UserExtra separately from User.
        UserExtra.getInstance().applyUserInfo(jsonData.optJson("user"))
        UserExtra.getInstance().saveUserExtra()
        PrefUtils.getPreferences().edit().putString("key_user_id", userData.uid).apply()
        userData.saveTokenInfo(tokenJson)

        val userId = userData.uid
        val reporter = AnalyticsManager.getInstance().tracker as AnalyticsReporter
        // An empty uid skips identification in all three SDKs, but the "_sexual" property below is
        // still set.
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().identify(userId)
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
            reporter.setUserProperty("_user_id", userId)
        }

        // Firebase takes the id directly when its instance exists. Otherwise the id is stored on
        // the reporter.
        val firebaseUserId = userData.uid
        val firebaseReporter = AnalyticsManager.getInstance().tracker as AnalyticsReporter
        if (!TextUtils.isEmpty(firebaseUserId)) {
            val analytics = firebaseReporter.firebaseAnalytics
            if (analytics != null) {
                analytics.setUserId(firebaseUserId)
            } else {
                // Kept until Firebase Analytics is available
                firebaseReporter.userId = firebaseUserId
            }
        }

        (AnalyticsManager.getInstance().tracker as AnalyticsReporter)
            .setUserProperty("_sexual", userData.user.sex)

        // If put throws a JSONException, the trace is printed and the Sensors login call is
        // skipped, and afterLogin goes on.
        try {
            val properties = JSONObject()
            properties.put("method", loginType)
            SensorsDataAPI.sharedInstance().login(userData.uid, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        LogEvent.put("uid", userData.uid)
        Prefs.loggedIn = false
        RemoteConfigClient.instance.fetchRemote()
        InteractionManager.reset()
        AppStateData.instance.reportGenderProperty()
        val tip = NewTipsManager.instance
        // Tip data comes from the new user's kvStore, so this must run after the session holds the
        // new uid.
        tip.loadData(UserSession.instance.kvStore.get("new_tip_data"))

        // The safe call runs the RTC token fetch only when such a task exists.
        BytedanceRtcManager.getInstance().tokenFetchTask?.run()
        // IM login of the new account: its IM token from the server, then the NIM login (loginFromLocal).
        TaskExecutor.execute(ChatTaskRunnable(NimProxy.instance, 17))

        UmengPlaceDataReporter.getInstance().reportClientId()

        // A false or absent "clearHistoryMessage" merges saved messages at once. A true value
        // queues the clear task instead.
        if (!jsonData.optBoolean("clearHistoryMessage")) {
            HistoryMessageMerge.instance.saveAllMessage()
        } else {
            TaskExecutor.execute(ClearHistoryMessageTask.INSTANCE)
        }

        // The login time comes from ServerClock, not the device clock.
        MsgSession.instance.updateLoginTime(ServerClock.getInstance().now().time)

        UPData.instance.reportLogin()
    }

    /**
     * Both callbacks become the single Runnable that afterLogout runs once its task completes.
     */
    fun afterLogoutWith(firstCallback: Runnable?, secondCallback: Runnable?) {
        afterLogout(CallbackPairRunnable(firstCallback, secondCallback, 3))
    }

    /**
     * Runs callback with an activity of one of the given classes: at once when the current
     * activity is one, otherwise when one next resumes (ActivityTracker's one-shot resume
     * callbacks).
     */
    @JvmStatic
    fun activity(callback: (android.app.Activity) -> Unit, vararg classes: Class<out android.app.Activity>) {
        // The tracker holds a reference, and the activity it points to may be gone, which gives
        // null here.
        val current = app.activity.ActivityTracker.currentActivity?.get()
        // The class must match exactly: contains compares Class objects, so a subclass of a listed
        // class does not match.
        if (current != null && !current.isFinishing && classes.contains(current::class.java)) {
            callback(current)
        } else {
            // Entries are keyed by the callback, so registering the same lambda again replaces its
            // earlier class list.
            app.activity.ActivityTracker.resumeCallbacks[callback] = classes.toList()
        }
    }
}
