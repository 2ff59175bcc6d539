package com.obvovik.app.event.temp

import com.obvovik.base.event.BaseEvent

/**
 * 推荐
 */
class JumpTempFragmentEvent : BaseEvent()
