/*
 * Carries a total count and a has-next flag alongside the request tag.
 */
package com.obvovik.app.event.room

import com.obvovik.base.event.EventWithRequestTag

class RoomListEvent(
    requestTag: Any, //直播间列表总数
    val total: Int,
    //是否还有下一页
    val hasNext: Boolean
) : EventWithRequestTag(requestTag)
