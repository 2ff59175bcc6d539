/*
 * Shows the backpack gifts passed in through the fragment arguments as a grid, and marks the item
 * that matches each gift-select event as selected. initView builds the adapter and grid spacing.
 * onDataReady fills the adapter from the serialized list stored under "key_gift_list". The handler
 * registered in initEvent stores the chosen gift in selectedGift, updates every item's isSelected
 * flag, and then redraws the list.
 */
package com.obvovik.app.feature.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.MultiTypeAdapter
import app.ui.binding.GiftNormalListFragmentBinding
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.viewholder.BackpackGiftViewHolder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import app.gift.task2.BaseGiftListFragment
import app.completeprofile.tags.BundleHelper
import org.greenrobot.eventbus.ThreadMode

class BackpackGiftListFragment : BaseGiftListFragment<BackpackGift>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val viewBinding: GiftNormalListFragmentBinding by lazy {
        GiftNormalListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onDataReady() {
        // The element type is not checked at runtime. If the argument is missing or is not a List,
        // the safe cast yields null, and that null is passed to setData.
        @Suppress("UNCHECKED_CAST") val datas =
            this.arguments?.getSerializable("key_gift_list") as? List<BackpackGift>
        adapter.setData(datas)
        adapter.refreshItems()
    }

    override fun initView() {
        adapter = MultiTypeAdapter()
        adapter.register(103, BackpackGiftViewHolder::class.java, 8)
        viewBinding.recyclerView.adapter = adapter
        BundleHelper.addGridSpacing(
            3,
            8,
            8,
            true,
            viewBinding.recyclerView
        )
    }

    override fun matchesSelection(gift: BackpackGift): Boolean {
        // Items of type "other" can't be selected.
        return gift.type != "other"
    }

    override fun initEvent() {
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            // ThreadMode.MAIN delivers the event on the UI thread, so the flag updates and the
            // adapter refresh run where views may be touched.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftSelectEvent) {
                val currentGift = event.item
                // Events that carry any other Gift type are ignored, which leaves the current
                // selection unchanged.
                if (currentGift is BackpackGift) {
                    selectedGift = currentGift
                    val gifts = adapter.items
                    // Items are matched by equality. For a list [A, B, C] and an event for B, only
                    // B ends up true. If the gift is not in the list, every item is cleared, while
                    // selectedGift still holds the event's gift.
                    if (gifts != null && gifts.contains(currentGift)) {
                        for (gift in gifts) {
                            (gift as BackpackGift).isSelected =
                                currentGift == gift as BackpackGift
                        }
                    } else {
                        for (gift in adapter.items) {
                            (gift as BackpackGift).isSelected = false
                        }
                    }
                    adapter.refreshItems()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
    }

    /**
     * Each selection change is forwarded to the base class's postSelectEvent.
     */
    override fun onSelectionChanged() {
        postSelectEvent()
    }
}
