package app.moment.like

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.diff.BaseRecyclerAdapter
import app.diff.PagedListLoader
import app.list.decoration.BaseListViewController
import app.usercard.UserCardItem

/**
 * List controller for UserCardItem rows; it adds nothing to BaseListViewController and passes all
 * views and data straight through.
 */
class LikedListPanel(context: Context,
        listData: PagedListLoader<UserCardItem, Any>,
        adapter: BaseRecyclerAdapter<UserCardItem>,
        swipeRefreshLayout: SwipeRefreshLayout,
                     recyclerView: RecyclerView,
                     emptyLayout: View,) : BaseListViewController<UserCardItem, Any>(context, listData, adapter, swipeRefreshLayout, recyclerView, emptyLayout) {

}
