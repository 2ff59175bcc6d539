/*
 * Base ViewModel that stays registered on the app EventBus for its whole lifetime. It publishes
 * loading-dialog commands through a LiveData. It also turns a callback-based JsonEventRequest into
 * a suspending call, tagging every request with one per-instance requestTag.
 */
package com.obvovik.app.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.RequestFinishHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.obvovik.app.base.mvvm.sample.MVVMSampleEmptyEvent
import com.obvovik.app.view.dialog.LoadingDialog
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe

abstract class BaseViewModel: ViewModel() {
    init {
        // Registering in init makes every subclass instance a subscriber; onCleared does the
        // matching unregister.
        EventBusManager.getInstance().register(this)
    }
    public final override fun onCleared() {
        EventBusManager.getInstance().unregister(this)
    }
    val loadingDialogLiveData by lazy {
        MutableLiveData<LoadingDialog.TYPE>()
    }

    /**
     * One tag object per view model, shared by every request it starts.
     */
    val requestTag: Any by lazy {
        Any()
    }
    fun showLoading(cancelable: Boolean = true){
        // postValue may be called off the main thread; several posts made before it dispatches
        // collapse into the last value.
        loadingDialogLiveData.postValue(LoadingDialog.TYPE.SHOW)
    }

    @Subscribe
    fun onEvent(event: MVVMSampleEmptyEvent) {
        //Just for EventBus, DO NOT DELETE!!!
    }

    /**
     * Asks the url and resumes with the server's answer as an event of eventClass (the event is
     * also posted, as every JsonEventRequest does); a failed request resumes with its exception.
     */
    suspend fun <E : BaseJsonEvent> apiRequestWithBaseResponse(eventClass: Class<E>, url: String): E =
        suspendCancellableCoroutine { continuation ->
            val request = JsonEventRequest(requestTag, eventClass)
            request.requestData.requestUrl = url
            request.setRequestFinishHandler(object : RequestFinishHandler<E> {
                override fun onRequestFinish(data: E) {
                    // The isActive check skips resuming a coroutine that is already cancelled or
                    // resumed.
                    if (continuation.isActive) continuation.resume(data)
                }

                override fun onRequestFail(failData: FailData?) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            failData?.exception ?: IllegalStateException("request failed: $url")
                        )
                    }
                }
            })
            request.enqueue()
        }

    fun dismissLoading(){
        loadingDialogLiveData.postValue(LoadingDialog.TYPE.DISMISS)
    }
}
