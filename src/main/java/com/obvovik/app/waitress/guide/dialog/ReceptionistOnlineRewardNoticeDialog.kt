/*
 * Shows a notice dialog whose body and button text come from the fragment arguments that
 * newInstance sets. The companion factory stores content and button under private keys, and
 * handleArguments reads them back into tvContent and tvConfirm. The close icon and the confirm
 * button both just dismiss the dialog. The base class decides when these overrides run, so the
 * text is set only if binding is already non-null at that point.
 */
package com.obvovik.app.waitress.guide.dialog

import android.os.Bundle
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import app.ui.girlguide.DialogReceptionistOnlineRewardNoticeBinding
import app.click.setClickAction

class ReceptionistOnlineRewardNoticeDialog : BaseViewBindingDialogFragment<DialogReceptionistOnlineRewardNoticeBinding>() {

    override fun setupViewsClickListener() {
        binding?.ivClose?.setClickAction { dismiss() }
        binding?.tvConfirm?.setClickAction { dismiss() }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

    override fun handleArguments(arguments: Bundle?) {
        // With no arguments, the views keep whatever text the layout gives them.
        arguments ?: return
        // A missing key makes getString return null, which leaves the TextView empty.
        binding?.tvConfirm?.text = arguments.getString(ARG_BUTTON)
        binding?.tvContent?.text = arguments.getString(ARG_CONTENT)
    }

    companion object {
        private const val ARG_BUTTON = "button"
        private const val ARG_CONTENT = "content"

        /** The notice push's memo and button text. */
        fun newInstance(content: String?, button: String?): ReceptionistOnlineRewardNoticeDialog {
            return ReceptionistOnlineRewardNoticeDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT, content)
                    putString(ARG_BUTTON, button)
                }
            }
        }
    }

}
