package app.diff

import app.page.PageInfo
import com.srain.cube.request.JsonData

/**
 * A server list read page by page: [reload] asks for the first page, [loadMore] for the next one
 * while the server reports more; subclasses send the request in [load] (paging by [pageInfo])
 * and hand each page to [handleResult]. The list views read [result] and match list events by
 * [requestTag].
 */
open class PagedListLoader<T, Tag> {

    class PageResult<T> {
        /** Every item loaded so far, in order. */
        @JvmField
        val data: MutableList<T> = ArrayList()

        @JvmField
        var hasMore: Boolean = false

        /** 0 for the first page, then 1, 2 ... */
        @JvmField
        var page: Int = 0
    }

    @JvmField
    val result = PageResult<T>()

    /** The page the next [load] asks for. */
    @JvmField
    val pageInfo = PageInfo(0, PAGE_SIZE, null)

    /** True while a page request is out. */
    @Volatile
    @JvmField
    var loading: Boolean = false

    /** Tag carried by this list's events (see [requestTag]). */
    open val lock: Any = Any()

    open fun getRequestTag(): Any = lock

    fun requestTag(): Any = getRequestTag()

    /** Sends the request for [pageInfo]; the reply goes to [handleResult]. */
    open fun load() {
    }

    fun reload() {
        synchronized(result) {
            result.page = 0
            pageInfo.start = 0
            pageInfo.lastObjectId = null
        }
        loading = true
        load()
    }

    fun loadMore() {
        synchronized(result) {
            if (loading || !result.hasMore) return
            result.page += 1
            pageInfo.start = result.data.size
        }
        loading = true
        load()
    }

    /**
     * One page arrived: the first page replaces the list, later pages are appended; "hasNext"
     * (or "hasMore") of the reply's data says whether another page exists.
     */
    open fun handleResult(data: JsonData, items: List<T>) {
        synchronized(result) {
            if (result.page == 0) result.data.clear()
            result.data.addAll(items)
            result.hasMore = data.optBoolean("hasNext") || data.optBoolean("hasMore")
            pageInfo.lastObjectId = if (data.has("lastObjectId")) data.optString("lastObjectId") else null
        }
        loading = false
    }

    /** A page request failed: the page counter goes back so the same page can be asked again. */
    fun onLoadFail() {
        synchronized(result) {
            if (result.page > 0) result.page -= 1
        }
        loading = false
    }

    companion object {
        /** Items asked for per page. */
        const val PAGE_SIZE = 20
    }
}
