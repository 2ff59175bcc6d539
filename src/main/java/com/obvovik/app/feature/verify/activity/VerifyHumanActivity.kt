/*
 * Shows the user's human-verification status and lets them start verification or upload a new
 * avatar. On creation it binds the current avatar and asks the server for the status; the answer
 * arrives as an event on the app bus and showData renders it. Both buttons go through
 * requestPermission with a type string, and a face capture or media selection also arrives as a
 * bus event. A captured face is uploaded and sent for an avatar check, whose VerifyAvatarEvent
 * updates the status, while a picked image is uploaded and set as the profile avatar. Responses
 * are matched to this screen by the shared requestTag object.
 */
package com.obvovik.app.feature.verify.activity

import android.Manifest
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.binding.VerifyHumanBinding
import app.click.setClickAction
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.event.verify.VerifyAvatarEvent
import com.obvovik.app.event.verify.VerifyFaceConfirmEvent
import com.obvovik.app.event.verify.VerifyResultEvent
import com.obvovik.app.feature.user.data.UserInfoDataSetAvatarRequestHandlerClosure
import com.obvovik.app.util.FilePathSource
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.upload.UploadParam
import com.obvovik.heyo.R
import com.obvovik.push.XYPermissionManager
import app.config2.ApiUrls
import app.engine.AppEngine
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.callback.PermissionResultListener as PermissionResultCallback
import progress.ShowProgressRunnable
import app.net.request.ApiRequest
import io.reactivex.schedulers.Schedulers
import app.support.UserSession
import uri.UriPathResolver
import app.util2.ViewUtils

@Keep
class VerifyHumanActivity : AppCompatToolbarActivity() {

    companion object {
        /**
         * Type for the verify button; with UPLOAD_AVATAR_TYPE these are the only two values
         * requestPermission receives in this class.
         */
        const val VERIFY_HUMAN_TYPE = "verifyHumanType"

        const val UPLOAD_AVATAR_TYPE = "upload_avatar_type"

        /** The upload button's click. */
        @JvmStatic
        fun onActionClick(activity: VerifyHumanActivity, v: View?) {
            // Same path as the btUpload listener in initBind, reachable statically with the
            // activity passed in.
            activity.requestPermission(UPLOAD_AVATAR_TYPE)
        }
    }

    private val viewBinding by lazy { VerifyHumanBinding.inflate(layoutInflater) }

    /**
     * Read from the "from" intent extra on first use; initBind sends it with the page-enter
     * tracking event.
     */
    private val mFrom by lazy { ViewUtils.stringExtra(intent, "from") }

    /**
     * Identity-only object: every request here carries it, and handlers drop result events whose
     * tag is a different object.
     */
    private val requestTag = Any()
    /**
     * Set on the io thread by the face-capture path only; the media path uses its own local of the
     * same name.
     */
    private var avatarResult: String? = null
    private var mDisposable: Disposable? = null
    /**
     * Holds the latest upload chain; each capture or selection overwrites it, and onDestroy
     * disposes whichever was stored last.
     */
    private var mAvatarDisposable: Disposable? = null

