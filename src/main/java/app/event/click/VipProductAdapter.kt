/*
 * Binds up to three purchasable products into RecyclerView rows and paints each row by the dialog
 * style and by whether its product is selected. The constructor trims the list and marks the first
 * product selected, both by writing isSelect on that shared bean and by storing it in
 * selectedProduct. For each row, onBindViewHolder fills the texts and attaches a click listener
 * that carries the adapter, bean and position. It then calls updateItemStyle last, so the style's
 * visibility and colour choices win over what binding set earlier. Selection lives in the beans'
 * isSelect flags, and refresh rebinds every row after bean fields change.
 */
package app.event.click

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.myprivilege.dialog.VipDialogStyle
import com.obvovik.heyo.R
import app.prefs.Prefs
import app.engine.AppResources
import app.util2.ViewUtils
import kotlin.math.min

open class VipProductAdapter(
    dataPrivilegeList: List<ProductBean>,
    recyclerView: RecyclerView,
    switchMemberListener: SwitchMemberListener,
    val mVipType: String,
    val dialogStyle: VipDialogStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared above productList but safe, since it is a function that only reads the property
     * once construction has finished.
     */
    final override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Reassigned in init to the trimmed list, so after construction it never holds more than three
     * entries.
     */
    var productList = dataPrivilegeList
    var switchMemberListener = switchMemberListener
    /**
     * After init this is the first product, or null when the given list was empty.
     */
    var selectedProduct: ProductBean? = null

    init {
        // Only the first three products are shown; the first one starts selected
        productList = dataPrivilegeList.subList(0,min(3,dataPrivilegeList.size))
        if (productList.isNotEmpty()) {
            // This writes to the caller's bean, not a copy, so the caller sees the first product
            // as selected too.
            productList[0].isSelect = true
            selectedProduct = productList[0]
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself. The layout
        // depends on the style, so every layout from getItemResId must contain the ids that
        // ProductViewHolder looks up.
        val view = LayoutInflater.from(parent.context)
            .inflate(dialogStyle.getItemResId(), parent, false)

        return ProductViewHolder(view)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder is final and only ever creates
        // ProductViewHolder.
        val productViewHolder = holder as ProductViewHolder
        val productBean = productList[position]
        productViewHolder.monthNumText.text = productBean.monthNum.toString()
        productViewHolder.discountText.text = productBean.topLabelDesc
        // A whitespace-only label still passes this emptiness check. Classical and
        // HeyoColorfulWithVipDiscount then re-decide the label's visibility in updateItemStyle.
        ViewUtils.setVisible(
            productViewHolder.discountText,
            !TextUtils.isEmpty(productBean.topLabelDesc)
        )
        productViewHolder.amountText.text = productBean.priceInternational
        productViewHolder.avgPriceText.text = productBean.tagText
        // Only the view's own selected state is touched here. The styling below reads the bean's
        // isSelect, not this flag.
        if (position == 0) {
            productViewHolder.itemView.isSelected = true
        }
        // A fresh listener is attached on every bind, so it always carries the bean and position
        // of the row's current data.
        productViewHolder.itemView.setOnClickListener(ProductClickListener(this, productBean, position))
        // Must stay last: styles overwrite texts and visibility set above. For example, Classical
        // hides the discount label on unselected rows even when topLabelDesc is not empty.
        updateItemStyle(productBean, productViewHolder)
    }

    /** Rebinds every row, e.g. once the store prices were written into the products. */
    fun refresh() {
        notifyDataSetChanged()
    }

    /** Called after a click moved the selection (ProductClickListener); subclasses may react. */
    open fun onSelectionChanged() {
    }

    open fun updateItemStyle(productBean: ProductBean, productViewHolder: ProductViewHolder) {
        // Selection comes from the bean, so a row's look follows isSelect whenever it is rebound,
        // for example through refresh.
        val isSelected = productBean.isSelect
        when(dialogStyle) {
            is VipDialogStyle.Classical -> {
                ViewUtils.setGone(productViewHolder.discountText, !isSelected)
                // Chat and who-likes-me products are counted in times rather than months, so they
                // get their own text, colours and backgrounds.
                val isChatProduct = mVipType.equals(Prefs.HeyoKeys.heyoChat) || mVipType.equals(Prefs.HeyoKeys.heyoWhoLikesMeTimes)
                if (isChatProduct) {
                    productViewHolder.monthText.setTextColor(Color.parseColor("#333333"))
                    productViewHolder.monthText.text = AppResources.getStringRes(R.string.product_times)
                    ViewUtils.hide(productViewHolder.avgPriceText)
                    productViewHolder.discountText.setTextColor(Color.WHITE)
                    productViewHolder.discountText.setBackgroundResource(R.drawable.ic_vip_chat_discount_text_bg)
                    // Both selected and unselected colours are set explicitly, so a recycled row
                    // never keeps the colours of the product it showed before.
                    productViewHolder.amountText.setTextColor(Color.parseColor(if(isSelected) "#7436FF" else "#AE8AFF"))

                    productViewHolder.monthNumText.setTextColor(Color.parseColor(if(isSelected) "#000000" else "#999999"))

                    productViewHolder.rootLayout.setBackgroundResource(
                        if (isSelected) {
                            R.drawable.shape_produce_chat_selected_background
                        } else {
                            R.drawable.shape_produce_chat_unselected_background
                        }
                    )
                }else {
                    productViewHolder.avgPriceText.setTextColor(Color.parseColor("#CCFFFFFF"))
                    productViewHolder.discountText.setTextColor(Color.parseColor("#331379"))
                    productViewHolder.discountText.setBackgroundResource(R.drawable.shape_ffdf8b_top_r16)

                    productViewHolder.monthText.setTextColor(Color.WHITE)
                    // Outside the chat types, the unit text comes from the product's durationUnit
                    // instead of a fixed string.
                    productViewHolder.monthText.text = productBean.durationUnit

                    productViewHolder.monthNumText.setTextColor(Color.WHITE)

                    productViewHolder.amountText.setTextColor(Color.parseColor("#FFDF8B"))

                    // The background is set in both branches for the same recycling reason as the
                    // colours above.
                    if (isSelected) {
                        productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_border_ffdf8b_3dp_r16)
                    } else {
                        productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_1affffff_r16)
                    }
                }
            }

            is VipDialogStyle.AmoColorful -> {
                // Every styled view gets a value in both branches, so switching a row between
                // selected and unselected fully repaints it.
                if (isSelected) {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_ff48c5_corner_16)
                    productViewHolder.discountText.setBackgroundResource(R.drawable.bg_amo_new_vip_discount_active)
                    productViewHolder.discountText.setTextColor(AppResources.getColor(R.color.color_FF48C5))
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.colorWhite))
                } else {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_ffeeff_corner_16)
                    productViewHolder.discountText.setBackgroundResource(R.drawable.bg_amo_new_vip_discount_unactive)
                    productViewHolder.discountText.setTextColor(AppResources.getColor(R.color.color_66FF48C5))
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.color_666376))
                }

                // Every type except gold shows a count instead of a duration
                if (mVipType != Prefs.HeyoKeys.heyoGold) {
                    productViewHolder.monthText.text = AppResources.getStringRes(R.string.times)
                    ViewUtils.hide(productViewHolder.avgPriceText)
                    productViewHolder.monthNumText.setPaddingRelative(0, 20, 0, 0)
                    productViewHolder.amountText.setPaddingRelative(0, 20, 0, 0)
                }
            }

            is VipDialogStyle.HeyoColorful -> {
                // Same structure as AmoColorful, but with its own backgrounds and discount
                // colours.
                if (isSelected) {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_6e37ff_corner_16)
                    productViewHolder.discountText.setBackgroundResource(R.drawable.bg_heyo_new_vip_discount_active)
                    productViewHolder.discountText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.colorWhite))
                } else {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_f0e8ff_corner_16)
                    productViewHolder.discountText.setBackgroundResource(R.drawable.bg_heyo_new_vip_discount_unactive)
                    productViewHolder.discountText.setTextColor(AppResources.getColor(R.color.color_66767676))
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.color_666376))
                }

                // Every type except gold shows a count instead of a duration
                if (mVipType != Prefs.HeyoKeys.heyoGold) {
                    productViewHolder.monthText.text = AppResources.getStringRes(R.string.times)
                    ViewUtils.hide(productViewHolder.avgPriceText)
                    productViewHolder.monthNumText.setPaddingRelative(0, 20, 0, 0)
                    productViewHolder.amountText.setPaddingRelative(0, 20, 0, 0)
                }
            }

            is VipDialogStyle.HeyoColorfulWithVipDiscount -> {
                // In this style the discount label appears only on the selected row, and only when
                // topLabelDesc has non-whitespace text. Unselected rows never show it.
                if (isSelected) {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_6e37ff_corner_16_stroke_black)
                    ViewUtils.setGone(productViewHolder.discountText, productBean.topLabelDesc.isBlank())
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.colorWhite))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.colorWhite))
                } else {
                    productViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_solid_f0e8ff_corner_16)
                    ViewUtils.gone(productViewHolder.discountText)
                    productViewHolder.monthNumText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.monthText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.avgPriceText.setTextColor(AppResources.getColor(R.color.color_666376))
                    productViewHolder.amountText.setTextColor(AppResources.getColor(R.color.color_666376))
                }
                // Plain assignment replaces the whole flag set with strike-through alone, so the
                // tagText shown here is always struck through in this style.
                productViewHolder.avgPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            else -> {}
        }
    }

    /**
     * The six views are looked up once per holder and reused on every bind. The lookups are not
     * null-checked, so each inflated layout must contain all six ids.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthText = itemView.findViewById<TextView>(R.id.month)
        val discountText = itemView.findViewById<TextView>(R.id.tvDiscount)
        val monthNumText = itemView.findViewById<TextView>(R.id.tvMonthNum)
        val amountText = itemView.findViewById<TextView>(R.id.tvAmount)
        val avgPriceText = itemView.findViewById<TextView>(R.id.tvAvgPrice)
        val rootLayout = itemView.findViewById<ViewGroup>(R.id.rootView)
    }

    /**
     * The host implements this and passes it in through the constructor. onProductSelected
     * receives the chosen ProductBean, and onSwitchMemberClick takes no arguments.
     */
    interface SwitchMemberListener {
        fun onSwitchMemberClick()
        fun onProductSelected(productBean: ProductBean)
    }
}
