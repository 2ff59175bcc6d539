/*
 * Chat holder for HiddenMessage rows that shows a fixed game title and hint and makes the panel
 * clickable. createView caches the panel, title and hint views, and showData must run after it.
 * showData binds the base data, fills the texts, sets the shared TrackedClickListener.OPEN_PANEL
 * and stores the message on the panel with setTag, the same tag mechanism that
 * ChatItemClickListener reads through getTag.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.chat.click.TrackedClickListener
import com.obvovik.app.feature.chat.viewholder.AbstractChatMessageReceiveSendViewHolder
import app.chat.message.HiddenMessage
import app.click.setTag
import com.obvovik.heyo.R

class GamePanelHolder : AbstractChatMessageReceiveSendViewHolder<HiddenMessage>() {
    /**
     * Reading this before createView throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    var panelLayout: RelativeLayout? = null
    var titleView: TextView? = null
    var hintView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        mView = view
        panelLayout = view.findViewById(R.id.chat_message_game_layout)
        titleView = view.findViewById(R.id.chat_message_game_title)
        hintView = view.findViewById(R.id.chat_message_game_content)
        return mView
    }

    override fun showData(position: Int, message: HiddenMessage) {
        // The call throws for anything but a HiddenMessage; the title and hint are fixed strings,
        // not taken from the message.
        super.bindData(position, message)
        titleView?.setText(R.string.im_dare_you_challenge_risk_game_title)
        hintView?.setText(R.string.im_dare_you_challenge_risk_game_click)
        panelLayout?.setOnClickListener(TrackedClickListener.OPEN_PANEL)
        // The tag is set on every bind because a recycled holder shows a different message, and a
        // stale tag would tie the click to an earlier message.
        panelLayout?.let { setTag(it, message) }
    }

    override fun getViewType(): Int = R.layout.item_chat_receive_game_panel
}
