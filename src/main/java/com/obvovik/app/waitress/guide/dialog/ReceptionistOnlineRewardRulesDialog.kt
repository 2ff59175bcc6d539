/*
 * Shows the online-reward rules dialog from an OnlineTimeNoticeJsonEvent passed as a serializable
 * argument under ARG_DATA. handleArguments puts the event's awardToday and time into their own
 * views and joins every reward into one string for tvNotice. Close and confirm both just dismiss
 * the dialog.
 */
package com.obvovik.app.waitress.guide.dialog

import android.os.Bundle
import app.audio.toSpanned
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.events.activities.OnlineTimeNoticeJsonEvent
import app.ui.girlguide.DialogReceptionistOnlineRewardRulesBinding

class ReceptionistOnlineRewardRulesDialog : BaseViewBindingDialogFragment<DialogReceptionistOnlineRewardRulesBinding>() {

    override fun setupViewsClickListener() {
        binding?.ivClose?.setClickAction { dismiss() }
        binding?.tvConfirm?.setClickAction { dismiss() }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

    override fun handleArguments(arguments: Bundle?) {
        arguments ?: return
        // The safe cast turns a missing or wrongly typed value into null.
        val data = arguments.getSerializable(ARG_DATA) as? OnlineTimeNoticeJsonEvent
        if (data == null) {
            // dismissAllowingStateLoss closes the dialog without throwing if the fragment state
            // was already saved.
            dismissAllowingStateLoss()
            return
        }
        val rewards = data.rewards.optArrayOrNew()
        val content = StringBuilder()
        binding?.apply {
            tvReward.text = data.awardToday.toSpanned()
            tvRules.text = data.time.toSpanned()
            val length = rewards.length()
            // With two rewards, tvNotice gets both reward texts, each followed by 18 spaces,
            // including the last one.
            for (i in 0 until length) {
                // Each reward passes through toSpanned and back to a String before it is appended.
                content.append(rewards[i].toString().toSpanned())
                // HTML non-breaking spaces between rewards
                for (n in 0 until 18) {
                    content.append("&nbsp;")
                }
            }
            // The whole string is converted again, so the appended entities become real spaces in
            // the view.
            tvNotice.text = content.toString().toSpanned()
        }
    }

    companion object {
        private const val ARG_DATA = "data"
    }

}
