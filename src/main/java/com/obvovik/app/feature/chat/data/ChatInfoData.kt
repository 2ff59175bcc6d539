package com.obvovik.app.feature.chat.data

import app.chat.sync.ChannelMessageEmitter
import app.chat.sync.JsonRequestCallback
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.feature.chat.model.boardcast.AllChannelMessageItem
import com.obvovik.base.net.request.JsonEventRequest
import java.util.concurrent.DelayQueue
import kotlin.coroutines.suspendCoroutine

class ChatInfoData {
    companion object {
        val instance: ChatInfoData by lazy { ChatInfoData() }

        /**
         * Set once, when the companion is first touched.
         */
        var startTimeMillis: Long = System.currentTimeMillis()
        var messageQueue:DelayQueue<AllChannelMessageItem> = DelayQueue()
        /**
         * Touching any companion member for the first time starts the emitter thread once per
         * process.
         */
        init {
            // Starts the channel message emitter on its own thread
            Thread(ChannelMessageEmitter).start()
        }
        /**
         * This suspends until the callback resumes the continuation. If the handler never resumes
         * it, the caller stays suspended.
         */
        suspend fun sendStatement(id: String, statement: String): Boolean = suspendCoroutine { continuation ->
            val request = ApiRequest.create(Boolean::class.java)
            request.requestData.setRequestUrl(ApiUrls.setCustomQuickStatementsUrl)
            request.requestData.addQueryData("id", id)
            request.requestData.addQueryData("statement", statement)
            request.request.setRequestHandler(JsonRequestCallback(request, continuation) as com.srain.cube.request.RequestHandler<Boolean, com.srain.cube.request.JsonData>)
            request.enqueue()
        }


        fun postQuickStatement(otherUid: String, chatId: String?, requestTag: Any, isRecommended: Boolean) {
            JsonEventRequest(requestTag, QuickStatementsEventNew::class.java).apply {
                requestData.apply {
                    requestUrl = ApiUrls.userCustomQuickStatementsUrl
                    // The event is posted on failure too, so subscribers always get a result for
                    // this tag.
                    setPostEventWhenFail(true)
                    addQueryData("otherUid", otherUid)
                    // chatId may be null and is passed through as the group id.
                    addQueryData("groupId", chatId)
                    addQueryData("recommend", isRecommended)
                }
            }.enqueue()
        }
    }
}
