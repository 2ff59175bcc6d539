/*
 * Main-thread event-bus subscriber that routes conversation and onboarding events into the
 * conversation view pager fragment. Find-user and upgrade events scroll the pager to a uid and are
 * then posted again on the app bus. List-loaded events are collected per type until every child
 * list has reported, and only then is the scroll run. End-of-onboarding events reset the matching
 * conversation, and interest and VIP refresh events reload the shared conversation list data.
 */
package app.conversation.events

import com.android.billingclient.api.AppLog
import com.obvovik.app.event.conversation.JumpToManChatEvent
import com.obvovik.app.event.conversation.RefreshInterestsListEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.user.onboarding.OnboardingDialogShowEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionDialogRequestedEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionFindUserEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionFindUserListLoadedEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionUpgradeWaitressEvent
import com.obvovik.app.feature.conversation.ConversationViewPagerFragment
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import app.message.query2.ConversationManager
import org.greenrobot.eventbus.ThreadMode
import app.dispatch.FileUriConverter

class ViewPagerConversationEventHandler(
    val fragment: ConversationViewPagerFragment
) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionFindUserEvent) {
        FileUriConverter.logPair("add first chat guide in waitress page, uid: ", event.uid, "user-new-girl")
        fragment.scrollToUid(event.uid)
        // Re-posted on the app bus after the scroll has been requested.
        AppEventBus.getInstance().postEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpToManChatEvent) {
        // Opens the first single chat with a male user, skipping the helper conversation; nothing
        // opens when no item matches or the cache has no items.
        fragment.childFragmentCache.items?.firstOrNull {
            it is MainConversationItem && it.isSingle && it.user.isMale && it.entity.toUid != "helper"
        }?.let {
            Router.getInstance().openChat("", (it as MainConversationItem).entity.chatId, "chat", null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshInterestsListEvent) {
        ConversationListData.instance.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        ConversationListData.instance.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionFindUserListLoadedEvent) {
        // A false result from add means this type was already recorded, so repeated loads of one
        // child list stop here.
        if (!fragment.childrenFragmentConversationListLoaded.add(event.type)) {
            return
        }

        // The scroll waits for allChildrenLoaded, so it runs when the last child list reports in.
        if (!fragment.allChildrenLoaded()) {
            return
        }
        fragment.scrollToUid()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingEndInConversionEvent) {
        val uid = event.uid
        // Finds the child fragment holding this uid and its item, then resets that conversation by
        // chat id; a missing chat id is only logged, and the event is re-posted either way.
        val fragmentItem = fragment.getChildConversationFragment(fragment.indexOfChildUid(uid))
        val item = fragmentItem.findItemByUid(uid)
        val chatId = item?.entity?.chatId
        if (chatId == null) {
            AppLog.e("user-new-girl", "chat id is null when remove conversation item by uid=$uid")
        } else {
            ConversationManager.resetConversation(chatId)
            AppLog.d("user-new-girl", "removed conversation item by uid=$uid")
        }
        AppEventBus.getInstance().postEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingDialogShowEvent) {
        fragment.forceDismissLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionDialogRequestedEvent) {
        fragment.pendingUid = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionUpgradeWaitressEvent) {
        fragment.scrollToUid(event.uid)
        AppEventBus.getInstance().postEvent(event)
    }
}
