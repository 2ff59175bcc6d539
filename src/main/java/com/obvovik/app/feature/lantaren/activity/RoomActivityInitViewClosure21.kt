package com.obvovik.app.feature.lantaren.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.obvovik.app.feature.lantaren.dialog.GameMenuBottomSheetDialog
import app.audio.AnalyticsTracker

internal class RoomActivityInitViewClosure21(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Returning early while the dialog is added or showing stops a second show of the same fragment,
        // which would also log a duplicate exposure event.
        val dialog: Dialog? = roomActivity.mGameMenuBottomSheetDialog.getDialog()
        if (roomActivity.mGameMenuBottomSheetDialog.isAdded() || (dialog != null && dialog.isShowing())) return
        val event = AnalyticsTracker.createEvent("all_popup_show")
        AnalyticsTracker.addParam(event, "from_scene", "game_pop")
        AnalyticsTracker.addParam(event, "game_name", "")
        AnalyticsTracker.addParam(event, "from", "lantaren_game_pop")
        // This key uses a hyphen, unlike "func_type" in other events, and must stay as written to
        // match existing analytics.
        AnalyticsTracker.addParam(event, "func-type", "voice_game")
        event.track()
        val menuDialog: GameMenuBottomSheetDialog = roomActivity.mGameMenuBottomSheetDialog
        // The arguments are reset to an empty Bundle before each show.
        menuDialog.setArguments(Bundle())
        menuDialog.showNow(roomActivity.getSupportFragmentManager(), menuDialog.javaClass.name)
    }
}
