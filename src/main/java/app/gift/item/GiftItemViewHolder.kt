/*
 * Shows one gift entry in a list: the holder inflates its binding once, then each bind restyles
 * the name, price, count and picture from a Gift, switching colours and the coin icon on the
 * gift's selected flag. createView must run before showData, which reads the lateinit binding.
 */
package app.gift.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.ui.binding.ItemLantarenGiftBinding
import app.util2.loadImage
import app.util2.setVisible
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.heyo.R

class GiftItemViewHolder : BaseItemHolder<Any?>() {
    lateinit var binding: ItemLantarenGiftBinding
    private val unselectedColor = Color.parseColor("#80FFFFFF")
    private val selectedColor = Color.parseColor("#FA5D7B")
    private val whiteColor = Color.WHITE
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Later calls reuse the first inflated view instead of creating another.
        if (!::binding.isInitialized) {
            binding = ItemLantarenGiftBinding.inflate(inflater, parent, false)
        }
        return binding.root
    }

    override fun showData(position: Int, item: Any?) {
        (item as Gift?)?.let {
            binding.container.isSelected = it.isSelected
            binding.tvName.text = it.name
            binding.tvName.setTextColor(if (it.isSelected) whiteColor else unselectedColor)
            binding.ivPic.loadImage(it.icon)
            // Zero or negative counts hide the badge, though its text is still set.
            binding.tvNumber.setVisible(it.num > 0)
            binding.tvNumber.text = "${it.num}"
            binding.tvNumber.isSelected = it.isSelected
            binding.tvCoins.text = "${it.coin}"
            binding.tvCoins.setTextColor(if (it.isSelected) selectedColor else unselectedColor)
            // The coin icon goes on the left; the top, right and bottom drawables are cleared by
            // passing 0.
            binding.tvCoins.setCompoundDrawablesWithIntrinsicBounds(
                if (it.isSelected) R.drawable.ic_gift_coins else R.drawable.ic_gift_coins_unselected,
                0,
                0,
                0
            )
        }
    }
}
