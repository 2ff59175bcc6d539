/*
 * Adapts a callback-style request to an RxJava Observable. The response JSON is paired with the
 * request tag in a LabelsEvent, which is emitted once before the stream completes. A failed
 * request ends the stream with an error instead.
 */
package com.obvovik.app.feature.user.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.user.label.LabelsEvent
import io.reactivex.rxjava3.core.ObservableEmitter

class UserInfoDataGetAllLabelsClosure1x1(
    private val requestTag: Any,
    private val emitter: ObservableEmitter<LabelsEvent>
) : RequestDefaultHandler<LabelsEvent, JsonData>() {

    override fun onRequestFail(data: FailData?) {
        emitter.onError(Exception(data?.exception))
    }

    override fun processOriginData(originData: JsonData): LabelsEvent {
        return LabelsEvent(requestTag, originData)
    }

    override fun onRequestFinish(event: LabelsEvent) {
        // onNext has to come before onComplete, because RxJava drops any item pushed after
        // completion.
        emitter.onNext(event)
        emitter.onComplete()
    }

}
