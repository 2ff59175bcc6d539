/*
 * Binds a received red packet row. After the base bind it shows the title and stores the message
 * as the card's item data, for the shared click listener attached when the view is created.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.click.TrackedClickListener
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.RedPacketMessage
import app.click.setClickListener
import app.click.setItemData
import com.obvovik.heyo.R

/**
 * Received red packet (view type 1020): the counterpart of app.chat.send.SendRedPacketViewHolder,
 * the packet's title on a card whose tap is tracked.
 */
class ReceiveRedPacketViewHolder : ChatReceiveSendHolder<RedPacketMessage>() {

    private var redPacketLayout: View? = null
    private var titleView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        titleView = view.findViewById(R.id.title)
        redPacketLayout = view.findViewById(R.id.red_packet_layout)
        // One shared listener instance serves every card and is set once per created view.
        redPacketLayout?.setClickListener(TrackedClickListener.TRACK)
        return view
    }

    override fun showData(position: Int, data: RedPacketMessage) {
        bindItem(position, data)
        titleView?.text = data.title
        // Set on each bind so a recycled card carries the message it now shows.
        redPacketLayout?.setItemData(data)
    }

    override fun getViewType(): Int = R.layout.chat_message_receive_red_pacakge_item
}
