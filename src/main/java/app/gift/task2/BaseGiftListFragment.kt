/*
 * Base class for gift list screens that fills an adapter from a serialized gift list in the
 * fragment arguments. It can preselect one gift and announce the current selection as a
 * GiftSelectEvent. Subclasses must build views and listeners in initView and initEvent, which run
 * before the adapter is touched. onDataReady runs last on every path, including when there are no
 * items.
 */
package app.gift.task2

import android.os.Bundle
import android.view.View
import basefragment.BaseGiftFragment
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.Gift
import app.diff.MultiTypeAdapter

abstract class BaseGiftListFragment<GiftItem : Gift> : BaseGiftFragment() {

    /**
     * Must be assigned by the time the items are set below, in practice in initView; otherwise
     * reading it throws.
     */
    lateinit var adapter: MultiTypeAdapter<GiftItem>

    /**
     * Stays null until a gift is matched or a subclass sets it; while it is null, postSelectEvent
     * sends nothing.
     */
    @JvmField
    var selectedGift: GiftItem? = null

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        initView()
        initEvent()
        // A missing argument or a value that is not a List gives null. The cast is unchecked, so
        // element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        adapter.setItems(arguments?.getSerializable("key_gift_list") as? List<GiftItem>)

        // With no items, selection matching is skipped but onDataReady still runs.
        if (adapter.items == null) {
            onDataReady()
            return
        }

        val args = arguments
        // getInt gives 0 for a missing key, and null arguments give null, so preselection runs
        // only when "index" is exactly 1.
        val index = args?.getInt("index")
        if (index == 1) {
            for (gift in adapter.items) {
                @Suppress("UNCHECKED_CAST")
                val giftItem = gift!! as GiftItem
                if (matchesSelection(giftItem)) {
                    giftItem.isSelected = true
                    selectedGift = giftItem
                    postSelectEvent()
                    // Only the first matching gift is selected and announced.
                    break
                }
            }
        }

        onDataReady()
    }

    open fun onDataReady() {
        // Subclasses can override
    }

    override fun onSelectionChanged() {
        postSelectEvent()
    }

    fun postSelectEvent() {
        val gift = selectedGift
        if (gift != null) {
            GiftSelectEvent(gift, gift.viewType).post()
        }
    }

    abstract fun matchesSelection(item: GiftItem): Boolean

    abstract fun initView()

    abstract fun initEvent()
}
