/*
 * Turns an avatar update response into a UserSetProfileEvent tagged with the request and posts it.
 * On failure it posts a failed event that carries an empty map, so listeners get a post in either
 * case.
 */
package com.obvovik.app.feature.user.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.user.UserSetProfileEvent

class UserInfoDataOnlySetAvatarRequestHandlerClosure(
    private val requestTag: Any
) : RequestDefaultHandler<UserSetProfileEvent, JsonData>() {

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        // The empty map stands in for the missing response data, so subscribers must check the
        // fail state before reading it.
        UserSetProfileEvent(requestTag, JsonData.newMap()).fail().post()
    }

    override fun onRequestFinish(event: UserSetProfileEvent?) {
        super.onRequestFinish(event)
        event?.post()
    }

    override fun processOriginData(originData: JsonData): UserSetProfileEvent {
        val data = originData.optJson("data")
        // If optJson returns null because the response has no "data" object, the !! throws here.
        return UserSetProfileEvent(requestTag, data!!)
    }

}
