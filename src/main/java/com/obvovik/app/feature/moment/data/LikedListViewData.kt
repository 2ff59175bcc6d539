/*
 * Loads one page of user cards from the mixed top-list URL for the paged list. Each element of the
 * response's data.list becomes a UserCardItem. The page is posted to the attached RecyclerView as
 * a task, and a LikedListEvent carrying only lock is posted when the request finishes.
 * setRecyclerView must be called before load, or pages are not shown.
 */
package com.obvovik.app.feature.moment.data

import androidx.recyclerview.widget.RecyclerView
import app.tasks.ViewDataPostTask
import app.config2.ApiUrls
import app.diff.PagedListLoader
import app.net.request.ApiRequest
import app.usercard.UserCardItem
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.like.LikedListEvent
import java.lang.ref.WeakReference

class LikedListViewData : PagedListLoader<UserCardItem, Any>() {
    /**
     * A weak reference, so an attached list that has been destroyed is not kept in memory;
     * afterwards pages are skipped.
     */
    var recyclerViewRef: WeakReference<RecyclerView>? = null
    override val lock: Any = Any()

    /** The list that loaded pages are posted to (see [load]). */
    fun setRecyclerView(recyclerView: RecyclerView) {
        recyclerViewRef = WeakReference(recyclerView)
    }

    override fun load() {
        val request = ApiRequest.create(LikedListEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.chatMixTopListUrl)
        request.pageOf(pageInfo)
        request.request.setRequestHandler(object : RequestDefaultHandler<LikedListEvent, JsonData>() {
            override fun onRequestFinish(event: LikedListEvent) {
                event.post()
            }

            override fun processOriginData(originData: JsonData): LikedListEvent {
                val data = originData.optJson("data")
                val list = com.facebook.imageutils.JsonLists.toList(
                    data.optJson("list"),
                    JsonData.ItemConverter { json -> UserCardItem(json) }
                )
                // View.post moves the page hand-off onto the view's UI thread. No task is posted
                // when no live view is attached.
                recyclerViewRef?.get()?.post(
                    ViewDataPostTask(this@LikedListViewData, data, list, 2)
                )
                return LikedListEvent(lock)
            }
        })
        request.enqueue()
    }
}
