package com.obvovik.app.feature.lantaren.dialog

import android.view.View
import app.audio.AnalyticsTracker

/**
 * Click handler for users who do not qualify: tracks the click and closes the dialog.
 */
internal class ReceivedCoinDialogParseDataAndSetUIClosure(val dialog: ReceivedCoinDialog) : (View) -> Unit {
    /**
     * Tracking runs before dismissing, so the click is recorded even if the dialog is already
     * closing.
     */
    override fun invoke(it: View) {
        AnalyticsTracker.newEvent("all_popup_btn_click").apply {
            AnalyticsTracker.putParam(this, "from_scenes", "Unqualified_users_float")
            AnalyticsTracker.putParam(this, "btn_type", "I_see")
            AnalyticsTracker.putParam(this, "func_type", "voice_coin_box")
        }.track()
        dialog.dismiss()
    }
}
