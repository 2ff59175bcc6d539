/*
 * Tracks two analytics events, a button click and then a popup show, before opening the game. The
 * popup show uses the game's config name as its scene and an empty room id. The game dialog
 * receives that config as a serializable "config" argument and is shown through the activity's
 * fragment manager, and only then is this dialog dismissed.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.os.Bundle
import android.view.View
import com.obvovik.app.feature.lantaren.entity.gold.GoldCoinBoxInformationJsonEvent
import app.audio.AnalyticsTracker

/**
 * Click handler for qualified users: tracks the click, opens the game dialog and closes this one.
 */
internal class ReceivedCoinDialogParseDataAndSetUIClosure2(
    val dialog: ReceivedCoinDialog,
    val data: GoldCoinBoxInformationJsonEvent,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsTracker.newEvent("all_popup_btn_click").apply {
            AnalyticsTracker.putParam(this, "from_scenes", "Qualified_users_folat")
            AnalyticsTracker.putParam(this, "btn_type", "play_games")
            AnalyticsTracker.putParam(this, "func_type", "voice_coin_box")
        }.track()
        val name = data.game.config.name
        AnalyticsTracker.newEvent("all_popup_show").apply {
            AnalyticsTracker.putParam(this, "from_scenes", name)
            AnalyticsTracker.putParam(this, "from", "Qualified_users_folat")
            AnalyticsTracker.putParam(this, "func_type", "voice_coin_box")
            AnalyticsTracker.putParam(this, "room_id", "")
        }.track()

        val gameDialog = BaiShunGameWebViewDialog().apply {
            arguments = Bundle().apply {
                putSerializable("config", data.game.config)
            }
        }
        // The activity's manager is used rather than this dialog's child manager, so the game
        // dialog is not torn down when this one closes.
        gameDialog.show(dialog.requireActivity().supportFragmentManager, "BaiShunGameWebViewDialog")

        // The dismiss runs last, so this dialog is still attached when requireActivity is called
        // above.
        dialog.dismiss()
    }
}
