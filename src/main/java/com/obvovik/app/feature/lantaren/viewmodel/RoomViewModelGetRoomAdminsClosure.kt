/*
 * Fetches the admin list for a given room. It builds a request against the admin-query URL with
 * roomId as query data and installs a RoomAdminsCallback as the handler. It then suspends until
 * that callback resumes and posts the result to the model's _admins.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.RoomAdminListEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelGetRoomAdminsClosure(
    private val roomId: String,
    private val model: RoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ApiRequest(Any(), RoomAdminListEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.queryAllAdminUrl)
        request.requestData.addQueryData("roomId", roomId)
        // Suspends until the request handler resumes with the parsed event
        val event = suspendCoroutine<Any?> { cont ->
            request.request.setRequestHandler(RoomAdminsCallback(cont) as com.srain.cube.request.RequestHandler<RoomAdminListEvent, com.srain.cube.request.JsonData>)
            request.enqueue()
        } as RoomAdminListEvent?
        model._admins.postValue(event)
    }
}
