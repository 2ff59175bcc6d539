/*
 * Drives an identity-verification screen with two flows chosen by the target_uid extra: with no
 * target uid the server's status decides what the action button does, and with one the button
 * always goes to camera permission and face capture. Photos from the camera result, face capture
 * or the media selector are uploaded through the view model, and each submission starts a
 * status-check job. Status events update a cached AlvoRixStatusJsonEvent, and a final
 * FaceVerifyStatusResultEvent ends the wait and either closes the screen or moves to the next
 * step. Events reach the handler returned by setupEventHandler on the main thread.
 */
package com.obvovik.app.feature.verify.activity

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AuthenticationBinding
import com.android.billingclient.api.AnalyticsLogger
import com.blankj.utilcode.util.FileUtils
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.user.AuthenticationResultSuccessEvent
import com.obvovik.app.event.user.AuthenticationResultSuccessForDialogEvent
import com.obvovik.app.event.user.FaceVerifyStatusResultEvent
import com.obvovik.app.event.user.AlvoRixStatusJsonEvent
import com.obvovik.app.event.user.AlvoRixTaskRequestBindCellphoneEvent
import com.obvovik.app.event.verify.VerifyFaceConfirmEvent
import com.obvovik.app.feature.verify.vm.AuthenticationViewModel
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.launchInScope
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener
import com.obvovik.push.XYPermissionManager
import app.config2.ApiUrls
import kotlinx.coroutines.Job
import app.dispatch.FileUriConverter as PrefixLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obvovik.base.net.request.JsonEventRequest
import app.audio.AnalyticsTracker
import uri.UriPathResolver
import app.util2.setAllAlpha
import app.util2.setOnClick
import app.engine.AppResources as ResourceUtils
import app.engine.ToastHelper as ToastUtils

