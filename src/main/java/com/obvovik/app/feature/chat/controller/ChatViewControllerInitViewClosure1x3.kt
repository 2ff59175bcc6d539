/*
 * Handles a tap on the intimacy gift float. The first tap by the current user shows
 * GetMoreIntimateDialog, and later taps open the payment page for the chat partner. The first-tap
 * flag is kept in default MMKV under a key suffixed with the current uid, so each account has its
 * own flag.
 */
package com.obvovik.app.feature.chat.controller

import com.android.billingclient.api.AnalyticsLogger
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog
import com.obvovik.app.router.Router
import app.support.UserSession

/**
 * 亲密度送礼浮窗点击监听器
 *
 * 首次点击弹出获取更多亲密度弹窗，之后点击直接跳转支付页。
 *
 * @param controller ChatViewController 实例
 */
internal class ChatViewControllerInitViewClosure1x3(
    private val controller: ChatViewController,
) : () -> Unit {
    override fun invoke() {
        val myUid = UserSession.instance.uid
        val mmkv = MMKV.defaultMMKV()
        // A missing key reads as true, so a user who has never tapped counts as first.
        val isFirst =
            mmkv.getBoolean("key_intimacy_gift_first_clicked" + myUid, true)
        val toUid = controller.adapterListener?.user?.uid
        // This return comes before the flag is written, so a blank target uid is only logged and
        // leaves the first-tap state unchanged.
        if (toUid.isNullOrBlank()) {
            AnalyticsLogger.log("IntimacyGiftFloatViewClickedEvent", "targetUserId isNullOrBlank")
            return
        }
        if (isFirst) {
            // 记录已点击过
            MMKV.defaultMMKV().putBoolean("key_intimacy_gift_first_clicked" + myUid, false)
            val fromPage = 2
            GetMoreIntimateDialog.show(
                toUid,
                controller.adapterListener?.chatIcon,
                fromPage,
                "intimacy_gift_popup"
            )
        } else {
            Router.instance.openBdrPay(
                controller.activity,
                toUid,
                controller.adapterListener?.chatIcon,
                1,
                "intimacy_gift_popup"
            )
        }
    }
}
