package com.obvovik.app.event.alvorix

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.base.event.BaseJsonEvent

class AlvoRixGuideMissionEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val recruitInfo: RecruitInfoEntity

    /**
     * Order matters: the shared AlvoRixData copy is set before the refresh event posts, so
     * listeners reading it see the new entity.
     */
    init {
        val infoJson: JsonData = jsonData.optJson("recruitInfo")
        val entity = RecruitInfoEntity(infoJson)
        AlvoRixData.recruitInfo = entity
        // Every parse of this response posts a refresh, even when recruitInfo is absent from the
        // JSON.
        RefreshIndexMissionStateEvent(entity).post()
        recruitInfo = entity
    }
}
