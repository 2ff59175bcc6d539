package com.obvovik.app.feature.chat.data.relationship

import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.srain.cube.request.JsonData

/**
 * The chat relation requests of a chat's menus: the other user's chat information (the reply is
 * posted as ChatUserInfoEvent under the caller's tag by RelationshipDataCompanionGetChatUserInfoClosure,
 * the same request ChatPresenter.fetchChatUserInfo sends).
 */
class RelationshipData {
    companion object {
        @JvmStatic
        fun getChatUserInfo(requestTag: Any, toUid: String, from: String, groupId: String?) {
            val userInfoRequest = ApiRequest.create(JsonData::class.java)
            userInfoRequest.requestData.setRequestUrl(ApiUrls.userChatInformationUrl)
            userInfoRequest.requestData.addQueryData("toUid", toUid)
            userInfoRequest.requestData.addQueryData("from", from)
            userInfoRequest.requestData.addQueryData("groupId", groupId)
            userInfoRequest.request.setRequestHandler(RelationshipDataCompanionGetChatUserInfoClosure(toUid, groupId, requestTag))
            userInfoRequest.enqueue()
        }
    }
}
