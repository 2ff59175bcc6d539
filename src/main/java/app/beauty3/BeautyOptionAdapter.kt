/*
 * Binds the first-level beauty options of a TabData into a RecyclerView list, with one row holding
 * an icon and a title for each entry. Every row shares one DispatchClickListener. Each bind stores
 * the row position in the item view's tag, and that listener reads it back to call
 * onItemClickListener. For the five known typeId values, the title is replaced by a string
 * resource and the icon comes from an open/close pair, chosen by the TabData's single openStatus
 * flag.
 */
package app.beauty3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galravan.ui.ext.config_type.TabData
import com.pelmerex.base.R

class BeautyOptionAdapter(val tabData: TabData) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the position stored in the clicked row's tag; while it is unset, clicks are still
     * tracked but reach no handler.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Request code 0 makes DispatchClickListener cast its target to this adapter.
     */
    val clickListener = DispatchClickListener(this, 0)

    /**
     * Every row reads the same openStatus, so all toggle icons show open together or closed
     * together.
     */
    private fun setToggleIcon(view: ImageView, openIconRes: Int, closeIconRes: Int) {
        if (tabData.openStatus) {
            view.setImageResource(openIconRes)
        } else {
            view.setImageResource(closeIconRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_beauty_new, parent, false)
        val holder = BeautyOptionViewHolder(itemView)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BeautyOptionViewHolder
        // DispatchClickListener reads this back as the clicked position; it is rewritten on every
        // bind so a recycled view carries its current position.
        viewHolder.itemView.tag = viewHolder.adapterPosition

        val data = tabData.level1List()[position]
        // Stays as the title only for typeId values outside 1001..1005, since those cases
        // overwrite it below.
        viewHolder.title.text = data.name
        viewHolder.title.setSelected(data.isSelected)

        val context = viewHolder.itemView.context
        when (data.typeId) {
            1001 -> {
                setToggleIcon(
                    viewHolder.icon,
                    R.drawable.icon_beauty_control_skin_open,
                    R.drawable.icon_beauty_control_skin_close
                )
                viewHolder.title.text = context.getString(R.string.beauty_option_skin_smooth)
            }
            1002 -> {
                setToggleIcon(
                    viewHolder.icon,
                    R.drawable.icon_beauty_control_white_open,
                    R.drawable.icon_beauty_control_white_close
                )
                viewHolder.title.text = context.getString(R.string.beauty_option_whiten)
            }
            1003 -> {
                setToggleIcon(
                    viewHolder.icon,
                    R.drawable.icon_beauty_control_red_open,
                    R.drawable.icon_beauty_control_red_close
                )
                viewHolder.title.text = context.getString(R.string.beauty_option_ruddy)
            }
            1004 -> {
                setToggleIcon(
                    viewHolder.icon,
                    R.drawable.icon_beauty_big_eyes_open,
                    R.drawable.icon_beauty_big_eyes_close
                )
                viewHolder.title.text = context.getString(R.string.beauty_option_eye_round)
            }
            1005 -> {
                setToggleIcon(
                    viewHolder.icon,
                    R.drawable.icon_beauty_small_face_open,
                    R.drawable.icon_beauty_small_face_close
                )
                viewHolder.title.text = context.getString(R.string.beauty_option_cheek_thin)
            }
        }
    }

    override fun getItemCount(): Int {
        // Reports one fewer row than level1List holds, so the final entry is never bound; a list
        // of 6 options shows 5 rows.
        return tabData.level1List().size - 1
    }

    class BeautyOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_beauty_icon)
        val title: TextView = itemView.findViewById(R.id.tv_beauty_title)
    }
}
