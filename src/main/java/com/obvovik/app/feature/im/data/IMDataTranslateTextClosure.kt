/*
 * Handles a translation response for one message: it writes the translated text and state into the
 * payload and onto translateState, then tracks an analytics event with the direction and languages
 * involved. A network failure clears the text, marks the state as failed and tracks nothing.
 */
package com.obvovik.app.feature.im.data

import message.AppMessage
import app.audio.AnalyticsTracker
import app.support.UserSession
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.feature.im.model.TranslateData

class IMDataTranslateTextClosure(private val message: AppMessage) : RequestDefaultHandler<JsonData, JsonData>() {

    override fun processOriginData(originData: JsonData): JsonData {
        val originData = originData.optJson("data")
        val translateData = TranslateData(originData)
        // Stored whatever the success flag says, so a failed result still keeps the text
        // TranslateData holds.
        message.payload.putAttr("translate_text", translateData.translateText)
        // 19: translated, 20: translation failed
        message.payload.putAttr("translate_state", if(translateData.success) 19 else 20)
        // translateState is set to the same value as translate_state.
        if(!translateData.success) {
            message.translateState = 20
        } else {
            message.translateState = 19
        }

        // The current user's own messages count as "send", all others as "received".
        var fromTranslateType = "received"
        if(message.senderUid == UserSession.getInstance().uid) {
            fromTranslateType = "send"
        }

        // Same choice as the request's objectLanguage: to_language for own messages, my_language
        // otherwise.
        var toLanguage = message.payload.attrsCopy.optString(if (message.senderUid == UserSession.getInstance().uid) "to_language" else "my_language")
        var toUserId = message.chatToken.uid
        var myLanguage = message.payload.attrsCopy.optString( "my_language")
        var otherLanguage = message.payload.attrsCopy.optString( "to_language")

        // Tracked for every parsed response, including ones whose success flag is false.
        val event = AnalyticsTracker.createEvent("switch_translate_language")
        AnalyticsTracker.putString(event, "translate_message", fromTranslateType)
        AnalyticsTracker.putString(event, "translate_language", toLanguage)
        AnalyticsTracker.putString(event, "to_user_id", toUserId)
        AnalyticsTracker.putString(event, "user_setting_language", myLanguage)
        AnalyticsTracker.putString(event, "other_setting_language", otherLanguage)
        event.track()

        return originData
    }

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        message.payload.putAttr("translate_text", "")
        message.payload.putAttr("translate_state", 20)
        message.translateState = 20
    }
}
