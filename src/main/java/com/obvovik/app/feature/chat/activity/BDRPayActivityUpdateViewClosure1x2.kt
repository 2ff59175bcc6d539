/*
 * Click callback whose action depends on where the activity was opened from and on the held
 * DepthInfo's giftStatus. An mFrom of "fromFake" overrides everything: the callback posts
 * FakeSendGiftEvent and closes the activity. Otherwise, status 0 sends the gift and logs a level 1
 * send event. Status 1 logs a pay click and opens the VIP dialog. Status 2 logs two pay events and
 * then requests the pay-way list. Any other status does nothing.
 */
package com.obvovik.app.feature.chat.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.prefs.Prefs
import com.obvovik.app.event.recruit.FakeSendGiftEvent
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

internal class BDRPayActivityUpdateViewClosure1x2(
    val activity: BDRPayActivity,
    val depthInfo: DepthInfo
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The return stops the fake origin from also running the gift-status branches below.
        if (activity.mFrom == "fromFake") {
            FakeSendGiftEvent().post()
            activity.finish()
            return
        }
        if (depthInfo.giftStatus == 0) {
            BDRPayActivity.sendDepthGift(activity, 0)
            val sendEvent = AnalyticsTracker.event("gift_show_page_send_but")
            AnalyticsTracker.putInt(sendEvent, "level", 1)
            sendEvent.track()
        } else if (depthInfo.giftStatus == 1) {
            val heyoGold = Prefs.HeyoKeys.heyoGold
            val payEvent = AnalyticsTracker.event("pay_btn_click")
            AnalyticsTracker.putString(payEvent, "fromScene", heyoGold)
            AnalyticsTracker.putString(payEvent, "fromPage", "")
            payEvent.track()
            val mFrom = activity.mFrom
            // An empty mFrom falls back to "depth" as the source, so the dialog never receives an
            // empty origin.
            AmoPrivilegeOpenVipDialog.show(
                heyoGold,
                if (mFrom.length == 0) "depth" else mFrom,
                activity.toUid,
                activity.groupId
            )
        } else if (depthInfo.giftStatus == 2) {
            val payEvent = AnalyticsTracker.event("pay_btn_click")
            AnalyticsTracker.putString(payEvent, "fromScene", "vip_depth_relationship")
            AnalyticsTracker.putString(payEvent, "fromPage", "")
            payEvent.track()
            val payButEvent = AnalyticsTracker.event("gift_show_page_pay_but")
            AnalyticsTracker.putInt(payButEvent, "level", 1)
            payButEvent.track()
            BDRPayActivity.requestPayWayList(activity)
        }
    }
}
