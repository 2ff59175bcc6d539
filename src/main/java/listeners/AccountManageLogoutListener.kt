/*
 * Handles the logout dialog's confirm action by queuing two requests and then closing the dialog.
 * The first is a logout request carrying the session's refresh and access tokens. The second is an
 * unbind request keyed by the current user id.
 */
package listeners

import app.support.UserSession
import androidx.recyclerview.widget.RequestHelper
import app.config2.ApiUrls
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.obvovik.app.event.login.LogoutEvent
import com.obvovik.app.feature.setting.activity.AccountManageActivity
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest

class AccountManageLogoutListener(private val activity: AccountManageActivity) :
    QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        // A new object made on each click serves as this request's lock, so no other request
        // shares it.
        val lock = Any()
        val request = JsonEventRequest(
            lock,
            LogoutEvent::class.java
        )
        request.getRequestData().setRequestUrl(ApiUrls.logoutUrl)
        request.getRequestData()
            .addPostData(
                "refreshToken",
                UserSession.instance.tokenInfo.refreshToken
            )
        request.getRequestData()
            .addPostData("accessToken", UserSession.instance.tokenInfo.accessToken)
        request.enqueue()
        val lock2 = Any()
        // This id is sent as the userId query parameter of the unbind request below.
        val userId = activity.currentUid
        val postRequest = RequestHelper.checkedRequest(
            lock2,
            "requestTag",
            lock2,
            NoReceiverJsonEvent::class.java
        )
        RequestHelper.sendWithQuery(
            postRequest.getRequestData(),
            ApiUrls.fcmUnbindUserTokenUrl,
            "userId",
            userId,
            postRequest
        )
        // The dialog closes right after both requests are handed off, without looking at either
        // result.
        dialog.dismiss()
    }
}