@Keep
class AuthenticationActivity : BaseViewModelActivity<AuthenticationBinding, AuthenticationViewModel>(),
    OnRequestPermissionListener {
    companion object {
        /** Hands a LiveData value to its observer callback (app.callback2.ForwardingObserver kind 1). */
        @JvmStatic fun invokeLiveDataCallback(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }
    /**
     * Set only by refreshMainUI, and only for a status that is not fully complete. It stays null
     * until the first status event arrives, and while null processNextActionByAlvoRixStatus shows
     * a toast instead of acting.
     */
    private var alvoRixStatusCache: AlvoRixStatusJsonEvent? = null
    /**
     * Holds the newest status-check job; a final FaceVerifyStatusResultEvent cancels it.
     */
    internal var checkAlvoRixStatusJob: Job? = null
    override fun setupViews() {
        super.setupViews()
        initToolbar()
        setLightStatusBar()
        setTitle(R.string.authentication_page_title)
    }

    override fun setupLiveData() {
        super.setupLiveData()
        // Each emission starts a new status-check job, whatever value was emitted.
        viewModel?.submitRequestLiveData?.observe(this) {
            startCheckAlvoRixStatusJob()
        }
    }

    override fun launchRequestWhenCreate() {
        super.launchRequestWhenCreate()
        // With no target uid the server status drives the flow. With one, no status is requested,
        // and the button is set up directly while the cache stays null.
        if (getTargetUid().isBlank()) {
            JsonEventRequest(Any(), AlvoRixStatusJsonEvent::class.java).apply {
                // Posting on failure still delivers a AlvoRixStatusJsonEvent to the handler below,
                // so the screen is refreshed even when the request fails.
                setPostEventWhenFail(true)
                requestData.setRequestUrl(ApiUrls.alvoRixCheckStatusUrl)
                enqueue()
            }
        } else {
            refreshMainUIWithNoCache()
        }
    }

    private fun startCheckAlvoRixStatusJob() {
        // The job being replaced is handed over to the new one
        val previousJob = checkAlvoRixStatusJob
        // The field is overwritten at once, so a later final status event cancels only this newest
        // job; anything done with previousJob happens inside the closure.
        checkAlvoRixStatusJob = lifecycleScope.launchInScope(
            AuthenticationActivityStartCheckAlvoRixStatusJobClosure(previousJob, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. Each outcome tracks enter_authentication_photo_page
        // with type camera and result error, success or cancel; any other result code tracks
        // nothing.
        if (requestCode == 24) {
            when (resultCode) {
                RESULT_OK -> {
                    val photo = ""
                    // If the file is missing, only the error event is tracked and no upload
                    // starts.
                    if (!FileUtils.isFileExists(photo)) {
                        AnalyticsTracker.of("enter_authentication_photo_page").apply {
                            putString("type", "camera")
                            putString("result", "error")
                            track()
                        }
                        return
                    }
                    // The upload starts before the success event is tracked.
                    processMediaSelectorResult(photo)
                    AnalyticsTracker.of("enter_authentication_photo_page").apply {
                        putString("type", "camera")
                        putString("result", "success")
                        track()
                    }
                }
                RESULT_CANCELED -> {
                    AnalyticsTracker.of("enter_authentication_photo_page").apply {
                        putString("type", "camera")
                        putString("result", "cancel")
                        track()
                    }
                }
            }
        }
    }


    private fun getTargetUid(): String {
        // A missing extra becomes an empty string, which every caller here treats as blank.
        return intent.getStringExtra("target_uid") ?: ""
    }

    override fun setupViewsClickListener() {
        super.setupViewsClickListener()
        viewBinding?.run {
            actionText.setOnClick {
                // Same split as launchRequestWhenCreate: the own flow follows the cached status,
                // and the target flow always asks for the camera.
                if (getTargetUid().isBlank()) {
                    processNextActionByAlvoRixStatus()
                } else {
                    requestCameraPermission()
                }
            }
        }
    }

    private fun requestCameraPermission() {
        // This activity is the listener, so the outcome comes back through onPermissionGranted or
        // onPermissionDenied.
        XYPermissionManager.create(this)
            .addPermission("android.permission.CAMERA").request(this)
    }

    override fun onPermissionGranted(permissions: MutableList<String>, isAll: Boolean) {
        // CAMERA is the only permission requested, so a grant leads straight to face capture.
        Router.instance.startVerifyFaceCapture(this)
    }

    override fun onPermissionDenied(
        permissions: MutableList<String>,
        doNotAskAgain: Boolean
    ) {
        // The interface's default handling runs before the deny toast.
        super<OnRequestPermissionListener>.onPermissionDenied(
            permissions,
            doNotAskAgain
        )
        ToastUtils.getInstance().show(
            ResourceUtils.getStringRes(R.string.permission_toast_deny_correspond),
            true
        )
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: AlvoRixStatusJsonEvent) {
                // refreshMainUI may finish the activity; the status is still logged afterwards.
                refreshMainUI(event)
                AnalyticsLogger.log(
                    "user-verify",
                    "check verify status = $event"
                )
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VerifyFaceConfirmEvent) {
                // pictureResult is parsed as a Uri and resolved to a file path; if no path comes
                // back, nothing happens.
                val path = UriPathResolver.toPath(this@AuthenticationActivity, Uri.parse(event.pictureResult))
                path?.apply {
                    processMediaSelectorResult(this)
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MediaSelectorResultEvent) {
                // Only non-empty image selections are handled. Only the first path is uploaded and
                // any others are ignored.
                if (event.isMediaEmpty() || event.type != "image") {
                    return
                }
                if(event.imagePathList.isEmpty()) {
                    ToastUtils.getInstance().showIfReady("photo is empty")
                    return
                }
                processMediaSelectorResult(event.imagePathList.first()!!)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: FaceVerifyStatusResultEvent) {
                // These two values are treated as intermediate, so loading and the job keep going;
                // any other value counts as final.
                if (event.verify == "unverified" || event.verify == "verifying") {
                    return
                }
                dismissLoading()
                checkAlvoRixStatusJob?.apply {
                    cancel()
                }
                // Any final status other than success shows the failure toast.
                when (event.verify == "success") {
                    false -> {
                        ToastUtils.getInstance().showResId(R.string.verification_camera_auth_failed)
                    }
                    true -> {}
                }
                // Own flow: success marks the cache verified and moves on, while failure does
                // nothing more. Target flow: success posts the uid and closes, while failure keeps
                // the screen open.
                if(getTargetUid().isBlank()) {
                    processAuthenticationResult(event.verify == "success")
                }
                else {
                    if(event.verify == "success") {
                        AuthenticationResultSuccessEvent(getTargetUid()).post()
                        this@AuthenticationActivity.finish()
                    }
                }
            }
        }
    }

    private fun processAuthenticationResult(success: Boolean) {
        // A failure leaves the cache untouched.
        if (success) {
            alvoRixStatusCache?.apply {
                verifySuccess = true
            }
            processNextActionByAlvoRixStatus()
        }
    }

    private fun processNextActionByAlvoRixStatus() {
        // Decision order: if not verified, ask for the camera and return without closing. If
        // verified but the cellphone is not bound, post a bind request and fall through. Every
        // verified case then posts the dialog success event and finishes.
        alvoRixStatusCache?.apply {
            if (!verifySuccess) {
                AnalyticsTracker.of("photo_save_register")
                    .track()
                requestCameraPermission()
                return
            } else if (!cellphoneBindSuccess) {
                AnalyticsTracker.of("bind_number_register")
                    .track()
                AlvoRixTaskRequestBindCellphoneEvent().post()
            }
            AuthenticationResultSuccessForDialogEvent().post()
            finish()
        }
            ?: run {
                ToastUtils.getInstance().showIfReady("alvoRixStatusCache is null, please try again.(dev only)")
            }
    }


    private fun processMediaSelectorResult(path: String) {
        // Loading stays until a final FaceVerifyStatusResultEvent dismisses it.
        showLoading(false)
        // In the own flow the uid passed here is the empty string from getTargetUid.
        viewModel?.uploadPhotoToAliYunThenRequestAuth(path, getTargetUid())
        PrefixLogger.logPair(
            "upload photo to aliyun, path = ",
            path,
            "user-verify"
        )
    }

    private fun refreshMainUI(status: AlvoRixStatusJsonEvent) {
        // A fully complete status closes the screen without being cached, so the cache only ever
        // holds an incomplete status.
        if (status.verifySuccess && status.cellphoneBindSuccess) {
            ToastUtils.getInstance().show(
                getString(R.string.authentication_finish_toast_text),
                true
            )
            this@AuthenticationActivity.finish()
            return
        }
        alvoRixStatusCache = status
        viewBinding?.run {
            setAllAlpha(actionText, alpha = 1f)
            // A verified status shows common_next, since only cellphone binding can be left;
            // otherwise it shows authentication_action_next_text.
            actionText.text = if (status.verifySuccess) {
                getString(R.string.common_next)
            } else {
                getString(R.string.authentication_action_next_text)
            }
        }

    }

    private fun refreshMainUIWithNoCache() {
        // Gives the same label as an unverified status but caches nothing. The click handler does
        // not read the cache here, because the target uid is non-blank.
        viewBinding?.run {
            setAllAlpha(actionText, alpha = 1f)
            actionText.text = getString(R.string.authentication_action_next_text)
        }
    }

}
