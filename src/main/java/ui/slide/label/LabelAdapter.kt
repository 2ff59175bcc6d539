/*
 * Shows a list of text labels in a RecyclerView. Each row is an inflated label item that shows the
 * label's name. The card style given to the adapter decides whether rows also get a drawable
 * background.
 */
package ui.slide.label

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.main.slide.adapter.CardStyle

class LabelAdapter(
    val context: Context,
    val dataList: List<LabelsEvent.TextLabel>,
    val style: CardStyle
) :
    RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {

    class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * It is nullable, so a layout without tv_label leaves rows blank instead of crashing at
         * bind.
         */
        var labelView: TextView? = itemView.findViewById(R.id.tv_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_slide_card_label, parent, false)
        return LabelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.labelView?.text = dataList[position].labelName
        // Only UserProfile sets a background. Because style is fixed for each adapter, recycled
        // rows never mix styled and unstyled backgrounds.
        when (style) {
            CardStyle.UserProfile -> {
                holder.labelView?.setBackgroundResource(R.drawable.shape_white_f6_22dp)
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
