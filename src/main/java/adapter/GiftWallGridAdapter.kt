package adapter

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.GiftWallBinding
import app.util2.loadImage
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.gift.model.GiftWallItemModel

/**
 * One grid of the gift wall screen (normal gifts or lucky gifts): icon, name and received count
 * of each gift (item_gift_wall).
 */
class GiftWallGridAdapter : BaseViewBindingAdapter<GiftWallBinding, GiftWallItemModel>() {

    fun setData(gifts: List<GiftWallItemModel>) {
        setList(gifts)
    }

    override fun convert(holder: ViewBindingHolder<GiftWallBinding>, item: GiftWallItemModel) {
        val binding = holder.viewBinding
        binding.ivIcon.loadImage(item.icon)
        binding.tvName.text = item.name
        binding.tvCount.text = "x${item.number}"
    }
}
