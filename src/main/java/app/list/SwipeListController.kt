/*
 * Shows UserProfileItem rows through the base list controller and, once a CameraState is set,
 * points the scroll listener's preload distance and load-more action at that state.
 */
package app.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.diff.BaseRecyclerAdapter
import app.camera.CameraState
import app.diff.PagedListLoader
import app.list.decoration.BaseListViewController
import app.user.profile.UserProfileItem

class SwipeListController(context: Context, listData: PagedListLoader<UserProfileItem, Any>, adapter: BaseRecyclerAdapter<UserProfileItem>, swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView):
        BaseListViewController<UserProfileItem, Any>(context, listData, adapter, swipeRefreshLayout, recyclerView) {

    /** The next page of [CameraState.swipeCamera] is asked for [CameraState.position] rows before the end. */
    var cameraState: CameraState? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the listener's last preload count and callback
            // as they were.
            if (value != null) {
                scrollListener.preloadCount = value.position
                // The callback captures this value, so a later assignment installs a new callback
                // instead of changing the old one.
                scrollListener.loadMoreCallback = app.list.load.LoadMoreCallback { value.swipeCamera.loadMore() }
            }
        }
}
