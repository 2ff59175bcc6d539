/*
 * Carries the RecruitInfoEntity that AlvoRixGuideMissionEvent posts after updating AlvoRixData.
 */
package com.obvovik.app.event.alvorix

import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.base.event.BaseEvent

class RefreshIndexMissionStateEvent(
    val recruitInfoEntity: RecruitInfoEntity,
) : BaseEvent()
