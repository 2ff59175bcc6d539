/*
 * Shows the coins just received from the gold coin box, read from the Serializable that
 * showMyDialog puts in the arguments. Setup in handleIntent tracks a popup-show event, fills the
 * text views and shows one of two action views depending on whether the reply has a game. Every
 * dismissal posts a ReceivedCoinDismissEvent, and a flag keeps it to a single post.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.audio.addParam
import app.audio.createEvent
import app.ui.binding.DialogLantaRenGoldCoinBoxBinding
import app.util2.setOnClick
import app.util2.setVisible
import app.util2.setVisible as setVisibleOrGone
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.feature.lantaren.entity.gold.GoldCoinBoxInformationJsonEvent
import com.obvovik.app.feature.lantaren.entity.gold.ReceivedCoinDismissEvent

class ReceivedCoinDialog : BaseViewBindingDialogFragment<DialogLantaRenGoldCoinBoxBinding>() {

    companion object {
        /** Shows the coins just taken from the gold coin box (the box's information reply). */
        @JvmStatic
        fun showMyDialog(activity: AppCompatActivity, data: GoldCoinBoxInformationJsonEvent) {
            ReceivedCoinDialog().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
            }.show(activity.supportFragmentManager, "ReceivedCoinDialog")
        }
    }

    // Ensures the dismiss event is posted only once, whichever dismiss path runs first
    private var dismissReported = false

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

    override fun handleIntent(intent: Intent?) {
        val value = arguments?.getSerializable("data") as? GoldCoinBoxInformationJsonEvent
        if (value == null) {
            AnalyticsLogger.logError("voice-room", "received coin dialog showed, but data is null!")
            // When the data is missing, an error is logged and the dialog closes, and this
            // dismiss() still posts the dismiss event.
            dismiss()
            return
        }

        // The scene tag depends only on hasGame(), so the show event separates users who are
        // offered a game from those who are not.
        val fromScenes = if (value.hasGame()) {
            "Qualified_users_folat"
        } else {
            "Unqualified_users_float"
        }
        createEvent("all_popup_show").apply {
            addParam("from_scenes", fromScenes)
            addParam("from", "float_box_coin")
            addParam("func_type", "voice_coin_box")
            addParam("room_id", "")
        }.track()

        binding?.run {
            descText.text = value.text
            // A received coin count of 50 is shown as "+50".
            coinText.text = "+${value.receivedCoin}"
            // The two action views get opposite flags, so which one appears follows hasGame();
            // only the game view's click handler is also given the reply.
            seeActionView.setVisibleOrGone(!value.hasGame())
            gameActionView.setVisible(value.hasGame())
            seeActionView.setOnClick(ReceivedCoinDialogParseDataAndSetUIClosure(this@ReceivedCoinDialog))
            gameActionView.setOnClick(ReceivedCoinDialogParseDataAndSetUIClosure2(this@ReceivedCoinDialog, value))
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (!dismissReported) {
            dismissReported = true
            ReceivedCoinDismissEvent().post()
        }
    }

    /**
     * Dismissals that bypass this class's dismiss() reach only this method, so the event is posted
     * on this path too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissReported) {
            dismissReported = true
            ReceivedCoinDismissEvent().post()
        }
    }
}