    /**
     * No code in this class assigns it; dismissProgressDialog does nothing while it is null.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    private fun getVerifyResult() {
        // builds the request for the current verification status
        val request = RequestHelper.checkedRequest(requestTag, "requestTag", requestTag, VerifyResultEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.verifyResultUrl)
        // The answer is not returned here; it is posted as a VerifyResultEvent with requestTag,
        // which initEvent's handler passes to showData.
        request.enqueue()
    }

    private fun initBind() {
        // reports entering the verification page together with its source
        RequestHelper.trackEvent(mFrom, "from", "enter_verification_page", "from", mFrom)
        // The two listeners differ only in the type string handed to requestPermission.
        viewBinding.btUpload.setOnClickListener {
            requestPermission(UPLOAD_AVATAR_TYPE)
        }
        viewBinding.button.setClickAction {
            requestPermission(VERIFY_HUMAN_TYPE)
        }
    }

    private fun initData() {
        // Binds the session user's avatar at size 120 before getVerifyResult asks for the status.
        AvatarBinder.bindAvatar(
            viewBinding.avatar,
            UserSession.instance.user,
            120,
            true
        )
        getVerifyResult()
    }

    internal fun requestPermission(type: String) {
        // Uses the engine's current activity rather than this one; if the engine has none, nothing
        // is requested.
        val activity = AppEngine.getInstance().activity ?: return

        // The type is captured by the callback object handed to the permission request.
        val perCallback = VerifyHumanActivityRequestPermissionClosure1x1(type)
        XYPermissionManager.create(activity)
            .addPermission(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            )
            .request(PermissionResultCallback(perCallback, activity, false))
    }

    private fun initEvent() {
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VerifyResultEvent) {
                if (event.isNotFromThisRequestTag(requestTag)) {
                    return
                }
                showData(event.result)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VerifyAvatarEvent) {
                // Dismisses before the tag check, so an avatar-check result carrying any tag also
                // closes this screen's dialog.
                dismissProgressDialog()
                if (event.isNotFromThisRequestTag(requestTag)) {
                    return
                }
                showData(event.verifyStatus)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserSetProfileEvent) {
                if (event.isNotFromThisRequestTag(requestTag)) {
                    return
                }
                // A failed profile update returns without dismissing the dialog.
                if (event.isFailed) {
                    return
                }
                dismissProgressDialog()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VerifyFaceConfirmEvent) {
                // No tag check: any face confirmation on the bus starts an upload here.
                processFaceCaptureResult(event.pictureResult)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MediaSelectorResultEvent) {
                // Only non-empty selections of type "image" proceed; any other type is ignored.
                if (event.isMediaEmpty() || event.type != "image") {
                    return
                }
                processMediaSelectorResult(event)
            }
        })
    }

    private fun showProgressDialog(timeOut: Long = 1000) {
        // launchWhenResumed suspends until the activity is resumed, so the runnable is not posted
        // while it is paused.
        lifecycleScope.launchWhenResumed {
            runOnUiThread(ShowProgressRunnable(this@VerifyHumanActivity, timeOut))
        }
    }

    private fun processFaceCaptureResult(pictureResult: String) {
        showProgressDialog()
        val uri = Uri.parse(pictureResult)
        val path = UriPathResolver.toPath(this, uri)

        // An unresolvable URI ends here with the stored subscription cleared.
        if (path == null) {
            mAvatarDisposable = null
            return
        }

        // The path the source emits, the upload and the check request are all handled on the io
        // scheduler, with no switch to main.
        mAvatarDisposable = Single.create(FilePathSource(path))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ compressedPath: String ->
                val param = UploadParam(
                    compressedPath,
                    UploadCategory.AVATAR,
                    "IMAGE",
                    "",
                    1
                )
                // The returned string is both stored and sent as unverifiedAvatar; a null return
                // throws at the !!.
                avatarResult = param.upload()
                val uploadResult = avatarResult!!

                // The check comes back as VerifyAvatarEvent with requestTag, whose handler
                // dismisses the dialog and shows the new status.
                val request = JsonEventRequest(requestTag, VerifyAvatarEvent::class.java)
                // sets the url, posts the unverified avatar and enqueues the request
                RequestHelper.sendWithQuery(
                    request.requestData,
                    ApiUrls.userAuthCheckUrl,
                    "unverifiedAvatar",
                    uploadResult,
                    request
                )
            }) { throwable: Throwable ->
                dismissProgressDialog()
                // Failures of the chain land here; the dialog is closed and the trace printed.
                throwable.printStackTrace()
            }
    }

    private fun processMediaSelectorResult(event: MediaSelectorResultEvent) {
        showProgressDialog()
        // Only fromType 2 is handled, and only the first entry of imagePathList is uploaded.
        if (event.fromType == 2) {
            mAvatarDisposable = Single.create(FilePathSource(event.imagePathList[0]!!))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { path: String ->
                        val param = UploadParam(
                            path,
                            UploadCategory.AVATAR,
                            "IMAGE",
                            "",
                            1
                        )
                        val avatarResult = param.upload()
                        // The new avatar is shown locally at size 120 as a circle before the
                        // profile request is sent.
                        val loadParam = ImageLoadParam.Builder()
                            .url(avatarResult)
                        loadParam.size(120)
                        loadParam.isCircle = true
                        // The view is bound on the main thread, posted from the io thread the
                        // subscription observes on.
                        runOnUiThread { AvatarBinder.applyRequest(viewBinding.avatar, loadParam.build()) }
                        val requestHandler = UserInfoDataSetAvatarRequestHandlerClosure(requestTag, false)
                        ApiRequest.create(UserSetProfileEvent::class.java).apply {
                            requestData.setRequestUrl(ApiUrls.setProfileUrl)
                            request.setPostEventWhenFail(true)
                            request.setRequestHandler(requestHandler)
                            // The uploaded string becomes the avatar post field for setProfileUrl.
                            requestData.addPostData("avatar", avatarResult)
                        }.enqueue()
                        // Dismisses right after enqueueing, without waiting for the profile
                        // response.
                        dismissProgressDialog()
                    },
                    VerifyHumanActivityProcessMediaSelectorResultClosure2
                )
        }
    }


    /**
     * Maps the server status string to the status image and buttons; null or any other value
     * leaves the views untouched. Example: "verifying" disables the verify button, relabels it as
     * under review and disables and hides upload, while the other three enable verify and make
     * upload visible.
     */
    private fun showData(result: String?) {
        when (result) {
            "success" -> {
                viewBinding.statusImage.setImageResource(R.drawable.verify_human_success)
                viewBinding.button.isEnabled = true
                viewBinding.button.text = getString(R.string.verify)
                viewBinding.btUpload.visibility = View.VISIBLE
            }
            "failed" -> {
                viewBinding.statusImage.setImageResource(R.drawable.verify_human_fail)
                viewBinding.button.isEnabled = true
                viewBinding.btUpload.visibility = View.VISIBLE
                viewBinding.button.text = getString(R.string.verify)
            }
            "verifying" -> {
                viewBinding.statusImage.setImageResource(R.drawable.verify_human_verifying)
                viewBinding.button.isEnabled = false
                viewBinding.button.text = getString(R.string.verify_under_review)
                viewBinding.btUpload.isEnabled = false
                viewBinding.btUpload.visibility = View.INVISIBLE
            }
            "unverified" -> {
                viewBinding.statusImage.setImageResource(R.drawable.verify_human_unverified)
                viewBinding.button.isEnabled = true
                viewBinding.button.text = getString(R.string.verify)
                viewBinding.btUpload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Order matters: the content view is set before toolbar and title, and initEvent registers
     * handlers before initData sends the status request, so its result event has a subscriber.
     */
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBinding.root)
        initToolbar()
        setTitle(R.string.verification)
        initBind()
        initEvent()
        initData()
    }

    /**
     * Disposes the upload chain so its callbacks stop after the screen is gone, then closes the
     * dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        mAvatarDisposable?.dispose()
        dismissProgressDialog()
    }

    /**
     * Posted through runOnUiThread so io-thread callbacks can call it; a null dialog is skipped.
     */
    fun dismissProgressDialog() {
        runOnUiThread {
            progressDialog?.let {
                it.dismiss()
            }
        }
    }
}
