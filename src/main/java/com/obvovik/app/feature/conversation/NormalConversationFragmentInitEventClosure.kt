/*
 * Turns event-bus events into updates of the normal conversation list and its fragment, with every
 * handler running on the main thread. On a list update it copies the items from
 * ConversationListData, filters them by a fixed uid, the fragment's block set, blank last content
 * and a stored flag, then submits the result to the adapter. The block uid set is shared: one
 * handler adds to it, and the list update filters by it and removes those conversations.
 * Onboarding sticky events are removed after handling so they are not delivered again.
 */
package com.obvovik.app.feature.conversation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.MmkvFlags
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.event.conversation.JumpToManChatEvent
import com.obvovik.app.event.conversation.MessageLantaRenClickEvent
import com.obvovik.app.event.conversation.RefreshInterestsListEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.user.onboarding.OnboardingPauseJsonEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionThenNeedBlockEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionDialogRequestedEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionFindUserEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.CheckUserInRoomResultEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.view.list.SafeLinearLayoutManager
import app.message.query2.ConversationManager
import org.greenrobot.eventbus.Subscribe
import app.dispatch.FileUriConverter as TaggedLog
import app.util2.hide
import app.util2.show
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds only the fragment; each handler reads the fragment's binding, adapter and flags when it
 * runs, so a missing binding makes the view handlers return early.
 */
class NormalConversationFragmentInitEventClosure(val fragment: NormalConversationFragment) : SimpleEventHandler(){
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckUserInRoomResultEvent) {
        // Visible-range refresh happens only when the result reports a positive size; the adapter
        // gets the first and last visible positions of the list.
        if(event.size > 0){
            with(fragment.binding ?: return) {
                val layoutManager = recyclerView.layoutManager as SafeLinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                fragment.adapter.updateVisibleRange(firstVisible, lastVisible)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageLantaRenClickEvent) {
        // Clicks without a room id are ignored; the callback is given both the fragment and the
        // click event.
        val roomId = event.roomId ?: return
        val callback = NormalConversationFragmentInitEventOnEventClosure1x1x1(fragment, event)
        RoomActivity.start(fragment.context as FragmentActivity, roomId, "massage_page_icon_right_corner", callback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListUpdateEvent) {
        val binding = fragment.binding ?: return
        // Copies the shared items so the filtering below works on a snapshot of the list.
        val items = ArrayList(ConversationListData.instance.conversationItems)
        // The flag is read as true when it has never been stored, so by default all unlocked items
        // are shown.
        val isScoreComplete = MmkvFlags.getFlag("KEY_IS_GIRL_PASSED_BY_MALE_AI", true)
        AppLog.d("chat-male-ai", "ConversationListUpdateEvent(Normal) -> isCompleteScore: $isScoreComplete")
        // Example: items with uids 80001, a blocked uid, a blank last message and two normal ones
        // leave two; if the flag is false, only the pinned one of those two is kept.
        val filteredItems = items.filter {
            it is MainConversationItem && it.entity.toUid != "80001" &&
                    it.entity.toUid !in NormalConversationFragment.getBlockUIdFilter(fragment) &&
                    !it.lastContent.content.toString().isBlank()
        }.let { unlockedItems ->
            if (isScoreComplete) unlockedItems
            else unlockedItems.filter { item -> (item as MainConversationItem).isTop }
        }
        
        if (filteredItems.isEmpty()) {
            binding.emptyView.root.show()
        } else {
            // 在第一次有有效数据时，预加载房间状态
            try {
                // The room-status preload runs once per fragment, on the first non-empty list; the
                // flag is set before launching so later updates skip it.
                if (fragment.isDataLoaded.not()) {
                    fragment.isDataLoaded = true
                    fragment.lifecycleScope.launchIOWithHandler(block = NormalConversationFragmentLoadRoomStatusClosure(filteredItems as List<MainConversationItem>, fragment))
                }
            }catch (e: Exception){}
            binding.emptyView.root.hide()
        }
        
        // 提交过滤后的列表到adapter
        fragment.adapter.submitList(filteredItems, NormalConversationFragmentInitEventClosure1x1(filteredItems, binding, fragment))
        // After submitting, blocked uids are also removed from the conversation data itself.
        NormalConversationFragment.getBlockUIdFilter(fragment).forEach { uid ->
            NormalConversationFragment.removeConversationItem(fragment, uid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpToManChatEvent) {
        // Opens the first single chat with a male user that is not the helper, then stops; a null
        // adapter list does nothing.
        val list = fragment.adapter.list ?: return
        for (item in list) {
            if (item is MainConversationItem) {
                if (item.isSingle && item.user.isMale() && item.entity.toUid != "helper") {
                    Router.instance.openChat("", item.entity.chatId, "chat", null)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshInterestsListEvent) {
        // Both refresh events reload the shared list data rather than touching the adapter
        // directly.
        ConversationListData.instance.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        ConversationListData.instance.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingEndInConversionEvent) {
        // 如果在当前 Conversation Fragment 时 不删除
        if (fragment.isUserVisible) return

        // While the fragment is visible the sticky event is kept, so a later registration receives
        // it again.
        NormalConversationFragment.removeConversationItem(fragment, event.uid)
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingEndInConversionThenNeedBlockEvent) {
        // Adding the uid to the block set makes every later list update filter it out as well.
        NormalConversationFragment.getBlockUIdFilter(fragment).add(event.uid)
        NormalConversationFragment.removeConversationItem(fragment, event.uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPauseJsonEvent) {
        val toUid = event.toUid
        // An empty uid cannot match any conversation, so nothing is updated.
        if (toUid.isEmpty()){
            return
        }
        val matched = fragment.adapter.list.firstOrNull {
            (it as? MainConversationItem)?.user?.uid == toUid
        }
        val curItem = matched as? MainConversationItem ?: return
        // Sets the matched chat's last message time to now, found by the user's uid rather than
        // the chat id.
        ConversationManager.updateLastMessageTime(curItem.entity.chatId, System.currentTimeMillis())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionFindUserEvent) {
        TaggedLog.logPair("add first chat guide in normal user page, uid: ", event.uid, "user-new-girl")
        // The sticky event is removed after the guide is shown so the guide is not shown twice.
        fragment.showAlvoRixGuide(event.uid)
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionDialogRequestedEvent) {
        // A requested dialog clears the pending uid, whatever uid the event carries.
        fragment.pendingUid = null
    }
}
