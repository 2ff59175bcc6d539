/*
 * Keeps one backpack list fragment in sync over the event bus on the main thread.
 * Payment-completion events re-request that fragment's gifts under its request tag, and list
 * results are shown only when they carry the same tag.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.gift.BackpackGiftListEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.gift.request.GiftRequests

class BackpackGiftListEventHandler(val fragment: MyBackpackGiftListFragment) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BackpackGiftListEvent) {
        // Each list fragment has its own tag, so this check keeps one tab's results out of the
        // other tab's list.
        if (event.isNotFromThisRequestTag(fragment.requestTag)) return
        fragment.adapter.setList(event.backpackList)
        fragment.adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        fragment.typeLazy.value?.let {
            GiftRequests.requestBackpackGifts(fragment.requestTag, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        fragment.typeLazy.value?.let {
            GiftRequests.requestBackpackGifts(fragment.requestTag, it)
        }
    }
}
