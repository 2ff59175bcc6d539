/*
 * Dispatches on taskId to one of four bodies. Id 0 reads cached app settings from shared
 * preferences, replaces them and the gatekeepers with fresh query results, may start automatic
 * event logging, then records the load state and polls callbacks. Id 1 forwards the three
 * arguments to a static method of a_2, and id 2 runs a fragment's deferred view setup. Any other
 * id builds a front-camera preview and image capture and binds them to an activity. Each body
 * casts the untyped arguments to the types it needs, so a wrong argument for the chosen id throws
 * ClassCastException.
 */
package app.task2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.u1b18u1b15u1b18u1b19u1b18u1b18_2
import androidx.camera.lifecycle.ProcessCameraProvider
import app.fragment.base.BaseFragment
import app.task.executor.ExecutableFuture
import app.ui.binding.VerifyFaceCaptureBinding
import camera.CameraSelector
import com.android.billingclient.api.AppLog
import com.bytedance.realx.video.u1b19u1b15u1b19u1b18u1b19u1b15_2
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.netease.nimlib.push.a.c.b
import com.netease.nimlib.push.a_2
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obvovik.app.feature.verify.activity.VerifyFaceCaptureActivity
import crashguard.CrashGuard
import eventlog.EventLoggerImpl
import eventlog.EventStore
import eventlog.SettingsStore
import eventtracking.LifecycleTracker
import org.json.JSONException
import org.json.JSONObject

