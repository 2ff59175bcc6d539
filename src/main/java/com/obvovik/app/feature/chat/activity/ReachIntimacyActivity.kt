/*
 * Shows the intimacy relationship with another user. The view model loads the info for the "toUid"
 * extra, and an observer fills the avatars, relationship time, intimacy values, level labels,
 * progress bar and unlock button from it. The toolbar is pushed below the notch, and gift events
 * go through a DepthGiftEventHandler bound on the app event bus. A page-enter analytics event
 * records whether this is the first visit, using a flag kept in MMKV.
 */
package com.obvovik.app.feature.chat.activity

import android.os.Bundle
import android.view.ViewGroup
import app.audio.LinkSpanUtils
import app.audio.addParam
import app.audio.createEvent
import beauty.UnlockClickListener
import app.ui.binding.ReachIntimacyBinding
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.feature.chat.vm.ReachIntimacyViewModel
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import sentence.ChatTouchListeners
import app.chat.sentence.DepthGiftEventHandler
import app.engine.AppResources as AppContextHolder
import app.util.StatusBarUtils

class ReachIntimacyActivity : BaseViewModelActivity<ReachIntimacyBinding, ReachIntimacyViewModel>() {

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        setTranslucent()
        setLightStatusBar()
        initToolbar(R.drawable.icon_toolbar_action_back_dark)

        // 处理刘海屏
        val notchHeight = MMKV.defaultMMKV().getInt("key_notch_height", StatusBarUtils.getStatusBarHeight())
        // The toolbar's top margin is the notch height saved under key_notch_height, or the status
        // bar height when none is saved; it is left alone if the layout params are not margin
        // params.
        viewBinding?.toolbar?.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = notchHeight
        }

        // A missing toUid extra becomes an empty string rather than null.
        viewModel?.getIntimacyInfo(intent.getStringExtra("toUid").orEmpty())

        AppEventBus.bindContainerAndHandler(this, DepthGiftEventHandler(this))

        // If intimacyInfo or its current value is null at this point, no observer is registered
        // and the views keep their layout defaults.
        viewModel?.intimacyInfo?.value?.observe(this) {
            viewBinding?.run {
                // The left avatar shows toAvatar and the right shows fromAvatar.
                Glide.with(leftUserAvatar).load(it.depthRelation.toAvatar).into(leftUserAvatar)
                Glide.with(rightUserAvatar).load(it.depthRelation.fromAvatar).into(rightUserAvatar)

                days.text = LinkSpanUtils.htmlToSpanned(it.depthRelation.relationTime)

                currentIntimacy.text = AppContextHolder.getAppContext().getString(R.string.current_intimacy, it.depthRelation.curValue)

                intimacyToNextLevel.text = AppContextHolder.getAppContext().getString(R.string.next_intimacy, it.depthRelation.nextDistance)

                beginLevel.text = it.depthRelation.curLevel

                targetLevel.text = it.depthRelation.nextLevel

                // scale is read as a fraction: 0.456 gives 45.6, which is truncated to 45.
                val progress = (it.depthRelation.scale.toFloat() * 100f).toInt()
                progressBarIntimacy.progress = progress
                // Above 90 the slide thumb drawable is used; 90 and below use the circle thumb.
                if (progress > 90) {
                    progressBarIntimacy.thumb = getDrawable(R.drawable.ic_reach_intimacy_progress_slide)
                } else {
                    progressBarIntimacy.thumb = getDrawable(R.drawable.ic_reach_intimacy_progress_slide_circle)
                }
                // At the two ends, 18dp of padding goes on the thumb's side: left padding at 0,
                // right padding at 100. Other values leave the padding as it is.
                if (progress == 0) {
                    progressBarIntimacy.setPadding(18f.dpToPx().toInt(), progressBarIntimacy.paddingTop, progressBarIntimacy.paddingRight, progressBarIntimacy.paddingBottom)
                }
                if (progress == 100) {
                    progressBarIntimacy.setPadding(progressBarIntimacy.paddingLeft, progressBarIntimacy.paddingTop, 18f.dpToPx().toInt(), progressBarIntimacy.paddingBottom)
                }
                progressBarIntimacy.setOnTouchListener(ChatTouchListeners.postDelayed)

                // When unlockButton is false, the button is dimmed to 0.3 alpha and its click
                // listener is removed.
                if (it.depthRelation.unlockButton) {
                    unlock.alpha = 1f
                    unlock.setOnClickListener(UnlockClickListener(this@ReachIntimacyActivity, 1))
                } else {
                    unlock.alpha = 0.3f
                    unlock.setOnClickListener(null)
                }
            }
        }

        // The flag defaults to true, so the first visit reads true and stores false at once; every
        // later visit reads false.
        val isFirstTimeReachIntimacyActivity = MMKV.defaultMMKV().getBoolean("key_first_time_reach_intimacy_activity", true)
        if (isFirstTimeReachIntimacyActivity) {
            MMKV.defaultMMKV().putBoolean("key_first_time_reach_intimacy_activity", false)
        }

        val pageEnterEvent = createEvent("all_page_enter")
        pageEnterEvent.addParam("from_scenes", "heart_relationship_page")
        // The value is sent as the string "true" or "false".
        pageEnterEvent.addParam("\$is_first_time", isFirstTimeReachIntimacyActivity.toString())
        pageEnterEvent.send()
    }
}
