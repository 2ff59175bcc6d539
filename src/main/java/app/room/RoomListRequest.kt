/*
 * Loads one page of rooms from a URL picked by the list tag, turns the JSON reply into numbered
 * RoomItem entries, hands them to the PagedListLoader base and posts a RoomListEvent. Each load()
 * stores a fresh token in pending, and every callback compares against it by reference, so replies
 * to a cancelled or newer-superseded request change nothing. destroy() cancels first and then
 * empties the loaded rooms.
 */
package app.room

import app.config2.ApiUrls
import app.diff.PagedListLoader
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.event.room.RoomListEvent
import com.obvovik.base.event.BaseEvent

/**
 * 请求房间
 */
class RoomListRequest(private val requestTag: Any, private val tag: String) :
    PagedListLoader<RoomItem?, Any?>() {
    /** The request in flight; cancel() forgets it, so its answer is not applied. */
    private var pending: Any? = null

    override fun load() {
        // A new object per call: since only identity is compared, a later load() makes the
        // callbacks of every earlier one stale.
        val token = Any()
        pending = token
        // Only "type_popular" selects roomListUrl; "type_follow" and any other tag use
        // focusOnListUrl.
        val requestUrl =
            if (tag == "type_follow") ApiUrls.focusOnListUrl else if (tag == "type_popular") ApiUrls.roomListUrl else ApiUrls.focusOnListUrl

        val apiRequest = ApiRequest.create(RoomListEvent::class.java)
        apiRequest.requestData.setRequestUrl(requestUrl)
        apiRequest.pageOf(pageInfo)
        apiRequest.request.setRequestHandler(object : RequestCallback2 {
            override fun onRequestFail(failData: FailData) {
                if (pending !== token) return
                // The base loader hears of the failure first; the posted event then reports zero
                // items and no next page.
                onLoadFail()
                RoomListEvent(requestTag, 0, false).fail().post()
            }

            override fun onRequestFinish(o: Any?) {
                if (pending !== token) return
                val event: BaseEvent = o as RoomListEvent
                event.post()
            }

            override fun processOriginData(o: Any?): Any {
                val jsonData = o as JsonData
                val data = jsonData.optJson("data")
                val hasNext = data.optBoolean("hasNext")
                val liveRooms = ArrayList<RoomItem?>()
                val list = data.optJson("list").toList()

                // 首页从 0 开始编号, 否则接在已加载的条目之后
                val startPosition = if (result.page == 0) 0 else result.data.size
                var i = 0
                for (item in list) {
                    liveRooms.add(RoomItem(startPosition + i, item))
                    i++
                }

                // A stale reply still builds an event here, but its rooms never reach the base
                // loader, and onRequestFinish drops it by the same token test.
                if (pending === token) handleResult(data, liveRooms)
                // The event carries only this page's item count, not the running total.
                return RoomListEvent(requestTag, liveRooms.size, hasNext)
            }
        } as com.srain.cube.request.RequestHandler<RoomListEvent, JsonData>)
        apiRequest.enqueue()
    }

    /** Drops the request in flight (pull-to-refresh starts over, the page is left). */
    fun cancel() {
        pending = null
        // Reset here because a dropped request never reaches onLoadFail or handleResult through
        // the callbacks.
        loading = false
    }

    /** The list is done with: the request in flight is dropped and the rooms are forgotten. */
    fun destroy() {
        cancel()
        // Emptied while holding the lock on result.
        synchronized(result) { result.data.clear() }
    }

    override fun getRequestTag(): Any {
        return requestTag
    }
}
