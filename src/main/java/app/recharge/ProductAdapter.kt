package app.recharge

import android.view.View
import android.widget.TextView
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.heyo.R

/**
 * Coin product grid of the room recharge page (RoomRechargeFragment, header = the balance row):
 * one product is selected at a time; a tap on a card selects it. Cards reuse the charge item layout.
 */
class ProductAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.voice_call_charge_dialog_item) {

    /** The products of the page (the purchase walks them for the selected one). */
    val products: List<ProductBean>
        get() = data

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        val background = holder.getView<View>(R.id.background)
        background.isSelected = item.selected
        holder.getView<TextView>(R.id.tvTime).apply {
            text = item.subject
            isEnabled = item.selected
        }
        holder.getView<TextView>(R.id.tvUnit).apply {
            text = item.giveDesc
            isEnabled = item.selected
        }
        holder.getView<TextView>(R.id.tvPrice).apply {
            text = item.priceInternational
            isEnabled = item.selected
        }
        val discount = holder.getView<TextView>(R.id.tvDiscount)
        discount.text = item.chargeTag
        ViewUtils.setVisible(discount, item.chargeTag.isNotEmpty())
        background.setOnClickListener { select(item) }
    }

    /** Selects one product (the first when the list is set) and redraws the grid. */
    fun select(product: ProductBean) {
        for (p in data) {
            p.selected = p === product
        }
        notifyDataSetChanged()
    }
}
