/*
 * Product adapter for the video-privilege VIP dialog that changes only how each item row is
 * styled. updateItemStyle first fills the fields that every type shares and clears any
 * strike-through on the average-price text. It then picks colours, backgrounds and the unit label
 * from the adapter's VIP type and the item's selection flag. VIP types other than gold, chat and
 * who-likes-me times keep only the shared setup.
 */
package app.vip.pay

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.engine.AppResources
import app.event.click.VipProductAdapter
import app.prefs.Prefs
import app.util2.ViewUtils
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.myprivilege.dialog.VipDialogStyle
import com.obvovik.heyo.R

class VideoPrivilegeProductAdapter(
    dataPrivilegeList: MutableList<ProductBean>,
    recyclerView: RecyclerView,
    switchMemberListener: VipProductAdapter.SwitchMemberListener,
    mVipType: String,
    dialogStyle: VipDialogStyle
):app.event.click.VipProductAdapter(dataPrivilegeList,recyclerView, switchMemberListener, mVipType, dialogStyle){

    /**
     * 按会员类型设置商品条目样式
     */
    override fun updateItemStyle(data: ProductBean, holder: VipProductAdapter.ProductViewHolder) {
        // Rows are reused by the RecyclerView, so a strike-through left by an earlier binding has
        // to be removed before the tag text is shown.
        ViewUtils.clearStrikeThrough(holder.avgPriceText)
        holder.avgPriceText.text = data.tagText
        holder.amountText.text = data.priceInternational
        holder.discountText.text = data.topLabelDesc
        holder.monthNumText.text = data.monthNum.toString()

        // The discount label is shown only on items that are not selected.
        ViewUtils.setVisible(holder.discountText, !data.isSelect)

        when (mVipType) {
            Prefs.HeyoKeys.heyoGold -> {
                val selected = data.isSelect

                // Colours are ARGB hex, so CC gives the white text an alpha of 204/255, about 80%
                // opacity.
                holder.avgPriceText.setTextColor(Color.parseColor("#CCFFFFFF"))
                holder.discountText.setTextColor(Color.parseColor("#331379"))
                holder.discountText.setBackgroundResource(R.drawable.shape_ffdf8b_top_r16)
                holder.monthText.setTextColor(Color.WHITE)
                holder.monthText.text = data.durationUnit
                holder.monthNumText.setTextColor(Color.WHITE)
                holder.amountText.setTextColor(Color.parseColor("#FFDF8B"))
                // In the gold branch the text colours do not depend on selection; only the row
                // background marks the selected item.
                if (selected) {
                    holder.rootLayout.setBackgroundResource(R.drawable.shape_border_ffdf8b_3dp_r16)
                } else {
                    holder.rootLayout.setBackgroundResource(R.drawable.shape_1affffff_r16)
                }
            }

            // Both count-based types show a "times" unit instead of the duration and hide the
            // average price. Selected items get darker text and the selected background.
            Prefs.HeyoKeys.heyoChat, Prefs.HeyoKeys.heyoWhoLikesMeTimes -> {
                val selected = data.isSelect

                holder.monthText.setTextColor(Color.parseColor("#333333"))
                holder.monthText.text = AppResources.getStringRes(R.string.product_times)
                ViewUtils.hide(holder.avgPriceText)

                holder.discountText.setTextColor(Color.WHITE)
                holder.discountText.setBackgroundResource(R.drawable.ic_vip_chat_discount_text_bg)

                // 设置价格和月度信息的文本颜色
                holder.amountText.setTextColor(
                    if (selected) {
                        Color.parseColor("#7436FF")
                    } else {
                        Color.parseColor("#AE8AFF")
                    }
                )
                holder.monthNumText.setTextColor(
                    if (selected) {
                        Color.parseColor("#000000")
                    } else {
                        Color.parseColor("#999999")
                    }
                )

                holder.rootLayout.setBackgroundResource(
                    if (selected) {
                        R.drawable.shape_produce_chat_selected_background
                    } else {
                        R.drawable.shape_produce_chat_unselected_background
                    }
                )
            }
        }
    }

}
