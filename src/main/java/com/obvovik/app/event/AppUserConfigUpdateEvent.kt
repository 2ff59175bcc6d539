package com.obvovik.app.event

import com.obvovik.base.event.BaseEvent

/**
 * 用户配置对象有更新
 */
class AppUserConfigUpdateEvent : BaseEvent() {}
