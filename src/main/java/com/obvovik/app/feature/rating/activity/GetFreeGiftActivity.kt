/*
 * Runs a screen with two buttons, rate now and submit, and an image list whose attachments are
 * uploaded as feedback media. On creation it secures the window, registers the activity with
 * AppEventBus, wires both buttons, builds the image adapter and finally creates the
 * FeedbackMediaManager kept in imagePicker. When there are no URIs, submit calls uploadPhotos with
 * an empty list. Otherwise it maps each URI to an absolute file path and passes a batch upload
 * task to TaskExecutor. Both buttons log an "all_popup_btn_click" event with a different btn_type.
 */
package com.obvovik.app.feature.rating.activity

import android.os.Bundle
import android.view.WindowManager
import app.audio.of
import app.click.setClickAction
import app.click.setThrottledClick
import app.diff.MultiTypeAdapter
import app.dispatch.DispatchRunnable3
import app.feedback.ui.MomentImageItemProvider as FeedbackImageItemProvider
import app.feedback.ui.MomentAddItemProvider
import app.feedback.upload.FeedbackMediaManager
import app.feedback.upload.UploadCallback
import app.upload.callback.BatchUploadTask
import app.threadmonitor.TaskExecutor
import app.ui.binding.GetFreeGiftBinding
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.app.router.Router
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import java.io.File
import java.util.LinkedList

class GetFreeGiftActivity : BaseViewBindingActivity<GetFreeGiftBinding>() {
    /**
     * This lock is shared with the FeedbackMediaManager built at the end of
     * onCreateSafelyAfterAppFinishInit.
     */
    val lock = Any()
    var mediaAdapter: MultiTypeAdapter<FeedbackMediaItemBase>? = null

    var imagePicker: FeedbackMediaManager? = null
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        // FLAG_SECURE stops the window's content from showing in screenshots and in the
        // recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        initToolbar()
        AppEventBus.bindContainerAndHandler(this, GetFreeGiftActivityInitEventClosure(this))
        setTitle(getString(R.string.get_free_gifts))
        viewBinding?.let {
            it.tvRateNow.setThrottledClick(1000L) {
                rateNow(this)
            }
            setClickAction(it.tvSubmit) {
                // imagePicker stays null until the end of onCreateSafelyAfterAppFinishInit. With
                // no manager, nothing is uploaded, but the click is still logged.
                imagePicker?.let { manager ->
                    if (manager.mediaUris.isEmpty()) {
                        // An empty list still reaches uploadPhotos, so submitting without media
                        // goes through the manager too.
                        manager.uploadPhotos(ArrayList())
                    } else {
                        // upload the selected images as feedback media
                        val filePaths = LinkedList<String>()
                        for (uri in manager.mediaUris) {
                            // The paths keep the order of mediaUris.
                            filePaths.add(File(uri.path).absolutePath)
                        }
                        val category = UploadCategory.FEEDBACK
                        val callback = UploadCallback(manager)
                        // Results go to an UploadCallback built around the same manager that holds
                        // the URIs.
                        TaskExecutor.execute(DispatchRunnable3(BatchUploadTask(filePaths, category), callback, 9))
                    }
                }
                // This is logged whether or not any media was sent.
                of("all_popup_btn_click").apply {
                    putString("from_scenes", "activity_rules_page")
                    putString("btn_type", "submit")
                }.track()
            }
        }
        mediaAdapter = MultiTypeAdapter<FeedbackMediaItemBase>().apply {
            addItemType(0, FeedbackImageItemProvider::class.java, 9)
            addItemType(1, MomentAddItemProvider::class.java, 1)
        }
        requireViewBinding().feedbackImageRecyclerview.adapter = mediaAdapter
        // The manager is stored in imagePicker before postScreenshotPreview.
        // GetFreeGiftActivityInitEventOnEventClosure1x2 reads that field to add incoming images.
        FeedbackMediaManager(lock).also {
            imagePicker = it
        }.postScreenshotPreview()
    }

    companion object {
        const val initialCount = 0

        @JvmStatic
        fun rateNow(activity: GetFreeGiftActivity) {
            Router.instance.openPlayStoreListing(activity)
            of("all_popup_btn_click").apply {
                putString("from_scenes", "activity_rules_page")
                putString("btn_type", "rate_now")
            }.track()
        }
    }
}
