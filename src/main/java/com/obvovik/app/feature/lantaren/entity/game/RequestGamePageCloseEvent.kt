package com.obvovik.app.feature.lantaren.entity.game

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

/**
 * 请求游戏页面关闭
 */
@Keep
class RequestGamePageCloseEvent : BaseEvent()
