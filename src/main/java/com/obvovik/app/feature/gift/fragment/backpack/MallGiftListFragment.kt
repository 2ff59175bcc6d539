/*
 * Shows a two-column grid of mall gifts that arrive through fragment arguments, with an empty view
 * when the list has none. newInstance stores a type string and the gift list in a Bundle. When the
 * view is set up, the fragment reads the list lazily and hands it to MallGiftAdapter. The adapter
 * binds each gift's icon, name and price, marks selection through a flag on giftInfo, and routes
 * taps: preview and purchase are posted as events, while the voice, video and chat sub-types open
 * dialogs instead. Once the list is set, the fragment is bound to the event bus with a
 * MallGiftListEventHandler.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.fragment.base.BaseFragment
import app.click.setClickAction
import app.completeprofile.tags.BundleHelper
import app.prefs.Prefs
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.FragmentMyBackpackGiftListBinding
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.gift.ClickBuyMallGiftEvent
import com.obvovik.app.event.gift.PreviewGiftEvent
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import gift.mall.event.MallGiftListEventHandler
import java.io.Serializable

class MallGiftListFragment : BaseFragment() {

    companion object {
        fun newInstance(type: String, backpackGiftList: List<MyPackageGift>): MallGiftListFragment {
            val bundle = Bundle().apply {
                putString("type", type)
                // The cast throws if the runtime class of the passed list is not Serializable.
                putSerializable("list", backpackGiftList as Serializable)
            }
            val fragment = MallGiftListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val type by lazy {
        arguments?.getString("type")
    }

    private val adapter = MallGiftAdapter()

    private val backGiftList by lazy {
        // This needs the "list" argument that newInstance sets; a fragment created without it
        // fails here on first access.
        arguments?.getSerializable("list") as MutableList<MyPackageGift>
    }

    private val viewBinding by lazy {
        FragmentMyBackpackGiftListBinding.inflate(layoutInflater, container, false)
    }

    private val emptyLayout by lazy {
        EmptyLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // The empty view is shown without its "go get" text.
        ViewUtils.hide(emptyLayout.goGetText)

        adapter.setEmptyView(emptyLayout.root)
        viewBinding.giftRecyclerView.adapter = adapter
        BundleHelper.addGridSpacing(2, 15, 15, true, viewBinding.giftRecyclerView)
        adapter.setList(backGiftList)
        // The handler is bound only after the adapter holds the list.
        AppEventBus.bindContainerAndHandler(this, MallGiftListEventHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    class MallGiftAdapter : BaseQuickAdapter<MyPackageGift, BaseViewHolder>(R.layout.item_mall_gift) {
        override fun convert(holder: BaseViewHolder, item: MyPackageGift) {
            val gift = item
            val giftImage = holder.getView<SimpleDraweeView>(R.id.gift_image)
            val previewGift = holder.getView<TextView>(R.id.tvPreview)
            val price = holder.getView<TextView>(R.id.tvPrice)
            val imageParam = ImageLoadParam.Builder().url(gift.icon)
            imageParam.size(104)
            AvatarBinder.applyRequest(giftImage, imageParam.build())
            holder.itemView.setClickAction {
                // Items of type "other" ignore both selection and preview taps.
                if (gift.type != "other") {
                    // Every flag is cleared before the tapped one is set, so after a tap exactly
                    // one item is selected.
                    data.forEach { it.giftInfo.isSelected = false }
                    // The index comes from the holder's current layout position, not the item
                    // captured at bind time. notifyDataSetChanged then rebinds every row, so each
                    // preview label and item selection state matches the new flags.
                    data[holder.layoutPosition].giftInfo.isSelected = true
                    notifyDataSetChanged()
                }
            }
            // The preview label is shown only on selected items.
            ViewUtils.setVisible(previewGift, gift.giftInfo.isSelected)
            previewGift.setClickAction {
                if (gift.type != "other") {
                   PreviewGiftEvent(gift.giftInfo).post()
                }
            }
            holder.getView<View>(R.id.tvGetIt).setClickAction {
                // "voice" and "video" open the call charge sheet with the matching call kind, and
                // "chat" opens the privilege dialog. Any other subType posts a buy event for the
                // gift.
                if( gift.subType == "voice"){
                    CallChargeBottomSheetDialog.show("voiceCall","mall","", "mall_buy","mall_buy")
                }else if( gift.subType == "video"){
                    CallChargeBottomSheetDialog.show("videoCall","mall" ,"", "mall_buy","mall_buy")
                }else if( gift.subType == "chat"){
                    AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoChat,"mall", "", null)
                }else{
                    ClickBuyMallGiftEvent(gift.giftInfo).post()
                }
            }

            holder.itemView.isSelected = gift.giftInfo.isSelected;

            holder
                .setText(R.id.gift_title, gift.name)
                .setText(R.id.tvPrice, gift.giftInfo.productInfo.priceInternational)
            // The price view is hidden when the product's price string is empty, even though the
            // text it shows comes from priceInternational.
            ViewUtils.setGone(price, gift.giftInfo.productInfo.price.isEmpty())
        }
    }


}
