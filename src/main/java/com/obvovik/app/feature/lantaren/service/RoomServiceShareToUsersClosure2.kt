/*
 * Suspends the caller while it sends a share-to-friends request for a room, and returns the
 * Boolean result. invoke builds an ApiRequest that carries the room id, target uids and source as
 * query parameters. It attaches a handler that unwraps the BaseResponse envelope, then enqueues
 * the request. The coroutine resumes when the handler reports either success or failure.
 */
package com.obvovik.app.feature.lantaren.service

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import app.config2.ApiUrls
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest
import org.json.JSONObject
import callback.RequestCallback2

class RoomServiceShareToUsersClosure2(
    private val roomId: String,
    private val toUids: String,
    private val from: String
) : suspend (CoroutineScope) -> Boolean {
    /**
     * suspendCoroutine keeps the caller suspended until one of the handler's callbacks resumes it.
     * The scope argument is never read.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCoroutine<Boolean> { continuation ->
        val eventBus = ApiRequest.create(Boolean::class.java).also { eb ->
            eb.requestData.requestUrl = ApiUrls.lantaRenShareToFriendUrl
            eb.requestData.addQueryData("roomId", roomId)
            eb.requestData.addQueryData("toUids", toUids)
            eb.requestData.addQueryData("from", from)
            eb.request.setRequestHandler(object : RequestCallback2 {
                override fun onRequestFail(failData: FailData) {
                    continuation.resumeWithException(failData.exception)
                }

                // Unwraps BaseResponse.data into the request's response class
                override fun processOriginData(originData: Any?): Any? {
                    originData as JsonData
                    val baseResponse = JSON.parseObject(JSONObject.wrap(originData.rawData).toString(), BaseResponse::class.java)
                    val baseResponseData = JSONObject.wrap(baseResponse.data).toString()
                    // The !! throws NullPointerException when eb.responseClass is null.
                    // IgnoreNotMatch lets fastjson skip fields that don't fit that class.
                    val jsonData = JSON.parseObject(baseResponseData, eb.responseClass!!, Feature.IgnoreNotMatch)

                    return jsonData
                }

                override fun onRequestFinish(data: Any?) {
                    // The cast throws if data is null or not a Boolean, and in that case the
                    // continuation is not resumed.
                    continuation.resume(data as Boolean)
                }
            } as com.srain.cube.request.RequestHandler<Boolean, JsonData>)
        }

        // The request is enqueued only after the handler is attached, because that handler is the
        // only thing that resumes the continuation.
        eventBus.enqueue()
    }
}
