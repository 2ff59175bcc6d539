/*
 * Sends selected private media ids to a user or group, then suspends until the network callback
 * finishes or fails. An anonymous callback connects the library's callbacks to the continuation. A
 * finished request resumes with its data, and a failure rethrows the failure's exception in the
 * caller. Processing the raw response runs onSuccess.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import app.config2.ApiUrls
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 发送私密媒体：ids 以逗号拼接，连同 toUid、groupId 一并提交。
 * @param ids 媒体 id 列表
 * @param toUid 发送目标用户 uid
 * @param groupId 群 id
 * @param onSuccess 处理接口返回数据时的回调
 * @return 请求结果，失败抛异常
 */
internal class SelroViaViewModelSendSelroViaClosure1x1(
    private val ids: List<String>,
    private val toUid: String?,
    private val groupId: String?,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return suspendCoroutine<Any?> { cont ->
            val req = ApiRequest.create(Any::class.java).apply {
                ApiUrls.privatePhotoSendUrl?.let { setUrl(it) }
                // Ids are joined with no spaces, so ["a","b","c"] becomes "a,b,c", and an empty
                // list gives an empty string.
                requestData.addQueryData("ids", ids.joinToString(","))
                // Both toUid and groupId are nullable and are passed on unchanged.
                requestData.addQueryData("toUid", toUid)
                requestData.addQueryData("groupId", groupId)
            }
            req.request.setRequestHandler((object : RequestCallback2 {
                override fun onRequestFinish(data: Any?) {
                    cont.resume(data)
                }

                override fun onRequestFail(failData: FailData) {
                    // The exception that invoke throws is the one carried by FailData.
                    cont.resumeWithException(failData.exception)
                }

                override fun processOriginData(originData: Any?): Any? {
                    val data = (originData as JsonData).optJson("data")
                    onSuccess()
                    // Returns Unit after onSuccess has run, whatever the response holds.
                    return Unit
                }
            }) as RequestHandler<Any, JsonData>)
            req.enqueue()
        }
    }
}
