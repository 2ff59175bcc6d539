/*
 * Binds a sent risk-game invite row. createView caches the card, title and prompt views from the
 * base-inflated layout. showData runs bindItem, writes fixed string resources into both texts, and
 * attaches the openPanel click listener with the message as item data. The texts never depend on
 * the message, so every such row reads the same.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.chat.click.GameRiskClickListener
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.HiddenMessage
import app.click.setItemData
import com.obvovik.heyo.R

class SendRiskGameHolder : ChatSendStatusViewHolder<HiddenMessage>() {

    private lateinit var mView: View
    /**
     * Nullable so that a layout missing one of these ids makes showData skip that view instead of
     * failing.
     */
    private var titleView: TextView? = null
    private var clickView: TextView? = null
    private var cardView: CardView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        mView = super.createView(layoutInflater, parent)
        cardView = mView.findViewById(R.id.chat_message_game_layout)
        titleView = mView.findViewById(R.id.chat_message_game_title)
        clickView = mView.findViewById(R.id.chat_message_game_content)
        return mView
    }

    override fun showData(position: Int, item: HiddenMessage) {
        bindItem(position, item)
        titleView?.setText(R.string.im_dare_you_challenge_risk_game_title)
        clickView?.setText(R.string.im_dare_you_challenge_risk_game_click)

        cardView?.run {
            setOnClickListener(GameRiskClickListener.openPanel)
            setItemData(item)
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_chat_send_game_panel
    }
}
