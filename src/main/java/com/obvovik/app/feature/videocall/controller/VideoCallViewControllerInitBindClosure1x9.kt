/*
 * Click handler that opens the gift dialog for the call's peer, using the hosting activity's
 * fragment manager.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import com.obvovik.app.feature.gift.ChatGiftDialog
import com.obvovik.base.data.UserInfoDataProvider

internal class VideoCallViewControllerInitBindClosure1x9(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The peer id is read from callParams rather than controller.fuid; if callParams or its
        // fuid is null, the click does nothing.
        val fuid = controller.callParams?.fuid ?: return
        ChatGiftDialog.showVoiceCall(
            controller.mFragmentActivity.supportFragmentManager,
            UserInfoDataProvider.ensureAndGetUser(fuid),
        )
    }
}
