package com.obvovik.app.event.temp

import com.obvovik.base.event.BaseEvent

/**
 * 显示like list
 */
class JumpLikesFragmentEvent : BaseEvent()
