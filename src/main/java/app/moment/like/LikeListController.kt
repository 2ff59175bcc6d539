/*
 * Shows UserCardData rows in a two-column grid and connects the list to like-list events. The
 * factory builds a MultiTypeAdapter that maps item type 0 to viewHolderClass and constructs the
 * controller. It then gives the recycler view a 2-span grid layout manager and a spacing
 * decoration. Last, it binds an event handler to the context, so each LikeListEvent reaches the
 * controller's onListEvent on the main thread. The class adds no behaviour of its own to
 * BaseListViewController.
 */
package app.moment.like

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.diff.BaseRecyclerAdapter
import app.diff.MultiTypeAdapter
import app.diff.PagedListLoader
import app.list.decoration.BaseListViewController
import app.list.decoration.GridSpacingDecoration
import app.usercard.UserCardData
import com.obvovik.app.event.like.LikeListEvent
import com.obvovik.app.feature.moment.viewholder.LikeViewHolder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.view.list.SafeGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikeListController(context: Context,
                         listData: PagedListLoader<UserCardData, Any>,
                         adapter: BaseRecyclerAdapter<UserCardData>,
                         swipeRefreshLayout: SwipeRefreshLayout,
                         recyclerView: RecyclerView,
                         emptyLayout: View) : BaseListViewController<UserCardData, Any>(context, listData, adapter, swipeRefreshLayout, recyclerView, emptyLayout) {
    companion object Factory {
        /**
         * A mutable static field that each create call reads, so assigning it before create
         * changes the view holder used by lists built afterwards.
         */
        @JvmField
        var viewHolderClass: Class<*> = LikeViewHolder::class.java
        fun create(context: Context, listData: PagedListLoader<UserCardData, Any>, swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView, emptyLayout: View): LikeListController {
            // item type 0 is bound to the like view holder
            val adapter = MultiTypeAdapter<UserCardData>().apply {
                registerItemBinder(0, viewHolderClass, 20)
            }
            // The adapter is built first because the controller constructor takes it.
            val controller = LikeListController(context, listData, adapter, swipeRefreshLayout, recyclerView, emptyLayout)
            // No span size lookup is set here, so the cards lay out two to a row.
            recyclerView.layoutManager = SafeGridLayoutManager(context, 2)
            recyclerView.addItemDecoration(GridSpacingDecoration(2, 9, 9, false))
            // The anonymous handler captures this controller, so events go to the latest list
            // built for this context.
            AppEventBus.bindContainerAndHandler(context, object: SimpleEventHandler() {
                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: LikeListEvent) {
                    controller.onListEvent(event)
                }
            })
            return controller
        }
    }
}
