/*
 * Enters a voice chatroom in two stages: it posts the enter request for roomId, suspends until the
 * request handler resumes it, and on success fills the RoomViewModel's chatroom and imRoomId
 * before asking the NIM ChatRoomService to enter the IM room. A null result ends the call without
 * touching the view model. A failed event only sets the failed flag. JSON errors in the extension
 * and IM enter results are both routed to EnterChatRoomCallback.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.lantaren.chat.EnterChatRoomCallback
import app.chatroom.RoomInitData
import app.config2.ApiUrls
import imroom.VoiceChatroom
import app.im.chat.ChatToken
import app.json.JsonMaps
import app.nim.EnterChatRoomRequestCallback
import app.registry.ChatroomRegistry
import app.session.SessionId
import app.net.request.ApiRequest
import com.android.billingclient.api.AppLog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import com.obvovik.app.feature.lantaren.entity.chatroom.ChatroomEnterEvent
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

internal class RoomViewModelEnterChatroomClosure1x1(
    private val roomId: String,
    private val roomViewModel: RoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The handler resumes this continuation with the request's result, and the cast to a
        // nullable event turns a null result into an early return.
        val event = suspendCoroutine<Any?> { continuation ->
            ApiRequest<Any>(
                Any(),
                ChatroomEnterEvent::class.java
            ).also {
                it.requestData.setRequestUrl(ApiUrls.enterChatroomUrl)
                it.request.setPostEventWhenFail(true)
                it.requestData.addQueryData("roomId", roomId)
                @Suppress("UNCHECKED_CAST")
                it.request.setRequestHandler(RoomViewModelEnterChatroomClosure1x1x1(continuation) as RequestHandler<Any, JsonData>)
            }.enqueue()
        } as ChatroomEnterEvent? ?: return
        // A failed event stops here, so chatroom, imRoomId and the registry keep their previous
        // values.
        if (event.isFailed) {
            roomViewModel.failed.value = true
            return
        }
        val enterInfo: RoomInitData = event.enterInfo
        AppLog.info(
            "call", "RoomViewModel",
            "enterChatRoom roomId: ${roomViewModel.roomId}"
        )
        roomViewModel.chatroom = VoiceChatroom().apply {
            conversation = ChatToken.ofChatId(enterInfo.chatroom.chatId)
            title = enterInfo.chatroom.roomName
            type = "CHATROOM"
            typeName = "chatroom"
            data = enterInfo.extra
        }
        val chatroom = enterInfo.chatroom
        AppLog.info(
            "call", "RoomViewModel",
            "enterChatRoom chatId: ${chatroom.chatId}, imRoomId: ${chatroom.imRoomId}"
        )
        val imRoomId = chatroom.imRoomId
        roomViewModel.imRoomId = imRoomId
        val chatId = chatroom.chatId
        // Remember the voice room's IM session and its chat id in both directions
        if (chatId.isNotEmpty() && imRoomId.isNotEmpty()) {
            val sessionId = SessionId.of(imRoomId, "LANTAREN")
            if (sessionId != null) {
                ChatroomRegistry.chatIdBySession.put(sessionId, chatId)
                ChatroomRegistry.sessionByChatId.put(chatId, sessionId)
            }
        }
        // This is the same imRoomId stored on the view model above, so the IM room entered matches
        // it.
        val enterRoomId = chatroom.imRoomId
        val extension: JsonData? = enterInfo.extra
        val callback = EnterChatRoomCallback(roomViewModel, chatroom)
        try {
            val enterData = EnterChatRoomData(enterRoomId)
            // Without extra data the enter request carries no extension; otherwise its map is
            // converted, which can throw JSONException.
            if (extension != null) {
                enterData.extension = JsonMaps.toMap(extension.optMapOrNew())
            }
            // The request callback wraps EnterChatRoomCallback together with the room id, so IM
            // success or failure reaches the view model through it.
            NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(enterData, 1)
                .setCallback(EnterChatRoomRequestCallback(callback, enterRoomId))
        } catch (e: JSONException) {
            e.printStackTrace()
            // A conversion error is reported through the same callback as an IM failure, and the
            // enter request is never sent.
            callback.onError(e)
        }
    }
}
