/*
 * Turns the "onlineUserList" JSON array into OnlineUserInfo items, each tagged with the request
 * tag.
 */
package com.obvovik.app.feature.conversation.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.base.event.BaseJsonEvent

@Keep
class OnlineChatListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val onlineUserList = jsonData.optJson("onlineUserList").asList {
        OnlineUserInfo(requestTag, it)
    }

    @Keep
    class OnlineUserInfo(requestTag: Any, jsonData: JsonData) {
        val onlineMessage: String = jsonData.optString("onlineMessage")

        /**
         * The whole entry object, not a nested key, is read as user info.
         */
        val data = BaseUserInfoEvent(requestTag, jsonData)
    }
}
