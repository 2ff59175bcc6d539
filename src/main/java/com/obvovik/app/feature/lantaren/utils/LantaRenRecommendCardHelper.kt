/*
 * Hands out room recommendation cards, either from cards saved earlier or by fetching a new one
 * from the server. obtainRecommendCard first takes one saved card from the queue and posts it as
 * an event. Otherwise it starts a coroutine on the caller's scope and waits for the request to
 * finish. It then posts the card if the lobby is in front, or saves it for the next call. The
 * queue is the only state kept between calls.
 */
package com.obvovik.app.feature.lantaren.utils

import androidx.fragment.app.FragmentActivity
import app.config2.ApiUrls
import app.engine.AppEngine
import requestcallback.ParsedJsonRequestCallback
import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity
import com.obvovik.app.feature.lantaren.entity.RoomRecommendCardEntity
import com.obvovik.app.feature.lantaren.entity.RoomRecommendCardEvent
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.suspendCoroutine

object LantaRenRecommendCardHelper {

    private val recommendCardScope = MainScope()

    // Cards received while the lobby is not in front, handed out on the next request
    private val recommendCardQueue = LinkedBlockingQueue<RoomRecommendCardEntity?>()

    fun obtainRecommendCard(scope: CoroutineScope) {
        if (recommendCardQueue.isNotEmpty()) {
            // Only one saved card is posted per call, and returning here skips the network request
            // entirely.
            val retCard = recommendCardQueue.poll()
            if (retCard != null) {
                RoomRecommendCardEvent(retCard).post()
                return
            }
        }
        scope.launchIOWithHandler(block = {
            val tmpCard = withContext(Dispatchers.IO) {
                suspendCoroutine<RoomRecommendCardEntity?> { coroutine ->
                    val url = ApiUrls.roomRecommendCardUrl
                    val request = ApiRequest.create(RoomRecommendCardEntity::class.java)
                    request.requestData.requestUrl = url
                    // The continuation is handed to the callback, so the coroutine stays suspended
                    // until that callback resumes it. The casts only make the generic types line
                    // up.
                    request.request.setRequestHandler(ParsedJsonRequestCallback(request, coroutine as kotlin.coroutines.Continuation<Any?>) as com.srain.cube.request.RequestHandler<RoomRecommendCardEntity, com.srain.cube.request.JsonData>)
                    request.enqueue()
                }
            }
            val card = tmpCard ?: return@launchIOWithHandler
            if (card.haveRecommend == true && card.cardMessage != null) {
                // A card is dropped, not queued, when no activity is current.
                val act: FragmentActivity? = AppEngine.getInstance().activity
                if (act != null) {
                    if (act is PartyLobbyActivity) {
                        RoomRecommendCardEvent(card).post()
                    } else {
                        // The queue has no capacity bound, so put does not block here.
                        recommendCardQueue.put(card)
                    }
                }
            }
        })
    }
}
