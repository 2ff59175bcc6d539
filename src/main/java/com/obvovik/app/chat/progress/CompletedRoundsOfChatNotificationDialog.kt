/*
 * Shows a title and body text in a dialog that closes when tvConfirm is clicked. newInstance puts
 * both strings into the arguments bundle, and handleArguments copies them into the bound text
 * views, doing nothing if the bundle is null. runUiSetup runs the shared setup helper, then turns
 * off cancelling and makes the background transparent.
 */
package com.obvovik.app.chat.progress

import android.os.Bundle
import app.chat.binding.CompletedRoundsNotificationBinding
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment

class CompletedRoundsOfChatNotificationDialog : BaseViewBindingDialogFragment<CompletedRoundsNotificationBinding>() {

    override fun setupViewsClickListener() {
        binding?.tvConfirm?.setClickAction {
            dismiss()
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        // Back presses and outside taps no longer close it, so the tvConfirm click is what
        // dismisses it.
        isCancelable = false
        setTransparentBackground()
    }

    override fun handleArguments(bundle: Bundle?) {
        if (bundle != null) {
            binding?.tvTitle?.text = bundle.getString("title")
            binding?.tvContent?.text = bundle.getString("content")
        }
    }

    companion object {
        /** The push's title and text ("title" / "content" arguments, read by handleArguments). */
        fun newInstance(title: String?, content: String?): CompletedRoundsOfChatNotificationDialog {
            return CompletedRoundsOfChatNotificationDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                }
            }
        }
    }
}
