/*
 * Binds the level-1 entries of a TabData to RecyclerView rows, each showing an icon, a selection
 * border, a name and an optional value. The selection lives in tabData.nowSelectPosition, which
 * the adapter reads while binding and writes in refreshItem. Every row view carries the same
 * clickListener and gets its adapter position as its tag on each bind. The owner assigns the
 * nullable lambdas, and they must be set before the adapter is attached if they are to receive the
 * replayed selection.
 */
package app.beauty3

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.TabData
import com.pelmerex.base.R
import util.BeautyPaths
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.DensityUtils
import java.io.File

class TabAdapter(val tabData: TabData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 点击事件回调
    val clickListener = TabClickListener(this, 0)
    /**
     * Only onItemSelected is invoked by refreshItem; onItemClicked and onItemReady are invoked
     * here only from onAttachedToRecyclerView.
     */
    var onItemSelected: ((position: Int) -> Unit)? = null
    var onItemClicked: ((position: Int) -> Unit)? = null
    var onItemReady: ((position: Int) -> Unit)? = null
    var onAttachedCallback: ((position: Int) -> Unit)? = null
    var onDetachedCallback: ((position: Int) -> Unit)? = null

    /**
     * Redraws both the new and the previous row so only one border shows as selected. For example,
     * with selection 2, refreshItem(5) rebinds rows 5 and 2. A negative old value means nothing
     * was selected, so no old row is redrawn.
     */
    fun refreshItem(position: Int) {
        val oldPosition = tabData.nowSelectPosition
        tabData.nowSelectPosition = position
        notifyItemChanged(position)
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }
        onItemSelected?.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contentViewItem = LayoutInflater.from(parent.context).inflate(R.layout.item_beauty, parent, false)
        val contentViewHolder = ItemViewHolder(contentViewItem)
        // One listener serves all rows, and the row's position is available from the view tag
        // written on bind.
        contentViewItem.setOnClickListener(clickListener)
        return contentViewHolder
    }

    /**
     * The count is taken from level1List on every call, so a changed list needs a notify before
     * the next layout.
     */
    override fun getItemCount(): Int { return tabData.level1List().size }

    // Replays the current selection to the callbacks once attached
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val selectPosition = tabData.nowSelectPosition
        if (selectPosition >= 0) {
            onItemSelected?.invoke(selectPosition)
            // As on a click (TabClickListener kind 0): only an item with a next level opens its level-2 list.
            if (tabData.level1List()[selectPosition].hasNextLevel()) {
                onItemClicked?.invoke(selectPosition)
            }
            onItemReady?.invoke(selectPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // The tag is rewritten on every bind, so a recycled view never keeps the position of the
        // row it showed before.
        itemViewHolder.itemView.tag = itemViewHolder.adapterPosition
        val item: Data = tabData.level1List()[i]
        // Rows with bgType "icon" get a 10dp inset on all sides. The else branch resets the
        // padding because a recycled holder may still carry the inset.
        if (item.bgType() == "icon") {
            val padding = DensityUtils.dp(10).toInt()
            itemViewHolder.iconView.setPadding(padding, padding, padding, padding)
        } else {
            itemViewHolder.iconView.setPadding(0, 0, 0, 0)
        }
        if (item.shape() == "rect") {
            itemViewHolder.borderView.setBackgroundResource(R.drawable.icon_selector_rect)
        } else {
            itemViewHolder.borderView.setBackgroundResource(R.drawable.icon_selector_circle)
        }
        // isSelected drives the state of the border background chosen just above.
        itemViewHolder.borderView.isSelected = tabData.nowSelectPosition == i
        // The builder stays null when the path for the current state is empty, and then no image
        // load is started.
        var glideBuilder: RequestBuilder<Drawable>? = null
        if (itemViewHolder.borderView.isSelected) {
            if (item.srcSelectedPath != "") {
                val path = "${BeautyPaths.data_root_url}/${item.srcSelectedPath}"
                glideBuilder = Glide.with(itemViewHolder.itemView)
                    .load(File(path))
                    .circleCrop()
            }
        } else {
            if (item.srcNotSelectedPath != "") {
                val path: String = "${BeautyPaths.data_root_url}/${item.srcNotSelectedPath}"
                glideBuilder = Glide.with(itemViewHolder.itemView)
                    .load(File(path))
                    .circleCrop()
            }
        }
        // Rect rows add an 8dp corner rounding before loading, while other rows load with the
        // circle crop alone.
        if (item.shape() == "rect") {
            if (glideBuilder != null) {
                val radius = DensityUtils.dp(8).toInt()
                glideBuilder.transform(RoundedCorners(radius))?.into(itemViewHolder.iconView)
            }
        } else {
            glideBuilder?.into(itemViewHolder.iconView)
        }
        itemViewHolder.nameView.text = item.name
        if (item.showValue()) {
            // Only the first entry of getRealProgress is shown. INVISIBLE keeps the view's space,
            // so the row layout does not shift.
            val value = item.getRealProgress()[0]
            itemViewHolder.rateView.text = value.toString()
            itemViewHolder.rateView.visibility = View.VISIBLE
        } else {
            itemViewHolder.rateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up the child views once per holder so that binding does not search the layout again.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.type2_icon)
        val borderView: ImageView = view.findViewById(R.id.type2_icon_border)
        val nameView: TextView = view.findViewById(R.id.type2_name)
        val rateView: TextView = view.findViewById(R.id.rate)
    }
}
