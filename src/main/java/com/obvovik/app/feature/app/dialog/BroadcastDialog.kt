/*
 * Shows a centered popup with the given text and a single button; building it logs a show event,
 * and a button click logs a click event, opens the url and dismisses the popup.
 */
package com.obvovik.app.feature.app.dialog

import android.content.Context
import app.ui.binding.DialogBroadcastBinding
import app.click.setClickAction as clicks
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.EventLogger.logEvent
import com.obvovik.heyo.R
import app.ui.util.openUrl

class BroadcastDialog(context: Context, val content: String, val url: String) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_broadcast

    lateinit var mBinding: DialogBroadcastBinding

    override fun onCreate() {
        mBinding = DialogBroadcastBinding.bind(popupImplView)
        logEvent("all_popup_show", "from_scenes", "transfer_popup")
        mBinding.contentText.text = content
        // The click event reuses the show event's scene key and adds a button type, so the two can
        // be paired.
        mBinding.continueText.clicks {
            logEvent("all_popup_btn_click", "from_scenes", "transfer_popup", "btn_type", "start_now")
            context.openUrl(url)
            dismiss()
        }
    }

    companion object
}
