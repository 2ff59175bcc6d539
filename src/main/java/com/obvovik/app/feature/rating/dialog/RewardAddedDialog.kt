/*
 * Centered popup shown after a rating is submitted. Its title depends on the rating, and its icon
 * and description depend on the trigger source. While it is visible, its host window is marked
 * secure. On dismissal it clears that flag and posts a chat refresh event. show() is the entry
 * point: it builds the view and attaches a default PopupInfo before showing it.
 */
package com.obvovik.app.feature.rating.dialog

import android.content.Context
import android.view.WindowManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.app.event.chat.RefreshChatInfoEvent
import com.obvovik.heyo.R
import app.click.setClickAction
import app.ui.binding.RewardAddedBinding
import com.lxj.xpopup.core.PopupInfo

class RewardAddedDialog(
    context: Context,
    private val rating: Int,
    private val from: String,
) : CenterPopupView(context) {

    /**
     * Bound in onCreate, so reading it any earlier throws.
     */
    lateinit var mBinding: RewardAddedBinding

    override fun getImplLayoutId() = R.layout.dialog_reward_added

    override fun onCreate() {
        mBinding = RewardAddedBinding.bind(popupImplView)
        // FLAG_SECURE keeps the host window out of screenshots and screen recordings until
        // onDismiss clears it on that same window.
        hostWindow?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mBinding.continueText.setClickAction {
            dismiss()
        }
        // This uses the same threshold as the rating dialog: below 4 gets the opinion title, and 4
        // or above gets the evaluation title.
        if (rating < 4) {
            mBinding.titleText.setText(R.string.reward_added_title_opinion)
        } else {
            mBinding.titleText.setText(R.string.reward_added_title_evaluation)
        }
        // Only the exact source "first_ppv_watched" gets the VIP icon and description; every other
        // value gets the say-hi variant.
        if (from == "first_ppv_watched") {
            mBinding.icon.setImageResource(R.drawable.ic_reward_added_vip)
            mBinding.descText.setText(R.string.reward_added_desc_vip)
        } else {
            mBinding.icon.setImageResource(R.drawable.ic_reward_added_sayhi)
            mBinding.descText.setText(R.string.reward_added_desc_sayhi)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        hostWindow?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Posted after the flag is cleared, so listeners can reload chat info once the popup has
        // closed.
        RefreshChatInfoEvent().post()
    }

    companion object {
        /**
         * 显示弹窗
         */
        fun show(context: Context, rating: Int, from: String) {
            val popupConfig = PopupInfo()
            val popupView: BasePopupView = RewardAddedDialog(context, rating, from)
            // The popup is constructed directly, so a fresh PopupInfo with default settings is
            // assigned before show().
            popupView.popupInfo = popupConfig
            popupView.show()
        }
    }
}
