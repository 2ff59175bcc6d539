/*
 * Shows one tab of backpack gifts in a grid. When the view is ready, it makes the empty view's
 * button post a mall-jump event and binds BackpackGiftListEventHandler. It then requests gifts for
 * its "type" argument under its own request tag, and the handler fills the adapter when matching
 * results arrive. The adapter renders each gift's icon, name and remaining count.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BaseFragment
import app.click.setClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.gift.JumpMallEvent
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.ui.binding.FragmentMyBackpackGiftListBinding
import app.ui.binding.EmptyLayoutBinding as MyBackpackEmptyBinding
import app.list.decoration.GridSpacingDecoration
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.gift.request.GiftRequests

class MyBackpackGiftListFragment : BaseFragment() {
    /**
     * Read once from the arguments. It is null when the argument is missing, and then neither this
     * fragment nor the handler sends a request.
     */
    val typeLazy = lazy {
        arguments?.getString("type")
    }
    val adapter = BackpackGiftAdapter()
    /**
     * A distinct object for each fragment instance, used to tag its requests and to match their
     * results.
     */
    val requestTag = Any()
    private val viewBindingLazy = lazy {
        FragmentMyBackpackGiftListBinding.inflate(layoutInflater,container,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        emptyLayoutLazy.value.goGetText.setClickAction {
            JumpMallEvent().post()
        }
        adapter.setEmptyView(emptyLayoutLazy.value.root)
        binding.giftRecyclerView.adapter = adapter
        binding.giftRecyclerView.addItemDecoration(GridSpacingDecoration(2, 15, 15, true))

        // The handler is bound before the first request is sent, so the result event has a
        // subscriber.
        AppEventBus.bindContainerAndHandler(this, BackpackGiftListEventHandler(this))

        typeLazy.value?.let { GiftRequests.requestBackpackGifts(requestTag, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private val emptyLayoutLazy = lazy {
        MyBackpackEmptyBinding.inflate(layoutInflater)
    }

    private val binding get() = viewBindingLazy.value

    class BackpackGiftAdapter :
        BaseQuickAdapter<BackpackGift, BaseViewHolder>(R.layout.item_my_backpack_gift, null) {
        override fun convert(holder: BaseViewHolder, item: BackpackGift) {
            val backpackGift = item
            holder.getView<SimpleDraweeView>(R.id.gift_image).apply {
                AvatarBinder.applyRequest(this, ImageLoadParam.Builder().url(backpackGift.icon).apply {
                    size(104)
                }.build())
            }
            holder.setText(R.id.gift_title, backpackGift.name)
                .setText(R.id.tvNum, "" + "x" + backpackGift.remainingCount)
        }
    }
}
