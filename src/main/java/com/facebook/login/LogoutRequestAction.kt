package com.facebook.login

import android.content.DialogInterface
import app.config2.ApiUrls
import com.obvovik.app.event.login.LogoutEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.support.UserSession

/**
 * A dialog button action chosen by kind. Kind 1 (the logout confirmation of the developer and the
 * settings screens): sends
 * the logout request with the user's tokens (LogoutEvent, posted on failure too, so the logout
 * handling runs either way).
 */
class LogoutRequestAction(private val user: UserSession, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind != 1) return
        JsonEventRequest(Any(), LogoutEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.logoutUrl)
            requestData.addPostData("refreshToken", user.tokenInfo.refreshToken)
            requestData.addPostData("accessToken", user.tokenInfo.accessToken)
            setPostEventWhenFail(true)
        }.enqueue()
    }
}
