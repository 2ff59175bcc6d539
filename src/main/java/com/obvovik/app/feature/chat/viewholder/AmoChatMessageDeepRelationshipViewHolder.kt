/*
 * Binds a chat message that carries a deep relationship card, showing one of two layouts chosen by
 * the card's level and keeping the card's depth status in sync. showData picks the layout and
 * loads both avatars. When the message has a conversation, showData calls updateDepthStatus, which
 * derives a new status, redraws the texts through updateCardInfo and saves the result with
 * ChatMessageHandler. While the view is attached, the holder is subscribed to the event bus, so
 * onEvent can apply a pushed status for the same level along that same redraw-and-save path. All
 * of these steps read the card from mItemData.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.of
import app.chat.message6.DeepRelationshipCardMessage
import app.click.setItemData
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.entity.Conversation
import app.ui.binding.DeepRelationshipCardBinding
import app.util2.ViewUtils
import app.util2.loadImage
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.model.relationship.DeepRelationshipCardInfo
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import conversation.message.ChatMessageHandler
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.beauty.manager.SharedClickListener
import org.greenrobot.eventbus.ThreadMode

/**
 * The item type is Any?, so each method casts the bound item to DeepRelationshipCardMessage, and
 * an item of another type makes the cast throw.
 */
class AmoChatMessageDeepRelationshipViewHolder : BaseItemHolder<Any?>() {

    /**
     * Stays null until createView runs; later steps use safe calls and skip their UI work while it
     * is null.
     */
    var viewBinding: DeepRelationshipCardBinding? = null

