/*
 * Shows a dialog about chat intimacy progress between the current user and another user, built
 * from an IntimacyInfoJsonEvent and a toUid in the fragment arguments. handleArguments fills in
 * the avatars, the gender layouts, the current value, the distance to the next level, the progress
 * percentage and the button label, then logs a popup show event. The button label also acts as
 * state. The click listener compares it with the OK string to decide whether to post
 * ChatIntimacyNeedGiveGiftEvent, so handleArguments must set it before any click.
 */
package com.obvovik.app.feature.chat.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.AnalyticsTracker
import app.support.UserSession
import app.avatar.drawee.bindAvatar
import app.ui.binding.DialogChatIntimacyInfoBinding
import chatstate.IntimacyInfoStore
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.event.chat.ChatIntimacyNeedGiveGiftEvent
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import app.util2.setOnClick
import app.util2.setVisible

class ChatIntimacyInfoDialog : BaseViewBindingDialogFragment<DialogChatIntimacyInfoBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun setupViewsClickListener() {
        // The label is either the continue text or the OK text, chosen from giveGift() in
        // handleArguments. Only the continue path posts the gift event, and each path logs a click
        // with its own scene and button type before dismissing.
        binding?.tvContinue?.setOnClick {
            binding?.apply {
                if (tvContinue.text == getString(R.string.common_ok)) {
                    AnalyticsTracker.event("all_popup_btn_click").apply {
                        putString("from_scenes", "intimacy_component_popup_after")
                        putString("btn_type", "ok")
                    }.track()
                } else {
                    ChatIntimacyNeedGiveGiftEvent().post()
                    AnalyticsTracker.event("all_popup_btn_click").apply {
                        putString("from_scenes", "intimacy_component_popup")
                        putString("btn_type", "continue")
                    }.track()
                }
                dismiss()
            }
        }
    }

    override fun handleArguments(arguments: Bundle?) {
        binding?.apply {
            val uid = arguments?.getString("toUid")
            // A missing value or one of another type gives null, which skips all of the setup
            // below, including the show analytics.
            val intimacyInfo = arguments?.getSerializable("intimacyInfo") as? IntimacyInfoJsonEvent
            if (intimacyInfo != null) {
                val curValue = intimacyInfo.getCurValue()
                val nextValue = intimacyInfo.getNextLevelValue()
                // This is the remaining distance to the next level. A current value of 130 with a
                // next value of 120 gives -10, which the target text clamps to 0.
                val _target = nextValue - curValue

                ivRightAvatar.bindAvatar(
                    UserSession.instance.user, 56, true, 1,
                    R.color.colorWhiteNinetyOpacity, false, false
                )
                ivLeftAvatar.bindAvatar(
                    UserInfoDataProvider.ensureAndGetUser(uid), 56, true, 1,
                    R.color.colorWhiteNinetyOpacity, false, false
                )
                // The gender icons follow the user from UserSession.instance, the same user
                // shown in the right avatar.
                val isMale = UserSession.instance.user.isMale()
                manLayout.setVisible(isMale)
                womenLayout.setVisible(!isMale)

                tvCurrent.text = "${intimacyInfo.getCurValue()} ℃"

                IntimacyInfoStore.lastIntimacyEvent?.getDepthGroup()

                tvTarget.text =
                    "${getString(R.string.chat_intimacy_info_dialog_distance_target_value)} ${if (_target < 0) 0 else _target} ℃"
                tvContinue.text =
                    if (intimacyInfo.giveGift()) getString(R.string.continue_bt_text) else getString(
                        R.string.common_ok
                    )
                // Starts at 0 and keeps that value unless the block below assigns it.
                var percent = 0

                catchErrorToString {
                    // The current value is capped at the next-level value so the percentage tops
                    // out at 100: current 30 with next 120 gives 25, and current 150 with next 120
                    // gives 100. The division is done in Double, so a zero next value with a
                    // non-negative current value gives NaN, which toInt turns into 0.
                    val _curValue = if (curValue > nextValue) nextValue else curValue
                    percent = (_curValue * 1.0 / nextValue * 100).toInt()
                }
                tvProgress.text = "${percent}%"
                progressBar.progress = percent
                // Posted to the view's queue so it runs after layout, once the progress drawable
                // has bounds; a null drawable or bounds gives a margin of 0.
                root.post {
                    // The broken-heart markers are not in this layout (its binding has no such
                    // views), so both lookups find nothing and the markers are skipped.
                    root.findViewById<ImageView?>(R.id.ivBroken)?.apply {
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        // The margin is the drawable width times the percentage over 100, so a
                        // width of 400 at 25 percent gives 100.
                        lp.marginStart = progressBar.progressDrawable?.bounds?.width()?.times(percent)
                            ?.div(100) ?: 0
                        layoutParams = lp
                    }
                    root.findViewById<ImageView?>(R.id.ivBrokenFalse)?.apply {
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        lp.marginStart = progressBar.progressDrawable?.bounds?.width()?.times(percent)
                            ?.div(100) ?: 0
                        layoutParams = lp
                        setImageDrawable(progressBar.progressDrawable)
                    }
                }

                AnalyticsTracker.event("all_popup_show").apply {
                    putString("from_scenes", "intimacy_component_popup")
                }.track()
            }
        }
    }

    override fun runUiSetup() {
        super.runUiSetup()
        setTransparentBackground()
    }
}
