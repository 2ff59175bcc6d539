/*
 * Handles a tap for the gift dialog by recording an all_page_btn_click analytics event tagged as
 * the lucky box banner, then starting LuckyBoxActivity.
 */
package com.obvovik.app.feature.gift

import android.content.Intent
import android.view.View
import app.audio.AnalyticsTracker
import com.obvovik.app.feature.gift.activity.LuckyBoxActivity
import com.obvovik.app.router.Router

class ChatGiftWithBackpackDialogInitEventOnEventClosure1x1(private val dialog: ChatGiftWithBackpackDialog) :
    (View) -> Unit {

    override fun invoke(it: View) {
        val event = AnalyticsTracker.createEvent("all_page_btn_click")
        AnalyticsTracker.addParam(event, "btn_type", "lucky_box_banner")
        event.track()
        Router.getInstance()
        // requireContext throws if the dialog is no longer attached when the tap arrives.
        val context = dialog.requireContext()
        context.startActivity(Intent(context, LuckyBoxActivity::class.java))
    }
}
