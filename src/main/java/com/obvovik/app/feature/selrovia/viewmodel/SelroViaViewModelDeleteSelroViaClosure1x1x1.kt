/*
 * Connects a delete request's callbacks to a suspended coroutine. On failure the coroutine resumes
 * with the request's exception. On success the selection is cleared, a deletion event is posted
 * and a toast is shown, and the finish callback then resumes the coroutine with its data.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.selrovia.SelroViaAlbumDeletedEvent
import com.obvovik.heyo.R
import app.engine.AppResources
import callback.RequestCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SelroViaViewModelDeleteSelroViaClosure1x1x1(
    val continuation: Continuation<Any?>,
    val model: SelroViaViewModel,
    val ids: List<String>
) : RequestCallback2 {


    override fun onRequestFail(failData: FailData) {
        // The exception is thrown at the suspension point of the waiting delete coroutine.
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        // If the data is not JsonData, this cast throws a ClassCastException.
        originData as JsonData
        originData.optJson("data")
        // postValue is used because this may run off the main thread; clearing both maps stops the
        // selection from pointing to deleted items.
        model.loadingUiState.postValue(model.loadingUiState.value?.copy(
            selectedVideoIdMap = emptyMap(),
            selectedImageIdMap = emptyMap()
        ))
        // The deleted ids are posted so that listeners can drop those items.
        SelroViaAlbumDeletedEvent(ids).post()
        ToastUtils.showShort(AppResources.getStringRes(R.string.privacy_media_private_delete_success))
        return Unit
    }

    override fun onRequestFinish(data: Any?) {
        // The value given here is what the suspended delete call returns.
        continuation.resume(data)
    }
}
