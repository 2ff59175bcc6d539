/*
 * Click handler for a link card: it records a button-click event, then opens the card's H5 link in
 * the current activity if one is available.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import app.audio.addParam
import app.audio.newEvent
import app.chat.message6.H5LinkMessage
import app.click.isDestroyedOrFinishing
import app.engine.AppEngine
import app.ui.util.openUrl

internal class AppTransferGuideViewHolderShowDataClosure1x1x1(private val itemData: H5LinkMessage) : (View) -> Unit {
    override fun invoke(it: View) {
        val event = newEvent("all_popup_btn_click")
        event.addParam("from_scenes", "message_card")
        event.addParam("btn_type", "join")
        // The event is sent before the activity checks, so a click is still counted when no page
        // opens.
        event.track()
        val topActivity = AppEngine.instance.activity ?: return
        // A destroyed or finishing activity cannot open the link, so the click stops here.
        if (topActivity.isDestroyedOrFinishing()) {
            return
        }
        topActivity.openUrl(itemData.h5Link)
    }
}
