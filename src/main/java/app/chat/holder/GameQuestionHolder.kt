/*
 * Binds a game-question chat row for an EmptyMessage. createView inflates the layout and keeps the
 * tips and question text views, and showData, which must come after it, blanks both.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.chat.message6.EmptyMessage
import com.obvovik.heyo.R

class GameQuestionHolder : ChatMessageViewHolder<EmptyMessage>() {

    private var mView: View? = null

    private var tipsView: EmojiTextView? = null

    private var questionView: EmojiTextView? = null

    override fun getViewType(): Int = R.layout.item_chat_game_question

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(getViewType(), parent, false)
        mView = view
        tipsView = view.findViewById(R.id.chat_message_tips)
        questionView = view.findViewById(R.id.chat_message_question)
        return view
    }

    override fun showData(position: Int, data: EmptyMessage) {
        var item = (data as EmptyMessage);
        // Clearing both texts on every bind removes anything left from an earlier bind of the same
        // view.
        tipsView?.text = null;
        questionView?.text = null;
    }

}
