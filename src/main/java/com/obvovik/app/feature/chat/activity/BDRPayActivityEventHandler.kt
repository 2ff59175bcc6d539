/*
 * Handles the EventBus replies for BDRPayActivity on the main thread. It fills the activity's
 * fields, updates its two layouts and finishes it after a free gift is sent. Most handlers ignore
 * events whose request tag is not the activity's requestTag, but the two payment-completion events
 * are not filtered this way. The user-info reply stores depthInfo and draws the level-one or
 * level-two layout. The product reply stores productBean, and for gift status 2 both replies call
 * querySkuDetails, so whichever arrives last queries with the product code. A successful payment
 * then sends the depth gift using the stored gift status.
 */
package com.obvovik.app.feature.chat.activity

import app.click.setClickAction
import app.click.setThrottledClick
import app.engine.AppResources
import app.engine.ToastHelper
import com.android.billingclient.api.AppLog
import app.support.UserSession
import org.greenrobot.eventbus.Subscribe
import app.util2.ViewUtils
import com.obvovik.app.event.chat.relationship.ChatUserInfoEvent
import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.obvovik.app.event.chat.relationship.WishRecommendListEvent
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the activity whose fields the handlers read and write; its layouts are reached through
 * levelOneBinding and levelTwoBinding.
 */
