/*
 * Bridges a request callback to an RxJava ObservableEmitter, so one request yields one
 * PayMethodListEvent or one error.
 */
package com.obvovik.app.feature.pay.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.coin.PayMethodListEvent
import io.reactivex.ObservableEmitter

class PayApiDataRxPayMethodListClosure1x1(
    private val requestTag: Any,
    private val emitter: ObservableEmitter<PayMethodListEvent>,
) : RequestDefaultHandler<PayMethodListEvent, JsonData>() {

    override fun onRequestFinish(event: PayMethodListEvent) {
        emitter.onNext(event)
        // Completing right after the single onNext means subscribers receive exactly one event per
        // request.
        emitter.onComplete()
    }

    override fun processOriginData(originData: JsonData): PayMethodListEvent {
        return PayMethodListEvent(requestTag, originData)
    }

    override fun onRequestFail(failData: FailData?) {
        // The failure's exception becomes the error's cause, which is null when failData or its
        // exception is null.
        emitter.onError(Exception(failData?.exception))
    }

}
