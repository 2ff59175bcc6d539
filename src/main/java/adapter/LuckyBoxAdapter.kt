package adapter

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.ItemLuckyBoxGiftBinding
import app.util2.loadImage
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.gift.LuckyBoxInfoEvent

/**
 * The lucky box screen's grid: one cell per gift in the box with its icon, name and price text
 * (item_lucky_box_gift).
 */
class LuckyBoxAdapter : BaseViewBindingAdapter<ItemLuckyBoxGiftBinding, LuckyBoxInfoEvent.GiftInfo>() {

    fun setData(gifts: List<LuckyBoxInfoEvent.GiftInfo>) {
        setList(gifts)
    }

    override fun convert(holder: ViewBindingHolder<ItemLuckyBoxGiftBinding>, item: LuckyBoxInfoEvent.GiftInfo) {
        val binding = holder.viewBinding
        binding.ivIcon.loadImage(item.icon)
        binding.tvTitle.text = item.name
        binding.tvDesc.text = item.priceDesc
    }
}
