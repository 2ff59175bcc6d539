/*
 * Carries a server push asking for a conversation to be removed, reading the target user id and
 * group id from the push JSON and keeping the source it came from.
 */
package com.obvovik.app.feature.serverpush.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import java.io.Serializable

class DeleteConversationPushEvent(jsonData: JsonData, val from: String) : BaseEvent(),
    Serializable {
    val toUserId: String = jsonData.optString("toUserId")  //收到此pusj推送,需要删除的会话的id
    val groupId: String = jsonData.optString("groupId")  //收到此pusj推送,需要删除的会话的id
    override fun toString(): String {
        return "DeleteConversationPushEvent(from='$from', toUserId='$toUserId', groupId='$groupId')"
    }
}
