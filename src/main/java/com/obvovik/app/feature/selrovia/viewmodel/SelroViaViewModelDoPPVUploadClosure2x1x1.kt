/*
 * Links a request callback to a suspended coroutine. A failure resumes it with the failure's
 * exception. A response becomes a SelroViaAlbumUploadedEvent that holds its data field, the
 * profile scope and the media kind. The event is posted at once, and onRequestFinish resumes with
 * whatever data it is given.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import callback.RequestCallback2
import app.chat.MediaKind
import app.chat.ProfileScope
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.selrovia.SelroViaAlbumUploadedEvent
import app.coroutine.CoroutineResumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SelroViaViewModelDoPPVUploadClosure2x1x1(
    private val continuation: Continuation<Any?>,
    private val profileScope: ProfileScope,
    private val mediaKind: MediaKind,
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        CoroutineResumer.resumeWithException(failData.exception, continuation)
    }

    /**
     * The cast means any response that is not JsonData throws here.
     */
    override fun processOriginData(originData: Any): Any {
        return SelroViaAlbumUploadedEvent(
            Any(),
            (originData as JsonData).optJson("data"),
            profileScope,
            mediaKind,
        ).apply { post() }
    }

    override fun onRequestFinish(data: Any) {
        continuation.resume(data)
    }
}
