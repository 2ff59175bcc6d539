package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * 认证成功事件
 */
class AuthenticationResultSuccessEvent(
    val extra: String? = null
) : BaseEvent()
