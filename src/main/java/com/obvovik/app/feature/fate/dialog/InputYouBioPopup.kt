/*
 * Shows a bottom sheet for editing the user's bio, prefilled with the passed-in text. Continue
 * posts the text as "soliloquy" to the profile URL and closes at once; the result arrives later as
 * a UserSetProfileEvent.
 */
package com.obvovik.app.feature.fate.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.chatmenu.events.TextViewCounterWatcher
import app.click.setClickAction
import app.config2.ApiUrls
import com.obvovik.base.net.request.JsonEventRequest
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.util.extension.popupMaxHeight
import com.obvovik.heyo.R

class InputYouBioPopup(context: Context, val soliloquy: String) : BottomPopupView(context) {

    /**
     * A fresh object per popup, so this instance's requests carry a tag no other instance shares.
     */
    private val requestTag = Any()

    override fun initBind() {
        val etAboutMe: EditText = findViewById(R.id.etAboutMe)
        etAboutMe.setText(soliloquy)

        val tvContinue: TextView = findViewById(R.id.tvContinue)
        val etBio: EditText = findViewById(R.id.etAboutMe)
        val tvLength: TextView = findViewById(R.id.tvLength)

        // An empty starting bio gives a disabled continue button and a counter of "0/250".
        tvContinue.isEnabled = soliloquy.isNotEmpty()
        tvLength.text = "${soliloquy.length}/250"

        val imgClose: View = findViewById(R.id.imgClose)
        imgClose.setClickAction {
            dismiss()
        }

        tvContinue.setClickAction {
            val newSoliloquy = etBio.text.toString()
            val request = JsonEventRequest(requestTag, UserSetProfileEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.setProfileUrl)
            // Posts the event on failure as well, so listeners also hear about failed saves.
            request.setPostEventWhenFail(true)
            request.requestData.addPostData("soliloquy", newSoliloquy)
            request.enqueue()
            dismiss()
        }

        // Added after the initial setText, so the prefill does not pass through this watcher.
        etBio.addTextChangedListener(TextViewCounterWatcher(tvContinue, tvLength))
    }

    override fun getImplLayoutId() = R.layout.dialog_input_you_bio

    override fun getMaxHeight() = popupMaxHeight()

}
