/*
 * Handles visitor events on the main thread and applies them to the list and its header.
 * VisitorListEvent goes straight to the SwipeListController. VisitorTopListEvent replaces the
 * items of the adapter field, then either attaches headerView once to headerAdapter or clears that
 * adapter's headers. It also sets a click action that reloads top visitors and the first page.
 */
package com.obvovik.app.feature.visitor.controller

import android.view.View
import android.widget.TextView
import app.click.setClickAction
import app.diff.BaseRecyclerAdapter
import app.diff.MultiTypeAdapter
import app.engine.AppEngine
import app.engine.AppResources
import org.greenrobot.eventbus.Subscribe
import app.list.SwipeListController
import app.user.profile.UserProfileItem
import app.support.UserSession
import com.obvovik.app.event.visitor.VisitorListEvent
import com.obvovik.app.event.visitor.VisitorTopListEvent
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode
import visitor.list.VisitorRequests

/**
 * Feeds visitor list events to the list controller and keeps the top-visitor header in sync.
 */
class VisitorListEventHandler(
    val controller: SwipeListController,
    val adapter: MultiTypeAdapter<UserProfileItem>,
    val headerTitle: TextView,
    val headerAdapter: MultiTypeAdapter<UserProfileItem>,
    val headerView: View,
    val listData: VisitorRequests
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VisitorListEvent) {
        controller.onListEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VisitorTopListEvent) {
        adapter.items = event.list
        adapter.notifyDataChanged()
        // Three items for a male user give a title of "3" followed directly by the string
        // resource, with no separator.
        if (event.list.isNotEmpty() && UserSession.instance.user.isMale) {
            headerTitle.text =
                "${event.list.size}${AppResources.getStringRes(R.string.women_checked_your_profile)}"
            val headerView = headerView
            var findIndex = -1
            // The identity search stops repeated events from adding the header twice: if an
            // earlier event added it at index 0, findIndex becomes 0 and nothing is added.
            for (i in 0 until headerAdapter.headers.size) {
                if (headerAdapter.headers[i].itemView === headerView) {
                    findIndex = i
                    break
                }
            }
            if (findIndex == -1) {
                headerAdapter.headers.add(BaseRecyclerAdapter.SimpleViewHolder(headerView))
            }
        } else {
            // This clears every header, not only headerView.
            headerAdapter.headers.clear()
        }
        headerView.setClickAction {
            // The click uses the list captured from this event, so it does nothing when that list
            // was empty.
            if (event.list.isNotEmpty()) {
                val reference = AppEngine.getInstance().activity ?: return@setClickAction
                val currentUid = event.list.first().user.uid
                WhoLikesMeHandler.handleItemClick2(
                    reference,
                    currentUid,
                    "visitor",
                ) {
                    listData.loadTopVisitors()
                    controller.loadFirstPageData()
                }
            }
        }
    }

}
