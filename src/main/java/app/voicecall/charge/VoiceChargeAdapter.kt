/*
 * Shows up to three purchasable call products in a RecyclerView and tracks which one is selected.
 * The constructor trims the list, selects the first entry and reports it to SwitchVoiceListener
 * straight away, so the listener must be ready before the adapter is built. Each bind styles the
 * row for voice or video and mirrors the product's isSelect flag into view states. It also
 * installs an ItemClickListener that moves the selection and rebinds all rows.
 */
package app.voicecall.charge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.engine.AppResources
import app.util2.ViewUtils
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.heyo.R

class VoiceChargeAdapter(
    var callType: String,
    var productList : List<ProductBean>,
    recyclerView: RecyclerView,
    var switchVoiceListener: SwitchVoiceListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The product currently chosen. It is null only when the product list is empty; otherwise init
     * sets it and ItemClickListener replaces it on each tap.
     */
    var selectedProduct : ProductBean? = null
    init {
        // Only the first few products are offered; the first one starts selected
        val productListSize = productList.size
        val maxSize = 3
        // subList keeps the first min(3, size) entries: 5 products keep indices 0..2, 2 products
        // keep both, and an empty list stays empty.
        productList=productList.subList(0, if (maxSize <= productListSize) maxSize else productListSize)
        if (productList.size>0){
            productList[0].isSelect = true
            selectedProduct = productList[0]
            // This is called from the constructor, so the listener hears of the default choice
            // before any row is bound.
            switchVoiceListener.onProductSelected(productList[0])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.voice_call_charge_dialog_item,
                    viewGroup,
                    false
                )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as ViewHolder
        val productBean = productList[i]

        // Only the exact string "voiceCall" selects voice styling; any other callType gets the
        // video background and colours.
        if (callType == "voiceCall"){
            holder.background.setBackgroundResource(R.drawable.voice_call_charge_item_bg)
            holder.timeText.setTextColor(AppResources.getColorStateList(R.color.select_voice_card_text_color_selector))
            holder.unitText.setTextColor(AppResources.getColorStateList(R.color.select_voice_card_text_color_selector))
            holder.priceText.setTextColor(AppResources.getColorStateList(R.color.select_voice_card_text_color_selector))
        }else {
            holder.background.setBackgroundResource(R.drawable.video_call_charge_item_bg)
            holder.timeText.setTextColor(AppResources.getColorStateList(R.color.select_video_card_text_color_selector))
            holder.unitText.setTextColor(AppResources.getColorStateList(R.color.select_video_card_text_color_selector))
            holder.priceText.setTextColor(AppResources.getColorStateList(R.color.select_video_card_text_color_selector))
        }

        // Selected state drives the background selector and enabled state drives the colour state
        // lists set above. Both are reassigned on every bind so recycled rows show the right
        // state.
        holder.background.isSelected = productBean.isSelect
        holder.timeText.isEnabled = productBean.isSelect
        holder.unitText.isEnabled = productBean.isSelect
        holder.priceText.isEnabled = productBean.isSelect

        holder.discountText.text = productBean.topLabelDesc
        // The discount label's visibility follows whether topLabelDesc has text, so a null and an
        // empty description are treated alike.
        ViewUtils.setVisible(holder.discountText, !productBean.topLabelDesc.isNullOrEmpty())

        holder.timeText.text = productBean.monthNum.toString()
        holder.unitText.text = productBean.duration
        holder.priceText.text = productBean.priceInternational

        // A new listener is attached on each bind, replacing the one left from the row's previous
        // product.
        holder.itemView.setOnClickListener(ItemClickListener(this, productBean))

    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Looks up the row's five views once, when the row is inflated, so every bind can reuse them.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var background: ConstraintLayout
        var discountText : TextView
        var timeText: TextView
        var unitText: TextView
        var priceText: TextView

        init {
            background = itemView.findViewById(R.id.background)
            discountText = itemView.findViewById(R.id.tvDiscount)
            timeText = itemView.findViewById(R.id.tvTime)
            unitText = itemView.findViewById(R.id.tvUnit)
            priceText = itemView.findViewById(R.id.tvPrice)
        }
    }

    interface SwitchVoiceListener{
        fun onProductSelected(productBean: ProductBean)
    }
}
