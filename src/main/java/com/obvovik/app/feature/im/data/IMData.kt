/*
 * Requests a server translation of a chat message and writes the outcome back onto that message.
 * buildTranslateRequest fills in the recipient, chat partner, text and target language.
 * translateWithCallBack attaches a handler that stores the state and text as payload attributes,
 * reports to the caller, then schedules a list refresh, so both a parsed response and a network
 * failure reach MessageListData.
 */
package com.obvovik.app.feature.im.data

import app.functional.ResultCallback
import app.config2.ApiUrls
import message.AppMessage
import app.net.request.ApiRequest
import app.threadmonitor.TaskExecutor
import com.obvovik.app.feature.chat.data.MessageListData
import app.support.UserSession
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.feature.im.model.TranslateData

object IMData {

    /**
     * Sends the message text for translation, records the outcome in the message extras, reports
     * it to appCallback and then updates the message in MessageListData on the main thread, on
     * success and on failure alike.
     */
    fun translateWithCallBack(message: AppMessage, appCallback: app.functional.ResultCallback<in TranslateData>) {
        val request = buildTranslateRequest(message)
        request.request.setRequestHandler(object : RequestDefaultHandler<JsonData, JsonData>() {
            override fun processOriginData(originData: JsonData): JsonData {
                // Only the "data" object is parsed and returned, so later handler stages receive
                // it rather than the whole response.
                val originData = originData.optJson("data")
                val translateData = TranslateData(originData)
                // 19: translated, 20: translation failed
                message.payload.putAttr("translate_state", if(translateData.success) 19 else 20)
                if(translateData.success) {
                    if(translateData.translated) {
                        message.payload.putAttr("translate_text", translateData.translateText)
                    } else {
                        message.payload.putAttr("translate_text", "")
                    }
                    message.payload.putAttr("need_translate", translateData.translated)
                    appCallback.onSuccess(translateData)
                } else {
                    appCallback.onError(Exception("请求成功，翻译失败"))
                }
                // Posted only after every attribute is set, so the list refresh sees the finished
                // state.
                TaskExecutor.post { MessageListData.instance.updateMessage(message) }
                return  originData
            }

            override fun onRequestFail(data: FailData?) {
                super.onRequestFail(data)
                message.payload.putAttr("translate_text", "")
                message.payload.putAttr("translate_state", 20)
                // Without FailData the caller gets no callback; only the message is reset.
                if(data != null) {
                    appCallback.onError(data.exception)
                }
                TaskExecutor.post { MessageListData.instance.updateMessage(message) }
            }
        })
        request.enqueue()
    }

    private fun buildTranslateRequest(message: AppMessage): ApiRequest<JsonData> {
        val uid = message.chatToken.uid
        // With current user 3 and chatToken uid 7, a message from another sender gives toUid 3,
        // and a message sent by user 3 gives toUid 7.
        val toUid = if(message.senderUid != UserSession.getInstance().uid) {
            UserSession.getInstance().uid
        } else {
            uid
        }

        val request = ApiRequest.create(JsonData::class.java)
        request.requestData.setRequestUrl(ApiUrls.doTranslateUrl);
        request.requestData.addPostData("toUid", toUid);
        request.requestData.addPostData("chatToUid", message.chatToken.uid);
        request.requestData.addPostData("text", message.payload.text);
        // The target language is read from a copy of the attributes: to_language for the current
        // user's own messages, my_language for incoming ones.
        request.requestData.addPostData(
            "objectLanguage",
            message.payload.attrsCopy.optString(if (message.senderUid == UserSession.getInstance().uid) "to_language" else "my_language")
        );
        return  request
    }
}
