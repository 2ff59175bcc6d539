/*
 * Shows the second-level makeup options of one MakeupData as a list, one item per entry of
 * level1Data.level2List, each with an icon, a selection border, a name and a hidden rate label.
 * The item at level1Data.nowSelect is drawn as selected: its border view is marked selected and
 * its icon loads from the selected image path instead of the unselected one. Every item view
 * shares one clickListener. When the adapter is attached to a RecyclerView, it reports the current
 * selection to whichever callbacks are set.
 */
package app.beauty3

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.BeautyPaths
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.galravan.ui.ext.config_type.MakeupData
import com.pelmerex.base.R
import java.io.File

/**
 * 美妆2级列表
 *
 */
class MakeupAdapter(val level1Data: MakeupData) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAttached: ((Int) -> Unit)? = null
    var onDetached: ((Int) -> Unit)? = null
    var onReady: (() -> Unit)? = null
    var onPositionChanged: ((Int) -> Unit)? = null
    var onSelectionChanged: ((Int) -> Unit)? = null

    /**
     * One instance is created per adapter and set on every item view created in
     * onCreateViewHolder.
     */
    val clickListener = ItemClickListener(this, 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_beauty, parent, false)
        val holder = MakeupViewHolder(view)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MakeupViewHolder
        // Stores the holder's adapter position on the item view itself, so the shared
        // clickListener can find it from the view it receives.
        holder.itemView.tag = holder.adapterPosition
        val item = level1Data.level2List[position]
        // Holders are recycled, so each branch sets the padding explicitly. Icon-type backgrounds
        // get 10dp on every side, and all other types get none.
        if (item.bgType() == "icon") {
            holder.iconView.setPadding(
                DensityUtils.dp2px(10).toInt(),
                DensityUtils.dp2px(10).toInt(),
                DensityUtils.dp2px(10).toInt(),
                DensityUtils.dp2px(10).toInt()
            )
        } else {
            holder.iconView.setPadding(0, 0, 0, 0)
        }
        if (item.shape() == "rect") {
            holder.borderView.setBackgroundResource(R.drawable.icon_selector_rect)
        } else {
            holder.borderView.setBackgroundResource(R.drawable.icon_selector_circle)
        }
        // The selector background reacts to this flag, and the image path chosen below depends on
        // it too.
        holder.borderView.isSelected = level1Data.nowSelect == position

        // Stays null when the chosen path is empty, and then no image request is made for this
        // bind.
        var timeBuilder: RequestBuilder<Drawable>? = null
        if (holder.borderView.isSelected) {
            if (item.srcSelectedPath != "") {
                timeBuilder =
                    Glide.with(holder.itemView)
                        .load(
                            File(
                                BeautyPaths.resourceDir + "/" + item.srcSelectedPath
                            )
                        ).circleCrop()
            }
        } else {
            if (item.srcNotSelectedPath != "") {
                timeBuilder =
                    Glide.with(holder.itemView)
                        .load(
                            File(
                                BeautyPaths.resourceDir + "/" + item.srcNotSelectedPath
                            )
                        ).circleCrop()
            }
        }
        // Rect-shaped items also get an 8dp rounded-corner transform on the request before it
        // loads into iconView.
        if (item.shape() == "rect") {
            timeBuilder?.transform(
                RoundedCorners(DensityUtils.dp2px(8).toInt())
            )?.into(holder.iconView)
        } else {
            timeBuilder?.into(holder.iconView)
        }
        holder.nameView.text = item.name
        holder.rateView.visibility = View.INVISIBLE
    }

    /**
     * Fires onAttached, onSelectionChanged and onPositionChanged in that order, each with
     * level1Data.nowSelect, so listeners learn the initial selection.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        onAttached?.invoke(level1Data.nowSelect)
        onSelectionChanged?.invoke(level1Data.nowSelect) // 通知外部选中位置
        onPositionChanged?.invoke(level1Data.nowSelect)
    }

    override fun getItemCount(): Int {
        return level1Data.level2List.size
    }

    /**
     * Looks up the four child views of R.layout.item_beauty once, at creation, so binding does no
     * further view lookups.
     */
    class MakeupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(R.id.type2_icon)
        val borderView: ImageView = itemView.findViewById(R.id.type2_icon_border)
        val nameView: TextView = itemView.findViewById(R.id.type2_name)
        val rateView: TextView = itemView.findViewById(R.id.rate)

    }
}
