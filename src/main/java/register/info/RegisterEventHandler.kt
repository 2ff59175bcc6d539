/*
 * Handles registration-flow EventBus events on the main thread. A JumpLoginInfoPageEvent moves the
 * activity's ViewPager back or forward. On the last page, if RegisterInfo is complete, it also
 * shows loading and submits the profile, tagged with activity.lock. A UserSetProfileEvent with
 * that same tag dismisses loading and then either logs the failure or stores the profile flag and
 * applies the response JSON to user state. If the profile is set, it then logs registration
 * analytics and opens the main screen. The install referrer stored in MMKV is sent with the
 * submission and removed only after a successful response.
 */
package register.info

import app.device.EmulatorCheck
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.audio.AnalyticsTracker
import app.engine.AppResources
import app.login.tracking.LoginTracker
import app.register.RegisterInfo
import event.ActivationEvent
import app.threadmonitor.TaskExecutor
import app.util.AnalyticsManager
import app.support.UserSession
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.register.activity.RegisterInfoActivity
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.SimpleEventHandler
import complete.profile.request.ProfileRequests
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class RegisterEventHandler(
    private val activity: RegisterInfoActivity
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpLoginInfoPageEvent) {
        val activity = this.activity
        if (event.isBack) {
            // On the first page, a back event finishes the activity. The setCurrentItem(-1) below
            // still runs, and ViewPager clamps it to 0.
            if (activity.binding
                    .viewPager.currentItem == 0
            ) {
                activity.finish()
            }
            activity.binding.viewPager
                .setCurrentItem(activity.binding.viewPager.currentItem - 1)
        } else {
            if (activity.binding
                    .viewPager.currentItem
                == (activity.fragments.size - 1)
            ) {
                // On the last page, the profile is submitted only when RegisterInfo is complete.
                // In either case ViewPager clamps the +1 below to the last index, so the page
                // stays put.
                if (RegisterInfo.isComplete) {
                    val clickEvent = AnalyticsTracker.createEvent("click_register_profile_btn")
                    clickEvent.putString("action", "start")
                    clickEvent.track()
                    // Ids from the selected labels, selected tags and pending tags, in that order.
                    // They are joined by commas with duplicates kept; for example, ids 3, 7 and 12
                    // give "3,7,12".
                    val tags = (RegisterInfo.selectedLabels + RegisterInfo.selectedTags + RegisterInfo.pendingTags)
                        .map { it.id }
                    val labels =
                        TextUtils.join(",", tags)

                    val mmkv = MMKV.defaultMMKV()
                    // An empty referrer is sent when none was stored.
                    val ref = mmkv.getString("key_install_referrer", "")
                    activity.showLoading(false)
                    ProfileRequests.submitProfile(
                        activity.lock,
                        RegisterInfo.name,
                        RegisterInfo.avatar, RegisterInfo.sex,
                        RegisterInfo.birthday, labels, ref
                    )
                }
            }
            activity.binding.viewPager
                .setCurrentItem(activity.binding.viewPager.currentItem + 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSetProfileEvent) {
        // Responses for other requests are ignored; only the lock passed to submitProfile matches.
        if (event.isNotFromThisRequestTag(activity.lock)) {
            return
        }
        activity.dismissLoading()
        // On failure, only the exception's stack trace is sent to analytics. No user state changes
        // and no navigation happens, so the referrer is kept for the next submission.
        if (event.isFailed) {
            val bundle = Bundle()
            bundle.putString("error", Log.getStackTraceString(event.failData?.exception))
            AnalyticsManager.getInstance()
                .logEvent("register_error", bundle)
            return
        }
        MMKV.defaultMMKV().remove("key_install_referrer").commit()
        // The profile flag is stored per user, in an MMKV instance keyed by the current uid.
        val mmkvWithID = MMKV.mmkvWithID(UserSession.instance.uid)
        mmkvWithID.putBoolean("key_has_profile", event.hasSetProfile)
        val userExtra = UserExtra.getInstance()
        val jsonData = event.jsonData
        // The same response JSON is applied to UserExtra, UserSession and UserInfoDataProvider
        // before any navigation.
        userExtra.applyUserInfo(jsonData)
        UserSession.instance.updateUser(event.jsonData)
        UserInfoDataProvider.instance.updateFromJson(event.jsonData)
        // When hasSetProfile is false, user state is still updated above, but nothing is logged
        // and the activity stays open.
        if (event.hasSetProfile) {
            val activity = this.activity
            val user = event.profile.user
            val intent = activity.intent
            val loginType = intent?.getStringExtra("key_login_type") ?: ""
            val bundle = Bundle()
            bundle.putString("uid", user.uid)
            bundle.putString("appId", "111001")
            // If emulator detection throws, isEmulator is simply missing from the bundle, and
            // logging continues.
            try {
                bundle.putBoolean(
                    "isEmulator", EmulatorCheck.Detector.getInstance().isEmulator(
                        AppResources.getAppContext()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AnalyticsManager.getInstance().logEvent("register_complete", bundle)
            AnalyticsManager.getInstance().logEventForGa("register_confirm", bundle)
            AnalyticsManager.getInstance().logFacebookRegister(bundle)
            TaskExecutor.submit(ActivationEvent("REGISTER", "", ""))
            try {
                val data = JSONObject()
                data.put("method", loginType)
                data.put("avatar", user.avatar)
                SensorsDataAPI.sharedInstance().track("register_completed", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            LoginTracker.trackLoginSuccess(loginType, "register")
            if (user.isFemale) {
                AnalyticsTracker.track(AnalyticsTracker.createEvent("girl_register_success"))
            }
            // Queued analytics are flushed before leaving this screen through openMain.
            AnalyticsManager.getInstance().flushEvents()
            Router.getInstance().openMain(activity, true)
        }
    }
}
