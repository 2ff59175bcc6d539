/*
 * Click handler for the lucky-box banner that records an all_page_btn_click analytics event tagged
 * lucky_box_banner, then opens LuckyBoxActivity.
 */
package com.obvovik.app.feature.gift

import android.view.View
import app.audio.AnalyticsEvent
import app.audio.addParam
import app.audio.createEvent
import android.content.Intent
import com.obvovik.app.feature.gift.activity.LuckyBoxActivity

internal class ChatGiftDialogInitEventOnEventClosure1x1(
    private val dialog: ChatGiftDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val event: AnalyticsEvent = createEvent("all_page_btn_click")
        event.addParam("btn_type", "lucky_box_banner")
        // The event is tracked before navigation, so the click is logged even if starting the
        // activity fails.
        event.track()
        val context = dialog.requireContext()
        context.startActivity(Intent(context, LuckyBoxActivity::class.java))
    }
}
