/*
 * Bottom popup for the swipe-card tip. On creation it binds its layout and records a popup-show
 * event, and tapping continue logs an ok click and then dismisses it.
 */
package com.obvovik.app.feature.profile.dialog

import android.content.Context
import app.click.setClickAction
import app.ui.binding.LikesGuideBinding
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.heyo.R

class LikesGuideDialog(context: Context) : BottomPopupView(context) {
    /**
     * Set only in onCreate, so reading it earlier throws.
     */
    lateinit var mBinding: LikesGuideBinding
    override fun onCreate() {
        mBinding = LikesGuideBinding.bind(popupImplView)

        com.netease.nimlib.AnalyticsEvents.track("all_popup_show", "from_scenes", "swipe_card_tip")
        mBinding.tvContinue.setClickAction {
            com.alibaba.fastjson.asm.ClickLogger.logClick(
                it, "it",
                "all_popup_btn_click", "from_scenes", "swipe_card_tip", "btn_type", "ok"
            )
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_likes_guide

    companion object{

    }
}
