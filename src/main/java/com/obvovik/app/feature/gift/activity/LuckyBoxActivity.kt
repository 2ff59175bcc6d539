/*
 * Builds a lucky box screen with a single gift grid under the same notch-offset status-bar spacer.
 * It logs a page-enter event tagged as coming from the lucky box banner, then requests banner
 * detail data. The answer is typed as LuckyBoxInfoEvent and reaches the screen through the
 * LuckyBoxEventHandler bound to the event bus. That handler is built with this activity and its
 * public adapter field.
 */
package com.obvovik.app.feature.gift.activity

import adapter.LuckyBoxAdapter
import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.LuckyBoxEventHolder
import app.click.setClickAction
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.gift.LuckyBoxInfoEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.gift.LuckyBoxEventHandler
import app.completeprofile.tags.BundleHelper.addGridSpacing as setupGrid
import app.util.StatusBarUtils

class LuckyBoxActivity : BaseViewBindingActivity<LuckyBoxEventHolder>() {

    @JvmField
    val luckyBoxAdapter = LuckyBoxAdapter()

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()

        val pageEnterEvent = AnalyticsTracker.startEvent("all_page_enter")
        pageEnterEvent.putString("from", "gift_page")
        pageEnterEvent.putString("from_scenes", "lucky_box_banner")
        pageEnterEvent.track()

        // A local copy allows the smart cast. If the binding is null, views stay unconfigured but
        // the request is still sent.
        val viewBinding = viewBinding
        if (viewBinding != null) {
            val mmkv = MMKV.defaultMMKV()
            val statusBarHeight = StatusBarUtils.getStatusBarHeight()
            // Uses the stored notch height, or the current status bar height when none was saved.
            val notchHeight = mmkv.getInt("key_notch_height", statusBarHeight)

            val statusLayoutParams = viewBinding.vStatusBar.layoutParams
            if (statusLayoutParams is ViewGroup.MarginLayoutParams) {
                statusLayoutParams.topMargin = notchHeight
            }

            // 点击返回
            viewBinding.ivBack.setClickAction {
                finish()
            }

            viewBinding.rvGift.adapter = luckyBoxAdapter
            // Spacing arguments differ from the gift wall's grids, so this grid is laid out
            // differently.
            setupGrid(3, 12, 12, false, viewBinding.rvGift)
        }

        // Unlike the gift wall request, only the URL is set, with no query data from the intent.
        val request = JsonEventRequest(Any(), LuckyBoxInfoEvent::class.java)
        request.requestData
            .setRequestUrl(ApiUrls.giftListTopBannerDetailUrl)
        request.enqueue()

        AppEventBus.bindContainerAndHandler(this, LuckyBoxEventHandler(this))
    }
}
