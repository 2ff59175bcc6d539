package com.obvovik.app.feature.lantaren.fragment

import android.view.View
import app.list.decoration.BaseListViewController
import app.room.RoomListRequest
import com.obvovik.app.event.room.RoomListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hands a party list page (RoomListEvent of the list's request) to its list controller and shows
 * the empty layout while the list has no rooms.
 */
class PartyListEventHandler(
    private val request: RoomListRequest?,
    private val emptyLayout: View?,
    private val controller: BaseListViewController<*, *>,
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomListEvent) {
        controller.onListEvent(event)
        val request = request ?: return
        if (event.isNotFromThisRequestTag(request.getRequestTag())) return
        emptyLayout?.visibility = if (request.result.data.isEmpty()) View.VISIBLE else View.GONE
    }
}
