/*
 * Builds a private media upload request from a media type and a URL string, then suspends the
 * calling coroutine until the request handler resumes it with a SelroViaAlbumUploadedEvent. The
 * continuation goes to SelroViaViewModelDoPPVUploadClosure2x1x1 together with mediaWrapperType and
 * the derived media kind, so that handler produces the result.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import app.chat.MediaKind
import app.chat.ProfileScope
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.selrovia.SelroViaAlbumUploadedEvent
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * 私密媒体上传：按媒体类型传 type（picture/video）与 urls，等待接口回调后返回上传结果事件。
 */
internal class SelroViaViewModelDoPPVUploadClosure2x1(
    private val mediaType: String,
    private val ossUrl: String,
    private val mediaWrapperType: ProfileScope,
) : suspend (CoroutineScope) -> SelroViaAlbumUploadedEvent {

    override suspend fun invoke(scope: CoroutineScope): SelroViaAlbumUploadedEvent {
        // Only the exact string "IMAGE" maps to "picture" and MediaKind.Photos; any other value,
        // such as "VIDEO", maps to "video" and MediaKind.Videos.
        val type = if (mediaType == "IMAGE") "picture" else "video"
        val mediaKind = if (mediaType == "IMAGE") MediaKind.Photos else MediaKind.Videos
        val req = ApiRequest.create(SelroViaAlbumUploadedEvent::class.java).apply {
            // When the upload URL is null, setUrl is not called.
            ApiUrls.privatePhotoUploadUrl?.let { setUrl(it) }
            requestData.addQueryData("type", type)
            requestData.addQueryData("urls", ossUrl)
        }
        // The handler is set before enqueue, so the coroutine stays suspended until that handler
        // resumes the continuation.
        val res = suspendCoroutine<SelroViaAlbumUploadedEvent> { cont ->
            req.request.setRequestHandler(SelroViaViewModelDoPPVUploadClosure2x1x1(cont as Continuation<Any?>, mediaWrapperType, mediaKind) as RequestHandler<SelroViaAlbumUploadedEvent, JsonData>)
            req.enqueue()
        }
        return res
    }
}
