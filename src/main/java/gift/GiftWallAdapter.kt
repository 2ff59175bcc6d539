package gift

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.ItemUserHomeGiftWallBinding
import app.util2.loadImage
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.gift.model.GiftWallItemModel

/**
 * The received-gift strip of a profile (user home page, slide card): one cell per gift with its
 * icon, name and how many were received.
 */
class GiftWallAdapter : BaseViewBindingAdapter<ItemUserHomeGiftWallBinding, GiftWallItemModel>() {

    fun setGifts(gifts: List<GiftWallItemModel>) {
        setList(gifts)
    }

    override fun convert(holder: ViewBindingHolder<ItemUserHomeGiftWallBinding>, item: GiftWallItemModel) {
        val binding = holder.viewBinding
        binding.icon.loadImage(item.icon)
        binding.name.text = item.name
        binding.count.text = "x${item.number}"
    }
}
