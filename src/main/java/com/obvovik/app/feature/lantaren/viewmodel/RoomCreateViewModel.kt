/*
 * Fetches room tags and a room profile on IO coroutines. Each request suspends until its callback
 * resumes the coroutine with an event, then a non-null result is passed on from the main thread.
 * getRoomProfiles stores its event in roomProfileLiveData, and operationRoom hands its arguments
 * and this view model to a closure.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.config2.ApiUrls
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.room.RoomTagsEvent
import com.obvovik.app.event.room.RoomVOEvent
import com.obvovik.app.util.extension.launchIO
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.obvovik.base.net.request.JsonEventRequest
import requestcallback.RoomTagsRequestCallback
import requestcallback.RoomVORequestCallback

class RoomCreateViewModel : BaseViewModel() {

    /**
     * Built by its initializer object on first access, so observers and the view model share one
     * instance.
     */
    val roomProfileLiveData by lazy(RoomCreateViewModelRoomProfileLiveDataClosure2)

    val roomTagsLiveData by lazy(RoomCreateViewModelRoomTagsLiveDataClosure2)

    val roomEditProfileLiveData by lazy(RoomCreateViewModelRoomEditProfileLiveDataClosure2)

    /**
     * 房间标签列表
     */
    fun getRoomTags() {
        launchIO {
            val request = JsonEventRequest(Any(), RoomTagsEvent::class.java)
            request.requestData.requestUrl = ApiUrls.roomTagUrl
            request.setPostEventWhenFail(true)
            // 挂起直到请求回调返回结果
            val event = suspendCoroutine<RoomTagsEvent?> { continuation ->
                request.setRequestHandler(RoomTagsRequestCallback(continuation as Continuation<Any?>) as RequestHandler<RoomTagsEvent, JsonData>)
                // The handler holding the continuation is set before enqueue so the response
                // reaches this suspended coroutine; if the callback never resumes it, the
                // coroutine stays suspended.
                request.enqueue()
            }
            // A null event dispatches nothing; otherwise the closure runs on the main thread with
            // this view model and the tags event.
            event?.let {
                withContext(Dispatchers.Main, RoomCreateViewModelGetRoomTagsClosure1x1x1(this@RoomCreateViewModel, it))
            }
        }
    }

    fun operationRoom(roomId: String, roomName: String, roomTag: String) {
        launchIO(RoomCreateViewModelOperationRoomClosure(roomId, roomName, roomTag, this))
    }

    fun getRoomProfiles() {
        launchIO {
            val enterRoomId = ""
            val request = JsonEventRequest(Any(), RoomVOEvent::class.java)
            request.requestData.requestUrl = ApiUrls.roomMessageUrl
            request.setPostEventWhenFail(true)
            request.requestData.addQueryData("roomId", enterRoomId)
            // 挂起直到请求回调返回结果
            val event = suspendCoroutine<RoomVOEvent?> { continuation ->
                request.setRequestHandler(RoomVORequestCallback(continuation as Continuation<Any?>) as RequestHandler<RoomVOEvent, JsonData>)
                request.enqueue()
            }

            if (event != null) {
                // LiveData.setValue must be called on the main thread, so the code leaves the IO
                // dispatcher first.
                withContext(Dispatchers.Main) {
                    roomProfileLiveData.setValue(event)
                }
            }
        }
    }

}
