/*
 * Renders party room tags as labels whose text colour and background depend on the tag name and
 * its selected flag. Each known name maps to its own accent colour and selector background, and
 * every unselected tag uses the same grey text. The label's selected state is copied from the item
 * so the selector background can reflect it.
 */
package app.lantaren.adapter2

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.room.RoomTagsEvent.RoomTag
import com.obvovik.heyo.R

class PartyTagAdapter : BaseQuickAdapter<RoomTag, BaseViewHolder>(R.layout.item_party_room_label_layout) {

    override fun convert(holder: BaseViewHolder, item: RoomTag) {
        val labelText = holder.getView<TextView>(R.id.tv_party_label)
        // Names are matched exactly and case-sensitively, so a tag named "dancing" falls through
        // to the else branch.
        when(item.name){
            "Dancing" -> {
                val color = if (item.isSelected) "#FF1E62" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag5_bg)
            }
            "Chatting" -> {
                val color = if (item.isSelected) "#FFA51E" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag1_bg)
            }
            "Singing" -> {
                val color = if (item.isSelected) "#C51EFF" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag3_bg)
            }
            "Make Friends" -> {
                val color = if (item.isSelected) "#FF1EA5" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag2_bg)
            }
            "Gaming" -> {
                val color = if (item.isSelected) "#3265F3" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag4_bg)
            }
            else -> {
                val color = if (item.isSelected) "#FFA51E" else "#9F9F9F"
                labelText.setTextColor(Color.parseColor(color))
                labelText.setBackgroundResource(R.drawable.selector_party_tag1_bg)
            }
        }

        labelText.text = item.name
        // This is reassigned on every bind so the selector background switches state and a
        // recycled row never keeps the previous tag's selection.
        labelText.isSelected = item.isSelected
    }
}
