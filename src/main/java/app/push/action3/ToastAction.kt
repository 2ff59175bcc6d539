/*
 * Shows the push's "toast" text as a toast and then marks the action complete.
 */
package app.push.action3

import account.AccountState
import app.engine.ToastHelper
import app.push.PushAction
import com.srain.cube.request.JsonData

class ToastAction(val jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        var messageOfBody = jsonData.optString("toast")
        // When debug is enabled, empty text is replaced by a fixed message; otherwise the empty
        // text is still shown.
        if (messageOfBody.isEmpty() && AccountState.isDebugEnabled()) {
            messageOfBody = "收到显示 toast 的请求但内容为空"
        }
        ToastHelper.getInstance().show(messageOfBody, true)
        setComplete()
    }
}
