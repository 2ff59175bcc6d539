/*
 * Loads one page of like-list user cards. The request asks for the like-list URL at the current
 * page. The response's data.list is converted to UserCardData items, and a task with that page is
 * posted to the attached RecyclerView. The finished LikeListEvent, carrying lock, totalCount and a
 * hide flag, is posted on the event bus. setupRecyclerView must be called before load, or loaded
 * pages never reach the list.
 */
package com.obvovik.app.feature.moment.data

import androidx.recyclerview.widget.RecyclerView
import app.config2.ApiUrls
import app.diff.PagedListLoader
import app.like.mapper.LikeListItemMapper
import app.net.request.ApiRequest
import app.tasks.ViewDataPostTask
import app.usercard.UserCardData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.like.LikeListEvent
import java.lang.ref.WeakReference

class LikeListViewData : PagedListLoader<UserCardData, Any>() {
    /**
     * Held weakly so that this loader does not keep a destroyed view alive; once the view is
     * collected, pages are dropped silently.
     */
    var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * Passed into every LikeListEvent this loader creates.
     */
    override val lock: Any = Any()

    /** The list that loaded pages are posted to (see [load]). */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerViewRef = WeakReference(recyclerView)
    }

    override fun load() {
        val request = ApiRequest.create(LikeListEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.cardLikeListUrl)
        // Asks for the current page (start, num, lastObjectId).
        request.pageOf(pageInfo)
        request.request.setRequestHandler(object : RequestDefaultHandler<LikeListEvent, JsonData>() {
            override fun onRequestFinish(event: LikeListEvent) {
                event.post()
            }

            override fun processOriginData(originData: JsonData): LikeListEvent {
                val data = originData.optJson("data")
                val list = com.facebook.imageutils.JsonLists.toList(
                    data.optJson("list"),
                    LikeListItemMapper.userCardConverter
                )
                val totalCount = data.optInt("totalCount")
                val userCardViewData = this@LikeListViewData
                // View.post queues the task on the view's UI thread. If the reference is unset or
                // cleared, no task is posted, but the event is still returned.
                recyclerViewRef?.get()?.post(ViewDataPostTask(userCardViewData, data, list, 2))
                // The hide flag comes from the first item only. An empty page gives false, and so
                // does a first item whose hideView is false.
                return LikeListEvent(lock, totalCount, list.firstOrNull()?.hideView ?: false)
            }
        })
        request.enqueue()
    }
}
