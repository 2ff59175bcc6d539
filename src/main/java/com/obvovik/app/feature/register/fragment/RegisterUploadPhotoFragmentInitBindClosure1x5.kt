/*
 * Skip handler for the avatar step: logs the tap, stores the default avatar URL and posts a login
 * info page event.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.alibaba.fastjson.asm.ClickLogger
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import app.register.RegisterInfo

internal object RegisterUploadPhotoFragmentInitBindClosure1x5 : (View) -> Unit {

    override fun invoke(it: View) {
        ClickLogger.logClick(
            it,
            "it",
            "register_avatar",
            "action", "skip",
            "appId", "111001",
        )

        val source: String = RegisterInfo.getDefaultAvatarUrl()
        RegisterInfo.avatar = source
        // The avatar is assigned before posting, so anything reacting to the event already sees
        // the default URL.
        JumpLoginInfoPageEvent(false).post()
    }
}
