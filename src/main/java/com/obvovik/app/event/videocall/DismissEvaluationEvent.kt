package com.obvovik.app.event.videocall

import com.obvovik.base.event.BaseEvent

/**
 * 关闭评价弹窗
 */
class DismissEvaluationEvent : BaseEvent()
