/*
 * Handles a click on the auto-send text in the scripted chat. Each click first appends that text
 * as a TextItem and hides the view, then a launched coroutine adds timed follow-ups. If the text
 * matched chatTexts[1], two hints follow and the view reappears showing chatTexts[4], which the
 * next click compares against chatTexts[1] again.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import app.feedback.item2.FooterItem
import app.feedback.item2.HintItem
import app.feedback.item2.TextItem
import app.ui.binding.FakeChatBinding
import app.util2.ViewUtils
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog
import com.obvovik.app.util.extension.launch as launchDefault
import kotlinx.coroutines.delay

class FakeChatActivityInitViewClosure2x1(
    private val binding: FakeChatBinding,
    private val activity: FakeChatActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Sending the second scripted text continues the guided chat; anything else ends it with the dialog.
        if (this.binding.tvAutoSend.text == this.activity.chatTexts[1]) {
            FakeChatActivity.appendMessage(this.activity, TextItem(this.binding.tvAutoSend.text.toString()))
            ViewUtils.hide(this.binding.tvAutoSend)
            // The delays run inside the coroutine, so the click returns at once: hints arrive 1000
            // ms and 2500 ms after the click, and the view returns at 3500 ms.
            launchDefault {
                delay(1000)
                FakeChatActivity.appendMessage(this@FakeChatActivityInitViewClosure2x1.activity, HintItem(this@FakeChatActivityInitViewClosure2x1.activity.chatTexts[2]))
                delay(1500)
                FakeChatActivity.appendMessage(this@FakeChatActivityInitViewClosure2x1.activity, HintItem(this@FakeChatActivityInitViewClosure2x1.activity.chatTexts[3]))
                delay(1000)
                this@FakeChatActivityInitViewClosure2x1.binding.tvAutoSend.setText(this@FakeChatActivityInitViewClosure2x1.activity.chatTexts[4])
                ViewUtils.show(this@FakeChatActivityInitViewClosure2x1.binding.tvAutoSend)
            }
        } else {
            FakeChatActivity.appendMessage(this.activity, TextItem(this.binding.tvAutoSend.text.toString()))
            ViewUtils.hide(this.binding.tvAutoSend)
            // The footer appears 500 ms after the click, and the dialog opens 1000 ms after that.
            launchDefault {
                delay(500)
                FakeChatActivity.appendMessage(this@FakeChatActivityInitViewClosure2x1.activity, FooterItem())
                delay(1000)
                GetMoreIntimateDialog.show(
                    "00000000",
                    "",
                    2,
                    "fromFake",
                )
            }
        }
    }
}
