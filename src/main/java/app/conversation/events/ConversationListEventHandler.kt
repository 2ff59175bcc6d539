/*
 * Routes event-bus events, all handled on the main thread, into one conversation tab fragment. An
 * update event copies the shared conversation list, filters it by the fragment's tab type, a
 * stored flag and the fragment's block set, then submits it to the adapter and toggles the empty
 * view. The block set is shared state: the block event adds a uid to it, and each later update
 * both filters that uid out and removes its item again. Other handlers open a chat, reload the
 * list, or set the fragment's last-message text and related layout.
 */
package app.conversation.events

import differ.DiffAdapter
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.MmkvFlags
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.event.conversation.JumpToManChatEvent
import com.obvovik.app.event.user.UnionUserJsonEvent
import com.obvovik.app.event.user.UnionUserMessageEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.user.onboarding.OnboardingPauseJsonEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionThenNeedBlockEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionFindUserListLoadedEvent
import com.obvovik.app.feature.conversation.ConversationItemFragment
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import app.message.query2.ConversationManager
import org.greenrobot.eventbus.ThreadMode
import app.util2.ViewUtils

class ConversationListEventHandler(val conversationFragment: ConversationItemFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListUpdateEvent) {
        // Filters work on a copy, so the shared conversationItems list is never changed here.
        var items =
            ArrayList(ConversationListData.Companion.instance.conversationItems)
        // The flag defaults to true when it was never stored, so the extra shouldShow pass below
        // is skipped.
        val male_ai_switch = MmkvFlags.getFlag("KEY_IS_GIRL_PASSED_BY_MALE_AI", true)
        AppLog.d("chat-male-ai", "ConversationListUpdateEvent(Item) -> isCompleteScore: $male_ai_switch")
        items = ArrayList(items.filter { it ->
            val mainContentItem = it as MainConversationItem
            val showInList = ConversationListData.Companion.instance.shouldShow(mainContentItem.entity)
            // The tab type picks the rule: "new_message" keeps items that are neither pinned nor
            // shouldShow, "intimacy_message" keeps shouldShow items, and any other type keeps
            // pinned items that are not shouldShow. The uid "80001" is dropped in every case.
            var passed = when(ConversationItemFragment.getConversationType(conversationFragment)) {
                "new_message" -> {
                    mainContentItem.entity.toUid != "80001" && !mainContentItem.isTop && !showInList
                }
                "intimacy_message" -> {
                    mainContentItem.entity.toUid != "80001" && showInList
                }
                else -> {
                    mainContentItem.entity.toUid != "80001" && mainContentItem.isTop && !showInList
                }
            }
            // Any tab also drops uids in the block set and items whose last content has a blank
            // conversationId string.
            passed = passed && !ConversationItemFragment.getBlockUIdFilter(conversationFragment).contains(mainContentItem.entity.toUid) && !mainContentItem.lastContent.conversationId.toString().isBlank()
            passed
        })

       // With the flag off, only shouldShow items survive. On a "new_message" tab every kept item
       // already had shouldShow false, so that tab ends up empty.
       if(!male_ai_switch){
           // OFF
           items = ArrayList(items.filter { ConversationListData.instance.shouldShow((it as MainConversationItem).entity) })
       }

        // The empty view follows the filtered count, not the full list.
        if (items.isEmpty()) {
            ViewUtils.show(conversationFragment.viewBinding.viewEmpty.root)
        } else {
            ViewUtils.hide(conversationFragment.viewBinding.viewEmpty.root)
        }
        // 更新列表
        AppLog.d(
            "ConversationListUpdateEvent", "conversationType ${ConversationItemFragment.getConversationType(conversationFragment)}" +
                "\n list: ${items.size} "
        )
        conversationFragment.adapter.submitList(items, object : DiffAdapter.UpdateListener {
            override fun onBeforeUpdate() {}

            override fun onAfterUpdate() {
                for (item in items) {
                    if (item is MainConversationItem) {
                        return
                    }
                }
            }
        })
        // 真正的 “屏蔽“ 操作
        for (item in ConversationItemFragment.getBlockUIdFilter(conversationFragment)) {
            ConversationItemFragment.removeConversationItem(conversationFragment, item)
        }

        // 发送onboarding事件
        ConversationItemFragment.getConversationType(conversationFragment)?.let {
            // Posted after every update for any non-null tab type, even when the list is empty.
            OnboardingFirstChatInConversionFindUserListLoadedEvent(it).post()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpToManChatEvent) {
        val items = conversationFragment.adapter.items
        if (items != null) {
            for (item in items) {
                if (item is MainConversationItem) {
                    // Opens only the first single male item in adapter order whose uid is not
                    // "helper"; the break stops any further opens.
                    if (item.isSingle && item.user.isMale && item.entity.toUid != "helper") {
                        Router
                            .Companion
                            .instance
                            .openChat("", item.entity.chatId, "chat", null);
                        break
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // 开通vip刷新会话列表
        ConversationListData.Companion.instance.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnionUserMessageEvent) {
        conversationFragment.setLastMessage(event.text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPauseJsonEvent) {
        event.toUid.apply {
            // An empty uid is ignored. Otherwise the matching item's chat gets the current time as
            // its last message time.
            if (isNotEmpty()) {
                conversationFragment.findItemByUid(this)?.let { item ->
                    ConversationManager
                        .updateLastMessageTime(item.entity.chatId, System.currentTimeMillis())
                }
            }
        }
    }

    // 整合屏蔽的逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingEndInConversionThenNeedBlockEvent) {
        event.uid.let {
            // Adding to the block set keeps this uid out of every later update, and the removal
            // drops it from the current list right away.
            ConversationItemFragment.getBlockUIdFilter(conversationFragment).add(it)
            ConversationItemFragment.removeConversationItem(conversationFragment, it)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnionUserJsonEvent) {
        // The last message is cleared before any early return, so a null, empty or single-user
        // list still resets it.
        conversationFragment.setLastMessage(null)
        val list = event.list
        if (list == null || list.isEmpty()) {
            return
        }
        if (list.size == 1) { // 1个用户的union，就不显示了。
            return
        }
        // With two or more users, the related layout shows only on the "normal_message" tab. An
        // early return above leaves its visibility unchanged.
        ViewUtils.setVisible(
            conversationFragment.viewBinding.relatedMessageLayout,
            ConversationItemFragment.getConversationType(conversationFragment) == "normal_message"
        )
    }
}
