/*
 * Declares what a chat screen must provide, without holding any state of its own. Callers use it
 * in three ways: they pass on lifecycle calls and a new Intent, they hand over chat event objects
 * through the on… handlers, and they issue display commands for the message list, title, avatar,
 * gifts, statements, progress, animation and panels. A few methods are queries, such as the unread
 * count, the finished state and the chat-enabled state. What each call shows on screen is left
 * entirely to the implementation.
 */
package app.chat2

import android.content.Intent
import app.chat.intent.ChatIntentModel
import app.chat.message6.BaseChatMessage
import app.chat.sync.LoadState
import app.statement.StatementItem
import chatstate.ChatPanelState
import com.obvovik.app.event.chat.AmoQuickStatementsEvent
import com.obvovik.app.event.chat.FeedbackTipsStatusEvent
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.event.chat.SetRecommendJsonEvent
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent
import com.obvovik.app.feature.chat.model.GirlGiftGuideEvent
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.gift.model.NormalGift

interface ChatView {
    /**
     * The interface sets no order among these lifecycle methods; any ordering comes from whoever
     * calls them.
     */
    fun onDestroy()

    fun onNewIntent(intent: Intent)

    fun onPause()

    fun onResume()

    fun onStart()

    fun onStop()

    fun onIntimacyInfo(event: IntimacyInfoJsonEvent)
    fun onDepthRelationship(event: ReceiveDepthRelationshipEvent)

    fun onSetRecommendJson(event: SetRecommendJsonEvent)

    fun onKeyboardHidden()

    fun onQuickStatement(event: QuickStatementsEventNew)

    fun onFeedbackTips(event: FeedbackTipsStatusEvent)

    /**
     * Unlike the other event handlers, this one accepts null, so an implementation must handle a
     * missing event.
     */
    fun onAmoQuickStatement(event: AmoQuickStatementsEvent?)

    fun onGiftJson(giftInside: NormalGift)

    fun loadAvatar(urlStr: String)

    fun onGirlGiftGuide(giftGuideEvent: GirlGiftGuideEvent)

    fun onError(msg: String)
    fun onWarning(msg: String)

    fun getUnreadCount(): Int

    fun setSelection(position: Int)

    fun scrollToBottom()

    fun showToast(msg: String)

    fun refreshList()

    fun finishActivity()

    fun clearInputView()

    fun isFinish(): Boolean

    /** Back while an input panel is open closes the panel: true when one was open (Back is then used up). */
    fun canLoadMore(): Boolean
    /**
     * The list, its two flags, a numeric code and a state string all arrive in one call, so data
     * and status can be drawn together.
     */
    fun showMessageList(
        list: List<BaseChatMessage>,
        sendPosition: Boolean,
        isDone: Boolean,
        code: Int,
        state: String
    )

    fun notifyDataSetChanged()

    fun showTitle(content: String)

    fun showQuickStatements(quickStatementsEvent: QuickStatementsEventNew)
    fun showUserInfo(userInfo: ChatUserInfo)

    fun showDepthInfo(depthInfo: DepthInfo)

    fun closePanel()

    fun showEmptyView()

    fun isAutoReview(): Boolean

    fun showUserProfile(intentModel: ChatIntentModel)

    fun onLoadState(state: LoadState)

    fun hideProgress()

    fun showProgress()

    fun startAnimation()

    /**
     * title is nullable while content is not, so an implementation must be able to show a message
     * without a title.
     */
    fun showMessage(title: String?, content: String)

    fun showAvatar(content: String)
    fun showNotice(content: String)
    fun showStatement(statementItems: List<StatementItem>)

    fun stopAnimation()
    fun resetTitle()

    // Called by ChatPresenter.
    fun updatePanelState(state: ChatPanelState)

    fun showGift(gift: NormalGift)

    fun hideKeyboard()

    /** True when sending is blocked for this chat. */
    fun isChatEnabled(): Boolean

    fun onChatIntentModelChanged(model: ChatIntentModel)
}
