/*
 * Shows a bottom popup that lists game coin records using cursor paging. onCreate binds the view,
 * registers on the event bus and sends the first record request with a null lastObjectId. Each
 * GameCoinsRecordEvent reply fills the list: the first one replaces it and later ones append.
 * Every reply except an empty first one stores its lastId as the cursor. The class is open, but
 * onCreate and onDismiss are final, so a subclass cannot change this registration and request
 * sequence.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import app.ui.binding.LantaRenDiamondDetailsPopupBinding
import app.click.setClickAction
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.coin.GameCoinsRecordEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import dispatch.TaskRunner
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lantaren.adapter2.DiamondCoinAdapter
import app.util2.hide
import app.util2.show

open class LantaRenDiamondDetailsPopup(context: Context) : BottomPopupView(context) {

    /**
     * Stays true until the first reply arrives, even an empty one, so every later reply appends.
     */
    private var firstLoad = true
    private val mAdapter by lazy { DiamondCoinAdapter() }
    /**
     * Cursor taken from the latest reply. It stays null until a non-empty first page or any later
     * page arrives.
     */
    var lastId: Int? = null

    internal lateinit var viewbinding: LantaRenDiamondDetailsPopupBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameCoinsRecordEvent) {
        if (firstLoad) {
            firstLoad = false
            // An empty first reply shows the empty text and returns, leaving lastId null and the
            // load-more state untouched.
            if (event.items.isEmpty()) {
                viewbinding.recyclerView.hide()
                viewbinding.tvEmpty.show()
                return
            }
            mAdapter.setList(event.items)
        } else {
            mAdapter.addData(event.items)
        }

        lastId = event.lastId
        if (event.hasNext) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    final override fun onDismiss() {
        super.onDismiss()
        EventBusManager.getDefault().unregister(this)
    }

    final override fun onCreate() {
        if (!this::viewbinding.isInitialized) {
            viewbinding = LantaRenDiamondDetailsPopupBinding.bind(popupImplView)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(TaskRunner(this, 9))
        viewbinding.ivBack.setClickAction {
            dismiss()
        }
        viewbinding.recyclerView.adapter = mAdapter
        EventBusManager.getDefault().register(this)

        JsonEventRequest(Any(), GameCoinsRecordEvent::class.java).apply {
            requestData.apply {
                setRequestUrl(ApiUrls.gameCoinPageRecordUrl)
                // A null cursor asks for the first page of records.
                addQueryData("lastObjectId", null)
            }
        }.enqueue()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_diamond_details_popup
    }

    companion object
}
