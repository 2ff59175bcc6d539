/*
 * Handles a tap that opens the voice-call gift dialog for the peer in mCallParams. Nothing happens
 * when the params or their fuid are null.
 */
package com.obvovik.app.feature.voicecall.controller

import android.view.View
import com.obvovik.app.feature.gift.ChatGiftDialog
import com.obvovik.base.data.UserInfoDataProvider

internal class VoiceCallViewControllerInitViewClosure(private val owner: VoiceCallViewController) : (View) -> Unit {

    override fun invoke(it: View) {
        owner.mCallParams?.fuid?.let {
            ChatGiftDialog.showVoiceCall(
                owner.mFragmentActivity.supportFragmentManager,
                UserInfoDataProvider.ensureAndGetUser(it)
            )
        }

    }

}