// Runs one of several deferred tasks, chosen by taskId, on the three given arguments.
class TaskRunnable(@JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val thirdArg: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        // The three arguments mean different things in each branch. For example, taskId 2 expects
        // a BaseFragment, a View and a nullable Bundle, and any id other than 0, 1 or 2 falls to
        // the camera branch.
        when (taskId) {
            0 -> {
                val settingsKey = secondArg as String
                val applicationId = thirdArg as String
                // Mode 0 opens the file as private; settingsKey selects which cached JSON entry is
                // read here and overwritten below.
                val pref = (firstArg as Context).getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0)
                var fetchedAppSettings: FetchedAppSettings? = null
                val settingsJSONString = pref.getString(settingsKey, null)
                // Only a cached value that passes the isNullOrEmpty check is parsed. Malformed
                // JSON is logged and leaves fetchedAppSettings null, so a corrupt cache is skipped
                // instead of failing the task.
                if (!SdkUtils.isNullOrEmpty(settingsJSONString)) {
                    val settingsJSON = try {
                        JSONObject(settingsJSONString ?: throw IllegalStateException("Required value was null."))
                    } catch (e: JSONException) {
                        SdkUtils.logDebug("FacebookSDK", e)
                        null
                    }
                    if (settingsJSON != null) {
                        fetchedAppSettings = FetchedAppSettingsManager.parseAppSettingsFromJSON(applicationId, settingsJSON)
                    }
                }
                // The fresh query response replaces the cached entry whether or not a cached value
                // existed, so the next run starts from it.
                val response = FetchedAppSettingsManager.getAppSettingsQueryResponse()
                FetchedAppSettingsManager.parseAppSettingsFromJSON(applicationId, response)
                pref.edit().putString(settingsKey, response.toString()).apply()
                // The update message comes from the cached settings, not the fresh response. The
                // flag is set before logging, so the message is logged at most once while the flag
                // stays true.
                if (fetchedAppSettings != null) {
                    val fetchedExpirationTime = fetchedAppSettings.sdkUpdateMessage
                    if (!FetchedAppSettingsManager.printedSDKUpdatedMessage && fetchedExpirationTime != null && fetchedExpirationTime.isNotEmpty()) {
                        FetchedAppSettingsManager.printedSDKUpdatedMessage = true
                        Log.w("FetchedAppSettingsManager", fetchedExpirationTime)
                    }
                }
                val gatekeepersKey = AppGateKeepersManager
                val resultJSONObject = gatekeepersKey.queryGateKeepers()
                // Gatekeeper results go to a separate preferences file under a key built from the
                // application id, e.g. id 123 gives com.facebook.internal.APP_GATEKEEPERS.123.
                val glue = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", applicationId)
                val gatekeeperPrefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                gatekeeperPrefs.edit().putString(glue, resultJSONObject.toString()).apply()
                AppGateKeepersManager.parseGateKeepers(applicationId, resultJSONObject)
                val context = FacebookSdk.getApplicationContext()
                val channelId = FacebookSdk.getApplicationId()
                // Automatic logging needs an Application context; with any other context only a
                // warning is logged, and no install publish or lifecycle tracking happens.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    if (context is Application) {
                        val autoLogger = EventLoggerImpl
                        // This exception escapes run() and skips the load-state update and
                        // callback polling at the end of the branch.
                        if (!FacebookSdk.isInitialized()) {
                            throw FacebookException("The Facebook sdk must be initialized before calling activateApp")
                        }
                        // The executor is created on demand before a task is queued on it; if it
                        // is still null after initExecutor, the run ends with
                        // IllegalStateException.
                        if (!EventStore.initialized) {
                            if (EventLoggerImpl.getExecutor() == null) {
                                autoLogger.initExecutor()
                            }
                            val executeor = EventLoggerImpl.getExecutor()
                                    ?: throw IllegalStateException("Required value was null.")
                            executeor.execute(u1b19u1b15u1b19u1b18u1b19u1b15_2.ᬘᬕᬘᬙᬘᬕ)
                        }
                        val sdk = SettingsStore
                        // Setup is skipped when CrashGuard reports SettingsStore as disabled. Any
                        // throwable from setup is handed to CrashGuard, so it does not stop the
                        // install publish and tracking that follow.
                        if (!CrashGuard.isDisabled(SettingsStore::class.java)) {
                            try {
                                if (!SettingsStore.initialized.get()) {
                                    sdk.initStore()
                                }
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(t, SettingsStore::class.java)
                            }
                        }
                        // channelId was read before the Application check; if it is null, the
                        // application id is read a second time.
                        var channelId2: String? = channelId
                        if (channelId2 == null) {
                            channelId2 = FacebookSdk.getApplicationId()
                        }
                        FacebookSdk.publishInstallAsync(context, channelId2)
                        LifecycleTracker.startTracking(context, channelId2)
                    } else {
                        Log.w("\u1b19\u1b18\u1b19\u1b19\u1b19\u1b15.\u1b15\u1b18\u1b19\u1b18\u1b19", "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.")
                    }
                }
                // The state becomes SUCCESS only when the settings map now has an entry for this
                // application id, otherwise ERROR; callbacks are polled after it is set.
                FetchedAppSettingsManager.loadingState.set(if (FetchedAppSettingsManager.fetchedAppSettings.containsKey(applicationId)) FetchedAppSettingsManager.FetchAppSettingState.SUCCESS else FetchedAppSettingsManager.FetchAppSettingState.ERROR)
                FetchedAppSettingsManager.pollCallbacks()
                return
            }
            1 -> {
                // The casts are to nullable types, so null arguments reach the static call
                // unchanged.
                a_2.ᬙᬕᬘᬕᬘᬙ(firstArg as a_2?, secondArg as LoginInfo?, thirdArg as b?)
                return
            }
            2 -> {
                val fragment = firstArg as BaseFragment
                val view = secondArg as View
                val savedInstanceState = thirdArg as Bundle?
                var START_INDEX = BaseFragment.START_INDEX
                // The status is recorded before the deferred setup runs with the given view and
                // possibly null saved state.
                fragment.showStatus("doOnViewCreatedAfterAppFinishInit")
                fragment.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
                return
            }
            else -> {
                val cameraProviderFuture = firstArg as ExecutableFuture<*>
                val act = secondArg as VerifyFaceCaptureActivity
                val binding = thirdArg as VerifyFaceCaptureBinding
                var defaultIndex = VerifyFaceCaptureActivity.defaultIndex
                // The future's result must be a ProcessCameraProvider, or the cast throws before
                // any use case is built.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                // 构建预览用例
                val preview = Preview.Builder()
                        .build()
                // Frames from the preview are shown in the binding's cameraPreview surface.
                preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                preview.ᬘᬕᬘᬙᬘᬙ()
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                // 构建拍照用例
                val builder = ImageCapture.Builder()
                builder.ᬙᬕᬘᬕᬘᬙ.ᬕᬕᬙᬕᬕᬘ(u1b18u1b15u1b18u1b19u1b18u1b18_2.ᬙᬕᬙᬘᬙᬘ, 1)
                builder.ᬙᬕᬘᬕᬘᬙ.ᬕᬕᬙᬕᬕᬘ(u1b18u1b15u1b18u1b19u1b18u1b18_2.ᬙᬘᬕᬙᬘᬘ, 0)
                builder.ᬘᬕᬘᬙᬘᬕ(0)
                val imageCapture = builder.build()
                // The capture use case is stored on the activity before binding, so it is set even
                // if binding fails below.
                act.imageCapture = imageCapture

                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll() // 解绑之前绑定的
                    // Clearing earlier bindings first lets the same use cases be bound again.
                    // Binding to act ties the front camera's preview and capture to that
                    // activity's lifecycle.
                    cameraProvider.bindToLifecycle(act, cameraSelector, preview, imageCapture)
                } catch (exc: Exception) {
                    // A binding failure is logged under the activity's tag and not rethrown, so
                    // run() returns normally.
                    AppLog.error(act.logTag, "Use case binding failed", exc)
                }
            }
        }
    }

}
