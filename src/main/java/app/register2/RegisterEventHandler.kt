/*
 * Listens on the main thread for three event bus events that update the photo upload registration
 * fragment. A profile-set event that matches the fragment's request tag either logs failure
 * analytics, or saves the returned user data. When a profile exists, it also sends
 * registration-complete tracking to several analytics services and then opens the main screen.
 * Photo-delete and risk-control events rewrite the matching slots in the fragment's photo list,
 * then refresh the list and the tips. All the state it touches lives in the fragment or in shared
 * singletons.
 */
package app.register2

import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.UserDeletePhotoEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.feature.register.fragment.RegisterUploadPhotoFragment
import com.obvovik.heyo.feature.register.log.RegisterLogger
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.io.IOException
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.ThreadMode
import app.util.AnalyticsManager
import app.engine.AppEngine
import app.engine.AppResources
import app.engine.ToastHelper
import app.register.RegisterInfo
import app.threadmonitor.TaskExecutor
import event.ActivationEvent
import app.login.tracking.LoginTracker
import app.audio.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import app.device.EmulatorCheck
import app.support.UserSession

class RegisterEventHandler(private val fragment: RegisterUploadPhotoFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun onEvent(event: UserSetProfileEvent) {
        // Other requests post the same event type on the bus; the tag check against the fragment's
        // lock ignores them, so another screen's profile update cannot trigger registration here.
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }

        if (event.isFailed) {
            val ft = Bundle()
            // An empty value when there is no exception, otherwise the full stack trace as text.
            ft.putString("error", if (event.failData?.exception == null) "" else Log.getStackTraceString(event.failData?.exception))
            AnalyticsManager.getInstance().logEvent("register_error", ft)
            // The failure path ends here, so no user data is saved and no navigation happens.
            AnalyticsTracker.event("login_fail_client")
                .send()
            return
        }

        val userId = UserSession.getInstance().uid
        // A per-user MMKV store keyed by the current uid; the profile flag is written even when
        // hasSetProfile is false.
        val preferences = MMKV.mmkvWithID(userId)
        preferences.putBoolean("key_has_profile", event.hasSetProfile)

        // save user info
        val extra = UserExtra.getInstance()
        // The same response JSON updates the user extra, the session and the data provider, in
        // that order, before the registration branch runs.
        extra.applyUserInfo(event.jsonData)

        UserSession.getInstance().updateUser(event.jsonData)
        UserInfoDataProvider.instance.updateFromJson(event.jsonData)

        // Registration counts as complete only when the server reports a profile; otherwise the
        // handler stops after saving the data.
        if (event.hasSetProfile) {
            val me = event.profile.user

            var loginType = fragment.activity?.intent?.getStringExtra("key_login_type")
            // Falls back to an empty string so the login tracker never receives null.
            if (loginType == null) loginType = ""

            val ft = Bundle()
            ft.putString("uid", me.uid)
            ft.putString("appId", "111001")
            try {
                // Emulator detection can throw; the catch lets the event go out without the
                // isEmulator key instead of aborting the handler.
                ft.putBoolean("isEmulator", EmulatorCheck.Detector.getInstance().isEmulator(AppResources.getAppContext()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AnalyticsManager.getInstance().logEvent("register_complete", ft)
            AnalyticsManager.getInstance().logEventForGa("register_confirm", ft)
            AnalyticsManager.getInstance().logFacebookRegister(ft)
            // The user's uid is sent to Branch as both the registration ID and the device ID.
            val android_id = me.uid

            // Branch registration event
            BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                .setDescription("registerComplete")
                .addCustomDataProperty("registrationID", android_id)
                .addCustomDataProperty("deviceId", android_id)
                .logEvent(AppEngine.getInstance().getContext())

            Adjust.trackEvent(
                AdjustEvent("mc4qd7").apply {
                    addCallbackParameter("BDDeviceID", UserSession.getInstance().uid)
                    // Email and phone are added to the Adjust event only when set, and only after
                    // hashing through RegisterLogger.
                    RegisterInfo.email?.let {
                        addPartnerParameter("hashed_email", RegisterLogger.hashRawIdentifiers(it))
                    }
                    RegisterInfo.phone?.let {
                        addPartnerParameter("hashed_phone_number", RegisterLogger.hashRawIdentifiers(it))
                    }
                }
            )
            TaskExecutor.execute(ActivationEvent("REGISTER", "", ""))
            LoginTracker.trackLoginSuccess(loginType, "register")

            if (me.isFemale) {
                AnalyticsTracker.track(
                    AnalyticsTracker.event("girl_register_success")
                )
            }
            // Flushes once every registration event above has been logged, before navigation
            // starts.
            AnalyticsManager.getInstance().flushEvents()

            // If the fragment is detached, its activity is null and no navigation happens.
            fragment.activity?.let {
                Router.getInstance().openMain(it, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserDeletePhotoEvent) {
        // Each photo whose url matches is replaced by a fresh RiskControlData placeholder, so the
        // number and order of slots stay the same.
        fragment.photos.list.forEachIndexed { index, it ->
            if (it.url == event.url) {
                fragment.photos.list[index] = RiskControlEvent.RiskControlData(JsonData.create(""))
            }
        }
        fragment.photos.refresh()
        fragment.updateTips(fragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RiskControlEvent) {
        val data = event.riskControlData

        // A toast shows when either check fails and the message is non-empty; it appears before
        // the list is updated.
        if (!data.primary || !data.secondary) {
            if (data.toast.isNotEmpty()) {
                ToastHelper.getInstance().show(data.toast, true)
            }
        }

        fragment.photos.list.forEachIndexed { index, it ->
            if (it.url == event.riskControlData.url) {

                // The matching slot takes the event's data with reviewing cleared.
                event.riskControlData.reviewing = false
                fragment.photos.list[index] = event.riskControlData

                // If the primary check failed, slot 0 keeps its entry but takes the default avatar
                // url, and RegisterInfo.avatar follows it. Any other index becomes a placeholder:
                // a failure at index 2 empties slot 2.
                if (!event.riskControlData.primary) {
                    if (index == 0) {
                        fragment.photos.list.get(index).url = RegisterInfo.getDefaultAvatarUrl()
                        RegisterInfo.avatar = RegisterInfo.getDefaultAvatarUrl()
                    } else {
                        fragment.photos.list[index] = RiskControlEvent.RiskControlData(JsonData.create(""))
                    }
                }
            }
        }
        fragment.photos.refresh()
        fragment.updateTips(fragment)
    }
}
