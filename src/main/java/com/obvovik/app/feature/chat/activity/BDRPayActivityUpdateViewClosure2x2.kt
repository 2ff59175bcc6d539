/*
 * Click callback that branches on the held DepthInfo's giftStatus: 0 sends the gift, 1 opens the
 * VIP dialog, 2 requests the pay-way list, and any other value does nothing. Each branch it takes
 * also tracks analytics and tags the send and pay-button events with level 2. mFrom is read only
 * to choose the dialog's source, never to skip the branches.
 */
package com.obvovik.app.feature.chat.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.prefs.Prefs
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

internal class BDRPayActivityUpdateViewClosure2x2(
    val depthInfo: DepthInfo,
    val activity: BDRPayActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (depthInfo.giftStatus == 0) {
            BDRPayActivity.sendDepthGift(activity, 0)
            val sendEvent = AnalyticsTracker.event("gift_show_page_send_but")
            AnalyticsTracker.putInt(sendEvent, "level", 2)
            sendEvent.track()
        } else if (depthInfo.giftStatus == 1) {
            val heyoGold = Prefs.HeyoKeys.heyoGold
            val payEvent = AnalyticsTracker.event("pay_btn_click")
            AnalyticsTracker.putString(payEvent, "fromScene", heyoGold)
            AnalyticsTracker.putString(payEvent, "fromPage", "")
            payEvent.track()
            val mFrom = activity.mFrom
            // The dialog gets heyoGold, the same value logged as fromScene. An empty mFrom becomes
            // "depth".
            AmoPrivilegeOpenVipDialog.show(
                heyoGold,
                if (mFrom.length == 0) "depth" else mFrom,
                activity.toUid,
                activity.groupId
            )
        } else if (depthInfo.giftStatus == 2) {
            // Status 2 logs the generic pay click with a fixed scene before the level-tagged
            // pay-button event, then requests pay ways.
            val payEvent = AnalyticsTracker.event("pay_btn_click")
            AnalyticsTracker.putString(payEvent, "fromScene", "vip_depth_relationship")
            AnalyticsTracker.putString(payEvent, "fromPage", "")
            payEvent.track()
            val payButEvent = AnalyticsTracker.event("gift_show_page_pay_but")
            AnalyticsTracker.putInt(payButEvent, "level", 2)
            payButEvent.track()
            BDRPayActivity.requestPayWayList(activity)
        }
    }
}
