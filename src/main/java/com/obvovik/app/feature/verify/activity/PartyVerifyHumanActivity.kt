package com.obvovik.app.feature.verify.activity

import android.app.ProgressDialog
import android.content.Intent
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.config2.ApiUrls
import app.threadmonitor.TaskExecutor
import app.ui.binding.PartyVerifyHumanBinding
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.verify.PartyRoomAvatarUploadEvent
import com.obvovik.app.media.selector.MediaSelector
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.upload.UploadParam
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Party-room verification (Router.openPartyVerify, from RoomCrateNoVerifyActivity): the upload text
 * picks one photo (a MediaSelectorResultEvent with fromType 2, PartyVerifyHumanEventHandler), which is
 * uploaded and sent as the room avatar (answer PartyRoomAvatarUploadEvent); the start button opens
 * the result page, which polls the verification result.
 */
class PartyVerifyHumanActivity : BaseViewBindingActivity<PartyVerifyHumanBinding>() {

    val requestTag = Any()

    /** The running pick-and-upload; replaced by the next pick, disposed with the page. */
    var subscription: Disposable? = null

    var dialog: ProgressDialog? = null

    override fun setupViewsClickListener() {
        val binding = requireViewBinding()
        binding.uploadPhotoText.setOnClickListener { MediaSelector.getInstance().launch(1, true, 2, false) }
        binding.startVerifyButton.setOnClickListener {
            startActivity(Intent(this, PartyVerifyHumanResultActivity::class.java))
        }
    }

    override fun setupEventHandler(): SimpleEventHandler = PartyVerifyHumanEventHandler(this)

    /** Shows the progress dialog; it closes by itself after [timeOut] ms unless the upload answer closed it. */
    fun showProgressDialog(timeOut: Long) {
        runOnUiThread {
            dialog = ProgressDialog(this).also { it.show() }
            TaskExecutor.postDelayed({ dismissProgressDialog() }, timeOut)
        }
    }

    fun dismissProgressDialog() {
        runOnUiThread { dialog?.dismiss() }
    }

    /** Runs on the io thread with the compressed photo: upload, show it, send it as the room avatar. */
    fun processMediaSelectorResultSuccess(): Consumer<String> = Consumer { path ->
        val url = UploadParam(path, UploadCategory.AVATAR, "IMAGE", "", 1).upload()
        runOnUiThread {
            viewBinding?.let {
                AvatarBinder.applyRequest(it.avatar, ImageLoadParam.Builder().url(url).build())
            }
        }
        val request = JsonEventRequest(requestTag, PartyRoomAvatarUploadEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.roomAvatarUploadUrl)
        request.requestData.addPostData("url", url)
        request.enqueue()
    }

    fun processMediaSelectorResultError(): Consumer<Throwable> = Consumer { throwable ->
        dismissProgressDialog()
        throwable.printStackTrace()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        dialog?.dismiss()
    }
}
