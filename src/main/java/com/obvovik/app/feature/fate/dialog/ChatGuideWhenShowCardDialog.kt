/*
 * Shows a dialog that cannot be cancelled, titled with a count of unreplied conversations, with
 * skip and confirm buttons. show() puts the count into the arguments as a string, and
 * handleArguments reads it back under the same key to fill the title and log a popup-show event.
 * Both buttons dismiss the dialog and log a click event for the same scene. Confirm also opens a
 * screen through Router and logs a page-enter event.
 */
package com.obvovik.app.feature.fate.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ChatGuideDialogBinding
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import app.audio.of

class ChatGuideWhenShowCardDialog : BaseViewBindingDialogFragment<ChatGuideDialogBinding>() {
    override fun setupViewsClickListener() {
        binding?.apply {
            tvSkip.setClickAction {
                // Dismissing this way does not throw if the host's state has already been saved.
                dismissAllowingStateLoss()

                "all_popup_btn_click".of().apply {
                    putString("from_scenes", "card_guide_to_reply_popup")
                    putString("btn_type", "cancel")
                }.track()
            }

            tvConfirm.setClickAction {
                dismissAllowingStateLoss()

                Router.instance.openMainLantaRen(requireContext())

                "all_popup_btn_click".of().apply {
                    putString("from_scenes", "card_guide_to_reply_popup")
                    putString("btn_type", "confirm")
                }.track()

                "all_page_enter".of().apply {
                    putString("from_scenes", "msg_list_page")
                    putString("from_entrance", "card_guide_to_reply_popup")
                }.track()
            }
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)

        // Back presses and outside taps do not close the dialog, so the user has to pick a button.
        isCancelable = false

        setTransparentBackground()
    }

    override fun handleArguments(arguments: Bundle?) {
        arguments?.apply {
            // If the key is missing, the title keeps its layout text and no show event is logged.
            val notReplyConversationCount = getString("notReplyConversationCount") ?: return

            binding?.tvTitle?.text =
                getString(R.string.dialog_chat_guide_when_show_card_title, notReplyConversationCount)

            "all_popup_show".of().apply {
                putString("from_scenes", "card_guide_to_reply_popup")
            }.track()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, notReplyConversationCount: String) {
            ChatGuideWhenShowCardDialog().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in handleArguments.
                    putString("notReplyConversationCount", notReplyConversationCount)
                }
            }.showIfNotShowing(activity)
        }
    }
}
