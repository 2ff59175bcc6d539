package dispatch

import app.config2.ApiUrls
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.obvovik.app.event.coin.CoinsRecordEvent
import com.obvovik.app.event.coin.GameCoinsRecordEvent
import com.obvovik.app.feature.lantaren.popup.LantaRenCoinsDetailsPopup
import com.obvovik.app.feature.lantaren.popup.LantaRenDiamondDetailsPopup
import com.obvovik.base.net.request.JsonEventRequest

/**
 * Load-more task of the room's record popups, picked by kind: 9 asks for the next page of the
 * diamond (game coin) records after the popup's last cursor (the answer arrives as a posted
 * GameCoinsRecordEvent, which the popup appends), or, for the coins popup, the next page of the
 * coin records from its page (CoinsRecordEvent; the same request app.dispatch.SharedCallback's
 * onLoadMore makes).
 */
class TaskRunner(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore() {
        when (kind) {
            9 -> if (target is LantaRenCoinsDetailsPopup) {
                // The current page value is sent as the start offset, with 10 rows per request;
                // the popup advances it when the answer (CoinsRecordEvent) says more exist.
                JsonEventRequest(Any(), CoinsRecordEvent::class.java).apply {
                    requestData.setRequestUrl(ApiUrls.coinLogUrl)
                    requestData.addQueryData("start", target.page)
                    requestData.addQueryData("num", 10)
                }.enqueue()
            } else {
                val popup = target as LantaRenDiamondDetailsPopup
                JsonEventRequest(Any(), GameCoinsRecordEvent::class.java).apply {
                    requestData.apply {
                        setRequestUrl(ApiUrls.gameCoinPageRecordUrl)
                        addQueryData("lastObjectId", popup.lastId)
                    }
                }.enqueue()
            }
        }
    }
}
