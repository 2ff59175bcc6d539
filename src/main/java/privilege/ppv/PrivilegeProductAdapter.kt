/*
 * Binds each ProductBean to a purchase-option row. The item's selection flag controls the header,
 * border and background, and a nonblank top label controls the header and the border shape.
 */
package privilege.ppv

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.BuyPpvCountMenuBinding
import app.util2.setVisible
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.heyo.R

class PrivilegeProductAdapter : BaseViewBindingAdapter<BuyPpvCountMenuBinding, ProductBean>(mutableListOf()) {

    override fun convert(holder: ViewBindingHolder<BuyPpvCountMenuBinding>, item: ProductBean) {
        var binding = holder.viewBinding
        binding.run {
            // A monthNum of 3 renders as 3x.
            tvCount.text = "${item.monthNum}x"
            vHeader.text = item.topLabelDesc
            tvEaPrice.text = item.tagText
            tvPrice.text = item.priceInternational
            tvDesc.text = "Unlock"
            // The header shows only for a selected item with a nonblank label; an unselected item
            // hides it even when a label exists.
            vHeader.setVisible(item.isSelect && !item.topLabelDesc.isBlank())
            vBorder.setVisible(item.isSelect)
            if (item.topLabelDesc.isBlank()) {
                vBorder.setBackgroundResource(R.drawable.shape_stroke_ffefba_16dp)
            } else {
                vBorder.setBackgroundResource(R.drawable.shape_stroke_ffefba_bottom_16dp)
            }
            if (item.isSelect) {
                llItem.setBackgroundResource(R.drawable.shape_gradient_452c6f_6d35cf)
            } else {
                llItem.setBackgroundResource(R.drawable.shape_r16_452c6f)
            }
        }
    }
}
