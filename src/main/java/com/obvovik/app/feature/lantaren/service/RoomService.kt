/*
 * Wraps the room feature's HTTP calls in one stateless object; each method fills query parameters
 * on a request and enqueues it. Some calls use JsonEventRequest and return nothing, so their
 * result or failure comes back as an event of the given class. The suspend calls use
 * suspendCoroutine and install a request handler that resumes the caller with the parsed result or
 * an exception. Two others run a closure object on Dispatchers.IO through withContext and return
 * its value.
 */
package com.obvovik.app.feature.lantaren.service

import com.srain.cube.request.RequestHandler
import app.config2.ApiUrls
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.coin.CoinsRecordEvent
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent
import com.obvovik.app.feature.lantaren.entity.RoomEditProfileEvent
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.coroutine.CoroutineResumer
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.request.ApiRequest

object RoomService {
    /**
     * 请求金币历史记录
     */
    @JvmStatic
    fun requestCoinsRecord(start: Int) {
        // A fresh Any() serves as the request tag; the result arrives as a CoinsRecordEvent, not a
        // return value.
        val jsonRequest = JsonEventRequest(Any(), CoinsRecordEvent::class.java)
        jsonRequest.requestData.apply {
            requestUrl = ApiUrls.coinLogUrl
            addQueryData("start", start)
            // Page size is fixed at 10; the caller picks start for each page.
            addQueryData("num", 10)
        }
        jsonRequest.enqueue()
    }

    /**
     * 编辑音聊房资料
     */
    suspend fun editRoomProfile(
        roomId: String,
        roomName: String,
        tag: String,
        announcement: String,
        mode: String,
    ): RoomEditProfileEvent = suspendCoroutine { continuation ->
        val request = ApiRequest(Any(), RoomEditProfileEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.operationRoomUrl
                addQueryData("roomId", roomId)
                addQueryData("name", roomName)
                addQueryData("tag", tag)
                addQueryData("announcement", announcement)
                addQueryData("mode", mode)
            }
        }
        // The handler bridges the callback API to the coroutine; the event is built only from the
        // "data" object of the response JSON.
        request.request.setRequestHandler(object : RequestHandler<RoomEditProfileEvent, JsonData> {
            override fun processOriginData(originData: JsonData): RoomEditProfileEvent {
                val data = originData.optJson("data")
                return RoomEditProfileEvent(Any(), data)
            }

            override fun onRequestFinish(data: RoomEditProfileEvent) {
                // Resumes the suspended caller with the parsed event; suspendCoroutine allows a
                // single resume.
                continuation.resumeWith(Result.success(data))
            }

            override fun onRequestFail(failData: FailData) {
                // The failure path passes the request's exception to CoroutineResumer instead of a
                // success value.
                CoroutineResumer.resumeFailure(failData.exception, continuation)
            }
        })
        // Enqueued only after the handler is set, so the response reaches this continuation.
        request.enqueue()
    }

    /**
     * 更新房间资源
     */
    fun updateRoomResource(
        requestTag: Any,
        roomId: String,
        resourceId: String,
        text: String,
        extend: Pair<Float, Float>,
        immediately: Boolean = false
    ) {
        val event = JsonEventRequest(requestTag, NoReceiverJsonEvent::class.java)
        event.requestData.run {
            requestUrl = ApiUrls.roomNoticeSetUrl
            addQueryData("roomId", roomId)
            addQueryData("resourceId", resourceId)
            addQueryData("text", text)
            // The immediately flag is sent under the "deleted" key.
            addQueryData("deleted", immediately)
            // Shadows the Pair parameter: (1.5f, 2.0f) is sent as "1.5,2.0".
            val extend = "${extend.first},${extend.second}"
            addQueryData("extend", extend)
        }
        event.setPostEventWhenFail(true)
        event.enqueue()
    }

    /**
     * 分享房间
     */
    suspend fun sendRoomShare(notCancel: String, roomId: String, uids: String): Boolean =
        withContext(Dispatchers.IO, RoomServiceShareToUsersClosure2(notCancel, roomId, uids))


    /**
     * 历史分享过的用户
     */
    suspend fun getShareUsers(type: String): List<RoomShareUser> {
        // The closure runs on the IO dispatcher, and its result is returned here.
        val sharedList = withContext(Dispatchers.IO, RoomServiceSharedListClosure2(type))
        // A null shareUsers list becomes an empty list, so callers never get null.
        return sharedList.shareUsers ?: emptyList()
    }

    /**
     * 实时查询一个用户的关注情况
     */
    suspend fun focusStatus(uid: String): Boolean = suspendCoroutine { continuation ->
        val request = ApiRequest.create(Boolean::class.javaObjectType).apply {
            // When focusStatusUrl is null, setUrl is not called.
            ApiUrls.focusStatusUrl?.let {
                setUrl(it)
            }
            request.setPostEventWhenFail(true)
            requestData.addQueryData("userId", uid)
            // The continuation is passed to RoomServiceClosure2, which is installed as this
            // request's handler.
            request.setRequestHandler(RoomServiceClosure2(continuation as kotlin.coroutines.Continuation<Any?>) as RequestHandler<Boolean, JsonData>)
        }
        request.enqueue()
    }

    /**
     * 校验进入房间
     */
    suspend fun checkJoinRoom(roomId: String, group:String?): GetInRoomCheckEvent = suspendCoroutine { continuation ->
        val request = ApiRequest(Any(), GetInRoomCheckEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.checkJoinRoomPermissionUrl
                addQueryData("roomId", roomId)
            }
            group?.let {
                requestData.addQueryData("from", it)
            }
        }
        // The continuation is passed to RoomServiceClosure3 and set as the handler before enqueue.
        request.request.setRequestHandler(RoomServiceClosure3(continuation as kotlin.coroutines.Continuation<Any?>) as RequestHandler<GetInRoomCheckEvent, JsonData>)
        request.enqueue()
    }
}
