package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class LantaRenNoticeListJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * Each list element becomes a LantaRenNotice; the !! throws if asList hands over a null
     * element.
     */
    val noticeList: List<LantaRenNotice> = jsonData.asList { data -> LantaRenNotice(data!!) }

}
