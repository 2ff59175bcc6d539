package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

/**
 * 用户礼物碎片更新
 */
class UserGiftShardsChangedEvent : BaseEvent()