class BDRPayActivityEventHandler internal constructor(activity: BDRPayActivity) :
    SimpleEventHandler() {
    private val activity: BDRPayActivity

    init {
        this.activity = activity
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // A payment that has not finished does nothing, and so does one that arrives before any
        // user info has set depthInfo.
        if (event.finishFlag) {
            activity.depthInfo?.let { depthInfo ->
                BDRPayActivity.sendDepthGift(activity, depthInfo.giftStatus)
            }
        }
    }

    /**
     * air列表返回
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        // With no productBean yet, the pay-way list is dropped; an empty mFrom is passed on as
        // "depth".
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        activity.productBean?.run {
            ThirdPayHelper.launchThirdPay(
                activity,
                activity.googlePay,
                activity.skuDetails,
                this,
                event.payWayList,
                activity.toUid,
                activity.groupId,
                activity.mFrom.ifEmpty {
                    "depth"
                }
            )
        }
    }

    /**
     * 赠送免费礼物成功
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DepthSendGiftEvent) {
        // Only a gift-send reply for this activity's own request closes it.
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        // 关闭免费礼物界面
        activity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        // A null or empty product list keeps any earlier productBean, and only a log line and a
        // toast result.
        if (event.products.isNullOrEmpty()) {
            AppLog.w("user-depth", "PrivilegeProductData is empty")
            ToastHelper.getInstance().showIfReady("接口返回空")
        } else {
            // Only the first product is used; for a reply with three products, element 0 becomes
            // productBean.
            activity.productBean = event.products!![0]
            // A status-2 user info that arrived earlier queried without a product code.
            activity.depthInfo?.takeIf { it.giftStatus == 2 }?.let { depthInfo ->
                activity.querySkuDetails(
                    arrayListOf(activity.productBean?.productCode)
                        .filterNotNull().toMutableList(),
                    depthInfo.giftButtonMemo
                )
            }
        }
    }

    //PayerMax或Air支付完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        // Works like the Google payment handler but keys on the success flag, and has no
        // request-tag check.
        if (event.success) {
            activity.depthInfo?.let { depthInfo ->
                BDRPayActivity.sendDepthGift(activity, depthInfo.giftStatus)
            }
        }
    }

    //查询招呼
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WishRecommendListEvent) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        // The list is stored on the activity before showRandomMessage is called with it.
        activity.messageList = event.list
        BDRPayActivity.showRandomMessage(activity)
    }

    //查询用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUserInfoEvent) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        val userInfo = event.chatUserInfo
        // depthInfo is stored before the layout update, so the later product and payment handlers
        // can read its giftStatus.
        activity.depthInfo = userInfo.depthInfo
        // Only level 1 uses the level-one layout; every other level value, such as 0 or 3, draws
        // the level-two layout.
        if (activity.level == 1) {
            updateLevel1UI(userInfo.depthInfo)
        } else {
            updateLevel2UI(userInfo.depthInfo)
        }
    }

    // 更新 level1 ui
    private fun updateLevel1UI(depthInfo: DepthInfo) {
        // The gift image and label follow the user's gender, so a male user sees the girl assets.
        activity.levelOneBinding.imgGift.setImageResource(
            if (UserSession.instance.user.isMale) R.drawable.depth_relationships_gift_girl else R.drawable.depth_relationships_gift_boy
        )
        activity.levelOneBinding.tvGift.setText(
            activity.getString(
                if (UserSession.instance.user.isMale) R.string.depth_relationships_gift_girl else R.string.depth_relationships_gift_boy
            )
        )
        // Statuses 0 and 1 differ only in the badge text. Status 2 hides the badge and queries
        // prices. Any other status changes neither the badge nor the button text.
        when (depthInfo.giftStatus) {
            0 -> {
                ViewUtils.show(activity.levelOneBinding.tvGiftStatus)
                activity.levelOneBinding.tvGiftStatus.text =
                    activity.getString(R.string.free)
                activity.levelOneBinding.tvContinue.text = depthInfo.giftButtonMemo
            }
            1 -> {
                ViewUtils.show(activity.levelOneBinding.tvGiftStatus)
                activity.levelOneBinding.tvGiftStatus.text =
                    activity.getString(R.string.one_free_gift_for_you)
                activity.levelOneBinding.tvContinue.text =
                    depthInfo.giftButtonMemo
            }
            2 -> {
                //查询
                ViewUtils.hide(activity.levelOneBinding.tvGiftStatus)
                // The product code list is empty when productBean has not arrived yet; the
                // product reply then repeats this query.
                activity.querySkuDetails(
                    arrayListOf(activity.productBean?.productCode)
                        .filterNotNull().toMutableList(),
                    depthInfo.giftButtonMemo
                )
            }
        }
        // The continue button gets its click action for every status, and repeat taps within 500
        // ms are throttled.
        activity.levelOneBinding.tvContinue.setThrottledClick(
            500L,
            BDRPayActivityUpdateViewClosure1x2(activity, depthInfo)
        )
    }

    // 更新 level2 ui
    private fun updateLevel2UI(depthInfo: DepthInfo) {
        //赠送的礼物 配置名称
        activity.levelTwoBinding.tvGiftName.text =
            if (UserSession.instance.user.isMale) {
                // The level-two gift name comes from AppResources rather than the activity's
                // getString.
                AppResources.getStringRes(R.string.sweet_ring)
            } else {
                AppResources.getStringRes(R.string.wedding_letter)
            }
        activity.levelTwoBinding.imgGift.setImageResource(
            if (UserSession.instance.user
                    .isMale
            ) R.drawable.depth_relationships_gift_girl2 else R.drawable.depth_relationships_gift_boy2
        )
        // Uses the same status rules as the level-one layout; the empty else branch leaves other
        // statuses untouched.
        when (depthInfo.giftStatus) {
            0 -> {
                ViewUtils.show(activity.levelTwoBinding.tvGiftStatus)
                activity.levelTwoBinding.tvGiftStatus.text =
                    activity.getString(R.string.free)
                activity.levelTwoBinding.tvContinue.text = depthInfo.giftButtonMemo
            }

            1 -> {
                ViewUtils.show(activity.levelTwoBinding.tvGiftStatus)
                activity.levelTwoBinding.tvGiftStatus.text =
                    activity.getString(R.string.one_free_gift_for_you)
                activity.levelTwoBinding.tvContinue.text =
                    depthInfo.giftButtonMemo
            }

            2 -> {
                //查询
                ViewUtils.hide(activity.levelTwoBinding.tvGiftStatus)
                // If productBean has not arrived yet, this queries with an empty code list, and
                // the product reply repeats the query.
                activity.querySkuDetails(
                    arrayListOf(activity.productBean?.productCode)
                        .filterNotNull().toMutableList(),
                    depthInfo.giftButtonMemo
                )
            }

            else -> {}
        }

        // Unlike the level-one button, this click action is set without a throttle interval.
        activity.levelTwoBinding.tvContinue.setClickAction(
            BDRPayActivityUpdateViewClosure2x2(depthInfo, activity)
        )

    }
}
