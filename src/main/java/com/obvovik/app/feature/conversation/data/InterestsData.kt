/*
 * Wraps a callback-based ApiRequest in a suspend call that asks which room each listed user is in.
 * The comma-separated uids are sent as the userIds query. processOriginData turns the response's
 * data field into RoomOpenStatus, onRequestFinish resumes the coroutine with that object, and
 * onRequestFail resumes it with the failure's exception.
 */
package com.obvovik.app.feature.conversation.data

import callback.RequestCallback2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import app.config2.ApiUrls
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.feature.lantaren.entity.RoomOpenStatus
import app.net.request.ApiRequest
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 查询用户所在房间数据获取接口
 */
object InterestsData {

    suspend fun getRoomIdsByUids(userIds: String): Map<String, String>? {
        val request = ApiRequest.create(RoomOpenStatus::class.java)
        request.requestData.requestUrl = ApiUrls.lantaRenShareQueryUserUrl
        request.requestData.addQueryData("userIds", userIds)
        // A continuation may be resumed only once, so each request must end in just one of the two
        // callbacks.
        val status = suspendCoroutine<Any?> { continuation ->
            request.request.setRequestHandler(object : RequestCallback2 {
                override fun onRequestFail(failData: FailData) {
                    continuation.resumeWithException(failData.exception)
                }

                override fun processOriginData(originData: Any?): Any {
                    val data = originData as JsonData
                    // The raw payload is serialized again and read as BaseResponse, then its data
                    // is serialized once more and parsed into responseClass, ignoring fields that
                    // do not match.
                    val json = JSONObject.wrap(data.rawData).toString()
                    val response = JSON.parseObject(json, BaseResponse::class.java)
                    val response1 =
                        JSONObject.wrap((response.data)).toString()
                    return JSON.parseObject(response1,
                        request.responseClass!!,
                        Feature.IgnoreNotMatch)
                }

                override fun onRequestFinish(o: Any?) {
                    continuation.resume(o)
                }
            } as com.srain.cube.request.RequestHandler<RoomOpenStatus, JsonData>)
            request.enqueue()
        }
        return (status as RoomOpenStatus).uidAndRoomId
    }
}
