/*
 * Companion-level chat settings requests plus shared channel message state. Touching the companion
 * first creates the start time and the DelayQueue and starts ChannelMessageEmitter on its own
 * thread, once per class load. sendStatement suspends until JsonRequestCallback resumes it with
 * the Boolean reply. modifyTranslate and postQuickStatement enqueue at once and return nothing,
 * while setRecommendJson and setRecommendCustomReplyJson return built requests the caller must
 * enqueue, their replies arriving as events under the given tag.
 */
package com.obvovik.app.feature.chat.data

import app.chat.sync.ChannelMessageEmitter
import app.chat.sync.JsonRequestCallback
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.event.chat.SetCustomQuickReplyJsonEvent
import com.obvovik.app.event.chat.SetRecommendJsonEvent
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.app.feature.chat.model.boardcast.AllChannelMessageItem
import com.obvovik.base.net.request.JsonEventRequest
import java.util.concurrent.DelayQueue
import kotlin.coroutines.suspendCoroutine

class ChatInfoData {
    companion object {
        /**
         * Lazy singleton, created on first read of instance.
         */
        val instance: ChatInfoData by lazy { ChatInfoData() }

        /**
         * Set when the companion is first initialized, not when instance is read.
         */
        var startTimeMillis: Long = System.currentTimeMillis()
        /**
         * A DelayQueue hands out an item only once its delay has expired.
         */
        var messageQueue:DelayQueue<AllChannelMessageItem> = DelayQueue()
        init {
            // Starts the channel message emitter on its own thread
            Thread(ChannelMessageEmitter).start()
        }
        /**
         * suspendCoroutine is not cancellable, so the caller waits until the callback resumes it.
         */
        suspend fun sendStatement(id: String, statement: String): Boolean = suspendCoroutine { continuation ->
            val request = ApiRequest.create(Boolean::class.java)
            request.requestData.setRequestUrl(ApiUrls.setCustomQuickStatementsUrl)
            request.requestData.addQueryData("id", id)
            request.requestData.addQueryData("statement", statement)
            request.request.setRequestHandler(JsonRequestCallback(request, continuation) as com.srain.cube.request.RequestHandler<Boolean, com.srain.cube.request.JsonData>)
            request.enqueue()
        }


        /** Stores the chat's auto-translate switch and languages for the other user [toUid]. */
        fun modifyTranslate(toUid: String, open: Boolean, myLanguage: String, toLanguage: String) {
            // The reply type is NoReceiverJsonEvent under a fresh Any() tag, and nothing is
            // returned to the caller.
            JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                requestData.setRequestUrl(ApiUrls.modifyTranslateUrl)
                requestData.addPostData("toUid", toUid)
                requestData.addPostData("openTranslate", open)
                requestData.addPostData("myLanguage", myLanguage)
                requestData.addPostData("toLanguage", toLanguage)
            }.enqueue()
        }

        /**
         * Turns the AI reply recommendation the other way from [currentOn]; the reply comes as
         * SetRecommendJsonEvent under [requestTag] (its receiver flips its own flag).
         */
        fun setRecommendJson(currentOn: Boolean, requestTag: Any): JsonEventRequest<SetRecommendJsonEvent> =
            JsonEventRequest(requestTag, SetRecommendJsonEvent::class.java).apply {
                requestData.setRequestUrl(ApiUrls.setAiRecommendSwitchUrl)
                // currentOn true posts 0; false posts 1.
                requestData.addPostData("aiRecommendSwitch", if (currentOn) 0 else 1)
            }

        /** Sets the custom quick-reply switch; the reply (customSwitch) comes as SetCustomQuickReplyJsonEvent. */
        fun setRecommendCustomReplyJson(on: Boolean, requestTag: Any): JsonEventRequest<SetCustomQuickReplyJsonEvent> =
            JsonEventRequest(requestTag, SetCustomQuickReplyJsonEvent::class.java).apply {
                requestData.setRequestUrl(ApiUrls.setCustomRecommendSwitchUrl)
                // on true posts 1; false posts 0.
                requestData.addPostData("customSwitch", if (on) 1 else 0)
            }

        fun postQuickStatement(otherUid: String, chatId: String?, requestTag: Any, isRecommended: Boolean) {
            JsonEventRequest(requestTag, QuickStatementsEventNew::class.java).apply {
                requestData.apply {
                    requestUrl = ApiUrls.userCustomQuickStatementsUrl
                    setPostEventWhenFail(true)
                    addQueryData("otherUid", otherUid)
                    // chatId may be null and is sent as groupId.
                    addQueryData("groupId", chatId)
                    // isRecommended goes out as the recommend query value.
                    addQueryData("recommend", isRecommended)
                }
            }.enqueue()
        }
    }
}
