/*
 * Runs a four-step profile setup in a ViewPager2 that changes page only through code. Each
 * emission of the view model's live data moves one page forward. The back icon and system back
 * both go through processOnBackPressed, which moves one page back, or shows an exit dialog on the
 * first page. On create, the screen requests the user's profile tagged with requestTag, and
 * LabelEventHandler, bound to this activity, follows that response with a labels request. Skip
 * records a click, posts a status update, shows a toast and closes the screen.
 */
package com.obvovik.app.feature.completeprofile.activity

import app.audio.AnalyticsTracker
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.ActivityCompleteProfileBinding
import app.callback2.ProgressPageCallback
import app.click.setClickAction
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.completeprofile.dialog.CompleteProfileExitConfirmDialog
import com.obvovik.app.feature.completeprofile.fragment.UploadPhotosFragment
import com.obvovik.app.feature.completeprofile.fragment.UserIntroductionFragment
import com.obvovik.app.feature.completeprofile.fragment.UserTagsFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.engine.ToastHelper
import com.lxj.xpopup.core.PopupInfo
import app.support.UserSession
import app.util2.ViewUtils
import viewmodel.CompleteProfileViewModel

/**
 * Complete personal information page.
 * Contains 4 ViewPager2 pages.
 */
class CompleteProfileActivity : BaseViewModelActivity<ActivityCompleteProfileBinding, CompleteProfileViewModel>() {

    companion object {
        /**
         * Marks requests made by this screen, so LabelEventHandler can ignore profile responses
         * with other tags.
         */
        val requestTag = Any()
    }

    /**
     * Lazy, so the four fragments are built once per activity. Their order sets the page index: 0
     * photos, 1 and 2 tags with different keys, 3 introduction.
     */
    private val mFragments: List<BaseViewBindingFragment<*>> by lazy {
        listOf(
            UploadPhotosFragment(),
            UserTagsFragment("current_situation"),
            UserTagsFragment("personality_label"),
            UserIntroductionFragment(),
        )
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        setLightStatusBar()

        viewBinding?.apply {
            // 返回按钮
            ivBack.setOnClickInterceptListener {
                KeyboardUtils.hideSoftInput(ivBack)
                // Uses the same handler as system back, so both step back through the pages in the
                // same way.
                processOnBackPressed(this@CompleteProfileActivity)
            }

            tvSkip.setClickAction {
                val event = AnalyticsTracker.event("all_page_btn_click")
                AnalyticsTracker.addParam(event, "from_scenes", "about_me_page")
                AnalyticsTracker.addParam(event, "btn_type", "skip_btn")
                event.track()
                // The response is not awaited; finish() runs right after the request is enqueued.
                JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).also {
                    it.requestData.requestUrl = ApiUrls.updateGiftingProfileStatusUrl
                }.enqueue()
                ToastHelper.instance.showResId(R.string.complete_profile_tips)
                finish()
            }

            // 配置ViewPager2
            vpContainer.offscreenPageLimit = 4
            vpContainer.isUserInputEnabled = false // 禁用滑动，通过按钮控制
            // The adapter serves mFragments in list order. With four pages and the limit of 4
            // above, every fragment stays alive off screen and keeps its input.
            vpContainer.adapter = ProfilePagerAdapter(mFragments)

            // Inside apply, this is the binding, not the activity.
            vpContainer.registerOnPageChangeCallback(ProgressPageCallback(this))
        }

        // The !! throws if the session has no uid, so this screen needs a signed-in user.
        val uid = UserSession.instance.user.uid!!
        // The requestTag lets LabelEventHandler recognise this response and send the labels
        // request after it.
        val request = JsonEventRequest(requestTag, UserProfileEvent::class.java)
        request.requestData.requestUrl = ApiUrls.userProfileUrl
        request.requestData.addQueryData("uid", uid)
        request.enqueue()

        // The emitted value is ignored. Each emission moves one page forward, for example from 1
        // to 2. On page 3, the last, nothing happens.
        viewModel?.liveData?.observe(this) {
            val currentPage = viewBinding?.vpContainer?.currentItem ?: 0
            if (currentPage < 3) {
                showPage(currentPage + 1)
            }
        }

        AppEventBus.bindContainerAndHandler(this, LabelEventHandler())

        // Enabled from the start, so system back always goes to processOnBackPressed and never to
        // the default finish.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                processOnBackPressed(this@CompleteProfileActivity)
            }
        }
        this@CompleteProfileActivity.onBackPressedDispatcher.addCallback(this@CompleteProfileActivity, callback)
    }

    /**
     * Animates to the page and shows skip only on the last page. With four fragments that is index
     * 3, and every other index hides it.
     */
    fun showPage(page: Int) {
        viewBinding?.vpContainer?.setCurrentItem(page, true)
        viewBinding?.tvSkip?.let { ViewUtils.setVisible(it, page == mFragments.size - 1) }
    }

    /**
     * Returns the prebuilt fragment instances instead of creating new ones.
     */
    inner class ProfilePagerAdapter(fragments: List<Fragment>) : FragmentStateAdapter(this@CompleteProfileActivity) {

        val pageFragments: List<Fragment> = fragments

        override fun getItemCount(): Int {
            return pageFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return pageFragments[position]
        }

    }

    /**
     * Callers pass this activity as self.
     */
    private fun processOnBackPressed(self: CompleteProfileActivity) {
        val currentPage = self.viewBinding?.vpContainer?.currentItem ?: 0
        if (currentPage <= 0) {
            // 第1步点返回 -> 弹出退出确认弹窗
            CompleteProfileExitConfirmDialog(
                self,
                { self.finish() }, // 取消 -> 直接关闭当前页面
                {}, // 确认 -> 什么都不做
            ).apply {
                popupInfo = PopupInfo()
            }.show()
        } else {
            // 后几步点返回 -> 回到上一步
            self.showPage(currentPage - 1)
        }
    }

}