    // Shared click handler for the level 1 action area and the level 2 button
    private val clickListener = SharedClickListener(this, 3)

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val viewBinding = DeepRelationshipCardBinding.inflate(layoutInflater, parent, false)
        // Both buttons share one listener; updateCardInfo later attaches the current card to
        // whichever button belongs to the card's level.
        viewBinding.flAction.setOnClickListener(clickListener)
        viewBinding.tvBtn2.setOnClickListener(clickListener)
        this.viewBinding = viewBinding
        return viewBinding.root
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceiveDepthRelationshipEvent) {
        // Events for another level are ignored; for example, a level 2 event leaves a level 1 card
        // unchanged.
        if (event.depthInfo.level != (mItemData as DeepRelationshipCardMessage).cardInfo.level) {
            return
        }
        // Only depthStatus and level are overridden in the JSON form and the other fields are
        // kept. The card is then rebuilt from that JSON, so the UI and the stored message receive
        // the same values.
        val cardInfo = (mItemData as DeepRelationshipCardMessage).cardInfo.toJson()
        cardInfo.put("depthStatus", event.depthInfo.depthStatus)
        cardInfo.put("level", event.depthInfo.level)
        updateCardInfo(DeepRelationshipCardInfo(cardInfo))
        ChatMessageHandler.instance.updateMessageDepthStatus(
            (mItemData as DeepRelationshipCardMessage).rawMessage.id,
            cardInfo
        )
    }

    override fun onViewAttackedFromWindow() {
        super.onViewAttackedFromWindow()
        // Checked first so that a repeated attach does not register the holder twice; detach
        // mirrors this, so events arrive only while the view is attached.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this)
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    override fun showData(position: Int, item: Any?) {
        val data = item as DeepRelationshipCardMessage?
        viewBinding?.apply {
            // Level 1 shows only clLevel1 and level 2 shows only clLevel2; a null item hides both.
            clLevel1?.let { ViewUtils.setViewVisibleState(it, data != null && data.cardInfo?.level == 1) }
            clLevel2?.let { ViewUtils.setViewVisibleState(it, data != null && data.cardInfo?.level == 2) }
        }
        data?.cardInfo?.apply {
            // One bind_reminder_card event is tracked per bind, carrying the card level, so
            // rebinding the same message tracks it again.
            val event = of("bind_reminder_card")
            event.putInt("level", level)
            event.track()
        }
        if (data?.cardInfo?.level == 1) {
            viewBinding?.apply {
                // The right avatar belongs to the card's toUid and the left one to its fromUserId;
                // each click listener receives its user and the message.
                val rightUser = UserInfoDataProvider.ensureAndGetUser(data.cardInfo.toUid)
                ivRightAvatar.loadImage(rightUser.avatar)
                // 点击右方头像
                ivRightAvatar.setOnClickInterceptListener(
                    AmoChatMessageDeepRelationshipViewHolderShowDataClosure2x1x1(rightUser, data)
                )
                val leftUser = UserInfoDataProvider.ensureAndGetUser(data.cardInfo.fromUserId)
                ivLeftAvatar.loadImage(leftUser.avatar)
                // 点击左方头像
                ivLeftAvatar.setOnClickInterceptListener(
                    AmoChatMessageDeepRelationshipViewHolderShowDataClosure2x1x2(leftUser, data)
                )
                // These texts come from the card, but updateCardInfo replaces them with fixed
                // strings whenever updateDepthStatus runs, which happens when chatSession is not
                // null.
                tvTitle.text = data.cardInfo.title
                tvContent.text = data.cardInfo.content
                updateDepthStatus(data.chatSession)
            }
        } else {
            // Any non-null card that is not level 1 uses the level 2 views.
            if (data != null) {
                viewBinding?.apply {
                    val rightUser = UserInfoDataProvider.ensureAndGetUser(data.cardInfo.toUid)
                    ivRightAvatar2.loadImage(rightUser.avatar)
                    // 点击右方头像
                    ivRightAvatar2.setOnClickInterceptListener(
                        AmoChatMessageDeepRelationshipViewHolderShowDataClosure3x1x1(rightUser, data)
                    )
                    val leftUser = UserInfoDataProvider.ensureAndGetUser(data.cardInfo.fromUserId)
                    ivLeftAvatar2.loadImage(leftUser.avatar)
                    // 点击左方头像
                    ivLeftAvatar2.setOnClickInterceptListener(
                        AmoChatMessageDeepRelationshipViewHolderShowDataClosure3x1x2(leftUser, data)
                    )
                    // Commitment cards show group2 with the exchange background and skip
                    // updateDepthStatus, so their status is neither recomputed nor saved here.
                    if (data.cardInfo.commitmentCard) {
                        ViewUtils.hide(group)
                        ViewUtils.show(group2)
                        imgBg2.setImageResource(R.drawable.chat_deep_relationship_card_exchange_bg)
                        of("bind_information_card").track()
                    } else {
                        ViewUtils.show(group)
                        ViewUtils.hide(group2)
                        imgBg2.setImageResource(R.drawable.chat_deep_relationship_card_bg2)
                        updateDepthStatus(data.chatSession)
                    }
                }
            }
        }
    }

    /**
     * Called only from showData; a null conversation leaves the stored status and the button texts
     * untouched.
     */
    private fun updateDepthStatus(conversation: Conversation?) {
        if (conversation != null) {
            val cardInfo = (mItemData as DeepRelationshipCardMessage).cardInfo.toJson()
            // The status becomes 1 when a level 1 card's conversation has reached depthLevel 2,
            // when the status is 3 at level 1 or 2, or when it is already 1; anything else becomes
            // 4. Example: level 1, status 0 and depthLevel 1 gives 4, while level 2 with status 3
            // gives 1.
            if (((mItemData as DeepRelationshipCardMessage).cardInfo.level == 1 && conversation.depthLevel == 2)
                || ((mItemData as DeepRelationshipCardMessage).cardInfo.level == 1 && (mItemData as DeepRelationshipCardMessage).cardInfo.depthStatus == 3) ||
                (mItemData as DeepRelationshipCardMessage).cardInfo.depthStatus == 1 ||
                ((mItemData as DeepRelationshipCardMessage).cardInfo.level == 2 && (mItemData as DeepRelationshipCardMessage).cardInfo.depthStatus == 3) ||
                (mItemData as DeepRelationshipCardMessage).cardInfo.depthStatus == 1
            ) {
                cardInfo.put("depthStatus", 1)
            } else {
                cardInfo.put("depthStatus", 4)
            }
            updateCardInfo(DeepRelationshipCardInfo(cardInfo))
            // Runs on each bind that reaches this point, so the stored message is rewritten even
            // when the status did not change.
            ChatMessageHandler.instance.updateMessageDepthStatus(
                (mItemData as DeepRelationshipCardMessage).rawMessage.id,
                cardInfo
            )
        }
    }

    /**
     * Redraws only the views of the card's level and attaches the card to that level's button for
     * the shared click listener.
     */
    private fun updateCardInfo(cardInfo: DeepRelationshipCardInfo) {
        if (cardInfo.level == 1) {
            viewBinding?.apply {
                tvTitle.text = AppResources.getStringRes(R.string.get_more_intimate)
                tvContent.text = AppResources.getStringRes(R.string.develop_an_intimate)
                // Statuses 1 and 3 both show the view label, but only status 1 also switches the
                // title and content to the achieved texts, so status 3 keeps the default texts.
                if (cardInfo.depthStatus == 1 || cardInfo.depthStatus == 3) {
                    if (cardInfo.depthStatus == 1) {
                        tvTitle.text = AppResources.getStringRes(R.string.achieve_more_intimacy)
                        tvContent.text = AppResources.getStringRes(R.string.continue_to_chat_content)
                    }
                    tvBtn.text = AppResources.getStringRes(R.string.view)
                } else {
                    tvBtn.text = AppResources.getStringRes(R.string.try_it)
                }
                flAction.setItemData(cardInfo)
            }
        } else {
            viewBinding?.apply {
                // Level 2 has no title or content here; only the label of tvBtn2 follows the same
                // 1-or-3 rule.
                if (cardInfo.depthStatus == 1 || cardInfo.depthStatus == 3) {
                    tvBtn2.text = AppResources.getStringRes(R.string.view)
                } else {
                    tvBtn2.text = AppResources.getStringRes(R.string.try_it)
                }
                tvBtn2.setItemData(cardInfo)
            }
        }
    }

}
