/*
 * Shows a bottom popup that lists coin records page by page, with the coin balance in its header.
 * onCreate binds the layout, sets up load-more and registers with the event bus. It then sends a
 * balance request and a record request for the current page. Both replies come back as bus events,
 * handled on the main thread, and onDismiss unregisters the popup. The page field links the record
 * request, onEvent's choice between replacing and appending, and the next page number.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import app.ui.binding.CoinsDetailsPopupBinding
import app.click.setClickAction
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.event.coin.CoinsRecordEvent
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import dispatch.TaskRunner as TaskAdapter
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.audio.NumberFormatUtils
import org.greenrobot.eventbus.ThreadMode
import app.lantaren.adapter2.DiamondCoinAdapter
import app.util2.hide
import app.util2.show

class LantaRenCoinsDetailsPopup(context: Context) : BottomPopupView(context) {

    /**
     * Number of the next record page to request. It starts at 1 and rises only when a reply
     * reports hasNext.
     */
    var page = 1
    private val mAdapter by lazy { DiamondCoinAdapter() }

    internal lateinit var viewbinding: CoinsDetailsPopupBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CoinsRecordEvent) {
        // Page 1 replaces the list through setList. Later pages are appended.
        if (page == 1) {
            // An empty first page swaps the list for the empty text and returns before any
            // load-more state is set.
            if (event.items.isEmpty()) {
                viewbinding.recyclerView.hide()
                viewbinding.emptyText.show()
                return
            }
            mAdapter.setList(event.items)
        } else {
            mAdapter.addData(event.items)
        }

        // If page 1 arrives with hasNext, page becomes 2 and the load-more footer is reset for
        // another load; otherwise loading ends.
        if (event.hasNext) {
            page++
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in onCreate, so a dismissed popup stops receiving events.
        EventBusManager.getDefault().unregister(this)
    }

    override fun onCreate() {
        // Keeps an existing binding if onCreate runs again.
        if (!this::viewbinding.isInitialized) {
            viewbinding = CoinsDetailsPopupBinding.bind(popupImplView)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(TaskAdapter(this, 9))
        viewbinding.header.tvCoinDetails.text = "Top Up"
        viewbinding.header.tvCoinDetails.setClickAction {
            dismiss()
        }
        viewbinding.backButton.setClickAction {
            dismiss()
        }
        viewbinding.recyclerView.adapter = mAdapter
        // Registration comes before the requests below, so their reply events have a subscriber.
        EventBusManager.getDefault().register(this)
        JsonEventRequest(Any(), CoinChargeEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.coinProductListAndBalanceUrl)
        }.enqueue()
        RoomService.requestCoinsRecord(page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CoinChargeEvent) {
        viewbinding.header.tvCoins.text = NumberFormatUtils.formatFloor2(event.coinBalance)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_coins_details_popup
    }

    companion object
}
