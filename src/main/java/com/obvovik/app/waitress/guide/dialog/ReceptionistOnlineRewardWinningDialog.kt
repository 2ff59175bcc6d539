/*
 * Shows the online-reward winning dialog with a content line and a time line. newInstance stores
 * both strings as fragment arguments, and handleArguments passes each through toSpanned before
 * putting it on screen. The close icon and the confirm button both just dismiss the dialog.
 */
package com.obvovik.app.waitress.guide.dialog

import android.os.Bundle
import app.audio.toSpanned
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import app.ui.girlguide.DialogReceptionistOnlineRewardWinningBinding

class ReceptionistOnlineRewardWinningDialog : BaseViewBindingDialogFragment<DialogReceptionistOnlineRewardWinningBinding>() {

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
        // Placement follows the argument keys and not the parameter order: time goes to tvTime and
        // content to tvContent, even though newInstance takes content first.
        binding?.tvTime?.text = arguments.getString(ARG_TIME).toSpanned()
        binding?.tvContent?.text = arguments.getString(ARG_CONTENT).toSpanned()
    }

    companion object {
        private const val ARG_TIME = "time"
        private const val ARG_CONTENT = "content"

        /** The reward push's text and its tips line (shown in tvContent / tvTime). */
        fun newInstance(content: String?, time: String?): ReceptionistOnlineRewardWinningDialog {
            return ReceptionistOnlineRewardWinningDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT, content)
                    putString(ARG_TIME, time)
                }
            }
        }
    }

}
