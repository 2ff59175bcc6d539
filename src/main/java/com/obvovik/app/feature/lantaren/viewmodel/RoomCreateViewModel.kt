package com.obvovik.app.feature.lantaren.viewmodel

import app.config2.ApiUrls
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.room.RoomTagsEvent
import com.obvovik.app.event.room.RoomVOEvent
import com.obvovik.app.util.extension.launchIO
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.obvovik.base.net.request.JsonEventRequest
import requestcallback.RoomTagsRequestCallback
import requestcallback.RoomVORequestCallback

class RoomCreateViewModel : BaseViewModel() {

    /**
     * Created on first access, so observers and the coroutines share one instance per view model.
     */
    val roomProfileLiveData by lazy(RoomCreateViewModelRoomProfileLiveDataClosure2)

    val roomTagsLiveData by lazy(RoomCreateViewModelRoomTagsLiveDataClosure2)

    val roomEditProfileLiveData by lazy(RoomCreateViewModelRoomEditProfileLiveDataClosure2)

    /**
     * 房间标签列表
     */
    fun getRoomTags() {
        launchIO {
            // setPostEventWhenFail(true) keeps failures visible as a posted event even though this
            // coroutine may resume with null.
            val request = JsonEventRequest.request(RoomTagsEvent::class.java)
                .url(ApiUrls.roomTagUrl)
                .setPostEventWhenFail(true)
            // 挂起直到请求回调返回结果
            val event = suspendCoroutine<RoomTagsEvent?> { continuation ->
                request.setRequestHandler(RoomTagsRequestCallback(continuation))
                request.execute()
            }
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
            val request = JsonEventRequest.request(RoomVOEvent::class.java)
                .url(ApiUrls.roomMessageUrl)
                .setPostEventWhenFail(true)
                .addQueryData("roomId", enterRoomId)
            // 挂起直到请求回调返回结果
            val event = suspendCoroutine<RoomVOEvent?> { continuation ->
                request.setRequestHandler(RoomVORequestCallback(continuation))
                request.execute()
            }

            // A null event means the callback returned nothing usable; the LiveData keeps its
            // previous value and observers are not notified.
            if (event != null) {
                withContext(Dispatchers.Main) {
                    // LiveData.setValue must run on the main thread, so the result is posted from
                    // inside withContext(Dispatchers.Main) rather than from the IO coroutine.
                    roomProfileLiveData.setValue(event)
                }
            }
        }
    }

}
