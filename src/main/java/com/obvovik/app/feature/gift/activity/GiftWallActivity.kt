/*
 * Builds a gift wall screen with two gift grids under a status-bar spacer offset by the stored
 * notch height. It also logs a page-enter analytics event and requests wall details for the user,
 * chat and group ids taken from the intent. The request has no callback here: its answer is typed
 * as GiftWallInfoEvent and goes through the event bus to the GiftWallEventHandler bound at the end
 * of setup. That handler is built with this activity, whose adapters are public fields.
 */
package com.obvovik.app.feature.gift.activity

import adapter.GiftWallGridAdapter
import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.ActivityGiftWallBinding
import app.click.setClickAction
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.gift.GiftWallInfoEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.gift.GiftWallEventHandler
import app.completeprofile.tags.BundleHelper.addGridSpacing as setupGrid
import app.util.StatusBarUtils

class GiftWallActivity : BaseViewBindingActivity<ActivityGiftWallBinding>() {

    @JvmField
    val giftWallAdapter = GiftWallGridAdapter()

    @JvmField
    val luckyBoxAdapter = GiftWallGridAdapter()

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()

        val pageEnterEvent = AnalyticsTracker.startEvent("all_page_enter")
        pageEnterEvent.putString("from", "gift_wall")
        pageEnterEvent.putString("from_scenes", "enter_profile_page")
        pageEnterEvent.track()
        // Copying viewBinding to a local lets the null check smart-cast it. When it is null, all
        // view setup is skipped, but the request and the handler binding below still run.
        val viewBinding = viewBinding
        if (viewBinding != null) {
            val mmkv = MMKV.defaultMMKV()
            val statusBarHeight = StatusBarUtils.getStatusBarHeight()
            // Falls back to the live status bar height when no notch height has been stored under
            // this key.
            val notchHeight = mmkv.getInt("key_notch_height", statusBarHeight)

            val statusLayoutParams = viewBinding.vStatusBar.layoutParams
            // Only margin-capable layout params get the offset. With any other type, the spacer
            // keeps its layout-defined position.
            if (statusLayoutParams is ViewGroup.MarginLayoutParams) {
                statusLayoutParams.topMargin = notchHeight
            }

            // 点击返回
            viewBinding.ivBack.setClickAction {
                finish()
            }

            // 普通礼物列表
            viewBinding.rvNormalGift.adapter = giftWallAdapter
            setupGrid(4, 6, 16, false, viewBinding.rvNormalGift)

            // 幸运礼物列表
            viewBinding.rvLuckyGift.adapter = luckyBoxAdapter
            // The lucky grid gets exactly the same arguments as the normal grid, so the two lay
            // out alike.
            setupGrid(4, 6, 16, false, viewBinding.rvLuckyGift)
        }

        // 请求礼物墙数据
        val toUserId = intent.getStringExtra("toUserId")
        val chatUserId = intent.getStringExtra("chatUserId")
        val groupId = intent.getStringExtra("groupId")
        val request = JsonEventRequest(Any(), GiftWallInfoEvent::class.java)
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.giftWallDetailUrl)
        requestData.addQueryData("toUserId", toUserId)
        requestData.addQueryData("chatUserId", chatUserId)
        requestData.addQueryData("groupId", groupId)
        request.enqueue()

        AppEventBus.bindContainerAndHandler(this, GiftWallEventHandler(this))
    }
}
