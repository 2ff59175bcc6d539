package dispatch

import app.config2.ApiUrls
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.obvovik.app.event.coin.GameCoinsRecordEvent
import com.obvovik.app.feature.lantaren.popup.LantaRenDiamondDetailsPopup
import com.obvovik.base.net.request.JsonEventRequest

/**
 * Load-more task of the room's record popups, picked by kind: 9 asks for the next page of the
 * diamond (game coin) records after the popup's last cursor (the answer arrives as a posted
 * GameCoinsRecordEvent, which the popup appends).
 */
class TaskRunner(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore() {
        when (kind) {
            9 -> {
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
