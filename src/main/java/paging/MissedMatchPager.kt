package paging

import app.config2.ApiUrls
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.event.MissedMatchInfoDataEvent

/**
 * Pages through the missed video-match list; each page is posted as a MissedMatchInfoDataEvent
 * carrying its start offset.
 */
class MissedMatchPager {

    private val requestTag = Any()

    fun requestMissedMatchList(start: Int = 0) {
        val request = JsonEventRequest(requestTag, MissedMatchInfoDataEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.missedMatchListUrl)
        request.requestData.addQueryData("start", start)
        request.requestData.addQueryData("num", PAGE_SIZE)
        request.enqueue()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
