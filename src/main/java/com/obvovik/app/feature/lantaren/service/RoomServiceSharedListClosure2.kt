package com.obvovik.app.feature.lantaren.service

import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.RoomSharedListEntity
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Block of RoomService.getShareUsers run on the IO dispatcher: asks for the users of one share list
 * (RoomSharedListEntity.FRIENDS / FOLLOWERS / FOLLOWING) and suspends until RoomServiceSharedListClosure2x1 resumes it with the parsed list (or the
 * failure).
 */
class RoomServiceSharedListClosure2(
    private val type: String
) : suspend (CoroutineScope) -> RoomSharedListEntity {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): RoomSharedListEntity = suspendCoroutine { continuation ->
        val eventBus = ApiRequest.create(RoomSharedListEntity::class.java)
        eventBus.requestData.requestUrl = ApiUrls.lantaRenShareFriendListUrl
        eventBus.requestData.addQueryData("type", type)
        eventBus.request.setRequestHandler(
            RoomServiceSharedListClosure2x1(eventBus, continuation as Continuation<Any?>)
                as RequestHandler<RoomSharedListEntity, JsonData>
        )
        eventBus.enqueue()
    }
}
