/*
 * Parses the payload object into answerer entries plus the message and chat ids they belong to.
 */
package com.obvovik.app.event.chat

import android.text.TextUtils

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

import java.io.Serializable

class TacitQuestionAnswerEvent(jsonData: JsonData) : BaseEvent(), Serializable {
    class UserAnswerInfo(jsonData: JsonData) : Serializable {
        var userId: String = jsonData.optString("userId")
        var avatar: String = jsonData.optString("avatar")
        var key: String = jsonData.optString("key")
        /**
         * True when userId is null or has length zero.
         */
        val isEmpty get() = TextUtils.isEmpty(userId)
    }

    var answerUserList: List<UserAnswerInfo>
    var messageId: String?
    var chatId: String?

    init {
        // Reads payload.answers, building one UserAnswerInfo from each list element.
        answerUserList = jsonData.optJson("payload").optJson("answers").asList { UserAnswerInfo(it!!) }
        messageId = jsonData.optJson("payload")?.optString("messageId")
        chatId = jsonData.optJson("payload")?.optString("chatId")
    }
}
