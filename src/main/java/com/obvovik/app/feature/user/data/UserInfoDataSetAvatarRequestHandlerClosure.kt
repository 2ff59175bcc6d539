/*
 * Handles an avatar upload response by building a UserSetProfileEvent from its "data" object,
 * tagged with the request. On failure it posts a failed event with an empty map. On success this
 * class posts nothing itself and only shows a toast.
 */
package com.obvovik.app.feature.user.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.heyo.R
import app.engine.ToastHelper

class UserInfoDataSetAvatarRequestHandlerClosure(
    private val requestTag: Any,
    private val ignoreToast: Boolean
) : RequestDefaultHandler<UserSetProfileEvent, JsonData>() {

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        UserSetProfileEvent(requestTag, JsonData.newMap()).fail().post()
    }

    override fun onRequestFinish(event: UserSetProfileEvent?) {
        super.onRequestFinish(event)
        // When ignoreToast is true, success ends after the superclass call and no message is
        // shown.
        if (ignoreToast) {
            return
        }
        ToastHelper.getInstance().showResId(R.string.user_profile_upload_avatar_success)
    }

    override fun processOriginData(originData: JsonData): UserSetProfileEvent {
        val data = originData.optJson("data")
        // The !! throws if the response carries no "data" object.
        return UserSetProfileEvent(requestTag, data!!)
    }

}
