package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

/**
 * 完善信息成功
 */
class GirlCompleteScoreEvent : BaseEvent()
