/*
 * Shows a grid of NormalGift items taken from the fragment arguments and keeps each item's
 * isSelected flag in step with GiftSelectEvent posts on the app event bus. After app init,
 * onViewCreatedSafelyAfterAppFinishInit calls initView and then onDataReady, in that order,
 * because onDataReady fills the adapter that initView creates. A selection event for a gift in
 * this list marks the matching item and redraws the whole grid. A gift from elsewhere clears only
 * the flags still set here. Local selection changes go back out through postSelectEvent.
 */
package com.obvovik.app.feature.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.completeprofile.tags.BundleHelper
import app.diff.MultiTypeAdapter
import app.gift.item.GiftItemBinder
import app.gift.task2.BaseGiftListFragment
import app.ui.binding.GiftNormalListFragmentBinding
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class NormalGiftListFragment : BaseGiftListFragment<NormalGift>() {
    /**
     * Inflated lazily on first access and kept, so onCreateView returns the same root each time it
     * is called.
     */
    val viewBinding by lazy { GiftNormalListFragmentBinding.inflate(layoutInflater, container, false) }

    override fun initEvent() {

        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftSelectEvent) {
                // Only NormalGift events are handled; other Gift subtypes fall through the when
                // and change nothing.
                when (val gift = event.item) {
                    is NormalGift -> {
                        selectedGift = gift
                        if (adapter.list?.contains(selectedGift) == true) {
                            (adapter.list ?: arrayListOf()).forEach {
                                val item = it as NormalGift
                                // Compares by equality, so every item equal to the event's gift is
                                // selected and every other item is cleared.
                                item.isSelected = gift == item
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // The selected gift belongs to another list: clear any selection here
                            adapter.list.forEachIndexed { index, gift ->
                                (gift as NormalGift)
                                    if (gift.isSelected) {
                                        gift.isSelected = false
                                        // Redraws only rows whose flag really changed, instead of
                                        // the whole list.
                                        adapter.notifyItemChanged(index)
                                    }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns false only for gifts whose type is the string "other".
     */
    override fun matchesSelection(gift: NormalGift) = gift.type != "other"

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        initView()
        onDataReady()
    }

    override fun onDataReady() {
        // The safe cast gives null when the argument is missing or not a List; element types are
        // not checked at runtime.
        val gifts = arguments?.getSerializable("key_gift_list") as? List<NormalGift>
        adapter.setList(gifts)
        adapter.notifyDataSetChanged()
    }


    override fun initView() {
        adapter = MultiTypeAdapter<NormalGift>().apply {
            register(102, GiftItemBinder::class.java, 12)
        }

        viewBinding.recyclerView.adapter = adapter

        BundleHelper.addGridSpacing(3, 8, 8, true, viewBinding.recyclerView)
    }

    override fun onSelectionChanged() {
        postSelectEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
