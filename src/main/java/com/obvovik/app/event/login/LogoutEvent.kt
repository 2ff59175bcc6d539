/*
 * Creating this event calls AppHelper.afterLogout in its initializer and passes a callback that
 * calls the Router's openLoginClearTop.
 */
package com.obvovik.app.event.login

import com.srain.cube.request.JsonData
import com.obvovik.app.app.AppHelper
import com.obvovik.app.router.Router
import com.obvovik.base.event.BaseJsonEvent

class LogoutEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    init {
        AppHelper.afterLogout {
            Router.getInstance().openLoginClearTop()
        }
    }
}
