/*
 * Binds a sent red packet row. createView finds the title and packet views and attaches the shared
 * TRACK listener once. showData only refreshes the title text and attaches the current message to
 * the packet layout, so a recycled row keeps its listener and only swaps data.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.click.TrackedClickListener
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.RedPacketMessage
import app.click.setClickListener
import app.click.setItemData
import com.appsflyer.R.id as AppsFlyerIds
import com.obvovik.heyo.R

class SendRedPacketViewHolder : ChatSendStatusViewHolder<RedPacketMessage>() {

    private val trackedListener = TrackedClickListener.TRACK
    /**
     * lateinit, so createView must run before showData or reading these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var redPacketLayout: View
    private lateinit var titleView: TextView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val mView = super.createView(layoutInflater, parent)
        // The title and icon ids come from the aliased imported R id class, not the app's own R.
        titleView = mView.findViewById(AppsFlyerIds.title)
        redPacketLayout = mView.findViewById(R.id.red_packet_layout)

        val iconView: ImageView = mView.findViewById(AppsFlyerIds.icon)

        redPacketLayout.setClickListener(trackedListener)
        return mView
    }

    override fun showData(position: Int, item: RedPacketMessage) {
        bindItem(position, item)
        titleView.setText(item.title)
        redPacketLayout.setItemData(item)
    }

    override fun getViewType(): Int {
        return R.layout.chat_message_send_red_pacakge_item
    }
}
