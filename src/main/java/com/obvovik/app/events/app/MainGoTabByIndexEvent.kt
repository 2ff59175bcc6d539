package com.obvovik.app.events.app

import com.obvovik.base.event.BaseEvent

/**
 * @param indexNoSafe 目标下标
 */
data class MainGoTabByIndexEvent(
    /**
     * 目标下标
     */
    val indexNoSafe: Int = 2
) : BaseEvent()
