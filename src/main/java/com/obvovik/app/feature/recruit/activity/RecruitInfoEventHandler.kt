/*
 * Subscribes to main-thread bus events for the recruit info screen and writes their results into
 * the activity's views and fields. Profile, photo, label and face-verification results each fill
 * one part of the form. Label and verification results end by calling updateSubmitButton, so the
 * submit state follows the latest data. Any profile-save result also asks for the user's labels
 * again under the activity's request tag, and the reply comes back through the label handler here.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.obvovik.app.event.alvorix.GetUserLabelsEvent
import com.obvovik.app.event.alvorix.GetUserPhotoEvent
import com.obvovik.app.event.user.FaceVerifyStatusResultEvent
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.recruit.dialog.RecruitInfoSubmitSuccessDialog
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

import app.config2.ApiUrls
import app.engine.ToastHelper
import app.ui.binding.LayoutRecruitInfoStyleLabelTextBinding as RecruitInfoLabelTextBinding
import app.ui.binding.LayoutRecruitInfoStyleLabelAddBinding as RecruitInfoTagContainerBinding
import app.util.ScreenAdapter
import app.util2.hide

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.support.UserSession

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * All view work goes through the activity's nullable viewBinding, so those updates are skipped
 * when it is null.
 */
class RecruitInfoEventHandler(private val activity: RecruitInfoActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserProfileEvent) {
        activity.viewBinding?.inputText?.setText(event.profile.soliloquy)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetUserPhotoEvent) {
        // Only the first four fetched URLs are kept, matching the four adapter slots the index
        // arithmetic below assumes.
        activity.photoPaths =
            event.photos.take(4).map { photo -> photo.url }.toMutableList()
        val emptyCount =
            activity.photoAdapter.photos.count { it.isEmpty() }
        // Fetched photos go into the empty slots that follow the filled ones
        var index = 0
        for (photo in activity.photoPaths) {
            val pos = index++
            if (pos >= emptyCount) break
            // Example with four slots, two of them empty: pos 0 lands at index 2 and pos 1 at
            // index 3, so photos fill the last emptyCount slots. The loop stops once pos reaches
            // emptyCount.
            if (activity.photoAdapter.photos[pos + 4 - emptyCount].isEmpty()) {
                activity.photoAdapter.photos[pos + 4 - emptyCount] = photo
            }
        }
        activity.refreshAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetUserLabelsEvent) {
        // Replies tagged for other requests of the same event type are ignored.
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        activity.viewBinding?.let { binding ->
            val inflater = LayoutInflater.from(activity)
            // Old tags are cleared first, so repeated replies, such as the one after a save, don't
            // stack duplicate views.
            binding.tagLayout.removeAllViews()
            val selected =
                event.labels.filter { it.labelType == "personality_label" }
            // The container is inflated before any label view, so it stays first in tagLayout. It
            // gets the stroke background only when at least one personality label exists.
            val containerBinding =
                RecruitInfoTagContainerBinding.inflate(inflater, binding.tagLayout, true)
            if (selected.isNotEmpty()) {
                containerBinding.root.setBackgroundResource(R.drawable.shape_2cd2cf_stroke_1dp_50dp)
            }
            for (label in selected) {
                val tagView = RecruitInfoLabelTextBinding.inflate(inflater, binding.tagLayout, true)
                tagView.labelText.text = label.labelName
            }
            binding.chooseTagText.setText(R.string.recruit_info_choose_tag)
        }
        activity.updateSubmitButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSetProfileEvent) {
        // A saved profile from the submit button shows the success dialog, which closes the
        // screen; back and the back arrow have already closed it.
        if (!event.isFailed && !activity.isFinishing) {
            RecruitInfoSubmitSuccessDialog.show(activity) {
                activity.finish()
            }
        }
        // The labels request is sent whether or not the save failed.
        JsonEventRequest(
            activity.requestTag,
            GetUserLabelsEvent::class.java
        ).let { req ->
            req.requestData.apply {
                setRequestUrl(ApiUrls.getUserTabsUrl)
                addQueryData("uid", UserSession.instance.uid)
            }
            req.enqueue()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceVerifyStatusResultEvent) {
        // A non-blank real-person photo marks the user verified and loads it with rounded corners.
        // A blank one resets photoVerified to false.
        if (!event.realPersonPhoto.isBlank()) {
            activity.viewBinding?.verifyImage?.setImageResource(R.drawable.verify_human_success)
            activity.photoVerified = true
            activity.viewBinding?.let {
                Glide.with(activity)
                    .load(event.realPersonPhoto)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            ScreenAdapter.scaleInt(8).toInt()
                        )
                    )
                    .into(it.personVerifyPhoto)
            }
            activity.viewBinding?.startText?.hide()
        } else {
            activity.photoVerified = false
        }

        // The failure toast appears only when verifyPending is also true.
        if (event.verify == "failed" && activity.verifyPending) {
            ToastHelper.getInstance()
                .showResId(R.string.recruit_info_person_verify_failed)
        }
        activity.updateSubmitButton()
    }

}
