/*
 * Deletes the given ids through a network request from a suspend lambda: any earlier job is
 * cancelled and awaited, the request runs on the IO dispatcher, and model.deleteJob is cleared
 * once it returns. The request call suspends until its handler resumes the continuation it was
 * given.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import app.net.request.ApiRequest
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlin.coroutines.suspendCoroutine

internal class SelroViaViewModelDeleteSelroViaClosure(
    private val oldJob: Job?,
    private val model: SelroViaViewModel,
    private val ids: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A previous delete still running is cancelled and awaited first.
        oldJob?.cancelAndJoin()
        withContext(Dispatchers.IO) {
            deleteSelroViaRequest(model, ids)
        }
        // Reached only if the request resumes normally, because a resumed exception or a
        // cancellation skips this reset.
        model.deleteJob = null
    }
}

private suspend fun deleteSelroViaRequest(
    model: SelroViaViewModel,
    ids: List<String>,
) {
    suspendCoroutine<Any?> {
        val req = ApiRequest.create(Any::class.java).apply {
            ApiUrls.privatePhotoDeleteUrl?.let { setUrl(it) }
            // All ids go in one query value, so [a, b] is sent as a,b.
            requestData.addQueryData("ids", ids.joinToString(","))
        }
        val handler = SelroViaViewModelDeleteSelroViaClosure1x1x1(it, model, ids)
        req.request.setRequestHandler(handler as RequestHandler<Any, JsonData>)
        req.enqueue()
    }
}
