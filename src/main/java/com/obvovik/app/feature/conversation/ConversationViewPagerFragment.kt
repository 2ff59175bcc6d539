/*
 * Hosts a tabbed pager of conversation lists and runs a step-by-step search that brings the
 * conversation with a given uid into view. Setup builds three list pages, plus an online-chat page
 * when the receptionist flag is stored in MMKV, and binds the tab indicator to the pager.
 * scrollToUid remembers the uid and posts a task only once this fragment is user-visible and the
 * loaded set holds one entry per page. scrollToConversation then finds the page, switches to it,
 * finds the row and its view, and posts a follow-up task on an animation frame whenever a step is
 * not ready yet.
 */
package com.obvovik.app.feature.conversation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.AmoConversationListBinding
import com.android.billingclient.api.AppLog
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.online.adapter.DiffCallbackFactory
import app.engine.ToastHelper
import conversation.list.item.SortableItem
import app.ui.list.TitledFragmentPagerAdapter
import tabs.ChatMessageTabAdapter as ConversationNavigatorAdapter
import tabs.ReceptionistNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.conversation.events.LoadNextPageFallbackTask
import app.conversation.events.LoadNextPageTask
import app.fragment.base.BaseFragment
import app.conversation.events.LoadNextPageDelayedTask
import app.conversation.events.ViewPagerConversationEventHandler
import app.prefs.Prefs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.dispatch.ActionRunnable
import app.dispatch.DispatchRunnable3 as ScrollToUidTask

open class ConversationViewPagerFragment :
    BaseViewBindingFragment<AmoConversationListBinding>() {
    companion object {
        /**
         * Static, so it is shared by every instance; setup resets it to 0 each time the pager is
         * built.
         */
        @JvmField
        var initialPageIndex = 0

        /**
         * Performs one step of the search and returns as soon as a step is unmet. The first two
         * unmet steps post a follow-up task carrying the same retry, fragment and uid. A page
         * switch returns without posting anything itself.
         */
        @JvmStatic
        fun scrollToConversation(fragment: ConversationViewPagerFragment, uid: String, retry: Int) {
            // A missing binding means the view is gone, so the search stops silently.
            val viewBinding = fragment.binding ?: return

            // give up after ten attempts
            if (retry > 9) {
                AppLog.e("user-new-girl", "find $uid item view fail.")
                ToastHelper.instance.showIfReady("find $uid item view fail.")
                return
            }

            // Pager index of the first page whose list holds uid, or -1.
            val childIndex = fragment.indexOfChildUid(uid)
            val childFragmentIndex = if (childIndex == -1) {
                AppLog.d("user-new-girl", "not found fragment index by uid=$uid. retry=$retry")
                viewBinding.viewPager.postOnAnimation(LoadNextPageTask(retry, fragment, uid))
                return
            } else {
                childIndex
            }


            val currentItem = viewBinding.viewPager.currentItem
            if (childFragmentIndex != currentItem) {
                // Passing false jumps to the page without a scroll animation.
                viewBinding.viewPager.setCurrentItem(childFragmentIndex, false)
                return
            }

            val childFragment = fragment.getChildConversationFragment(childFragmentIndex)
            // May be null, and then each ?. post below is skipped, so the search ends without a
            // log or toast.
            val childRecyclerView = childFragment.view?.findViewById<View>(R.id.recyclerview)

            val itemIndex = childFragment.indexOfUid(uid)
            if (itemIndex == -1) {
                AppLog.d(
                    "user-new-girl",
                    "not found conversation index by uid=$uid. retry=$retry"
                )
                childRecyclerView?.postOnAnimation(LoadNextPageFallbackTask(retry, fragment, uid))
                return
            }
            val itemView = childFragment.viewBinding.recyclerView
                .findViewHolderForAdapterPosition(itemIndex)?.itemView
            val shortMsgTextView = itemView?.findViewById<TextView>(R.id.desc)
            // A row counts as ready only when its view is laid out and its desc text is non-empty.
            // findViewHolderForAdapterPosition yields null for rows that are not currently bound.
            if (shortMsgTextView == null || shortMsgTextView.text.isNullOrEmpty()) {
                AppLog.d("user-new-girl", "not found item view by uid=$uid. retry=$retry")
                childRecyclerView?.postOnAnimation(LoadNextPageDelayedTask(retry, fragment, uid))
                return
            }
            shortMsgTextView.postOnAnimation(
                ActionRunnable(
                    fragment,
                    itemView,
                    uid,
                    1
                )
            )
        }

    }

    /**
     * Remembered target uid; it is not cleared here, so each later visibility change repeats the
     * search for it.
     */
    var pendingUid: String? = null
    val childFragmentCache = DiffCallbackFactory<SortableItem>()

    /**
     * Compared by size with the page count: with 4 pages and 3 distinct keys, allChildrenLoaded is
     * false.
     */
    val childrenFragmentConversationListLoaded by lazy { HashSet<String>() }

    /**
     * Read once per instance on first use, so later changes to the stored flag do not change the
     * pages.
     */
    val isReceptionist: Boolean by lazy {
        MMKV.defaultMMKV()
            .getBoolean(Prefs.PrefKeys.isReceptionistKey, false)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Title order must match the order of fragmentList, because a tab's index is its page
        // index.
        val titles = mutableListOf<CharSequence>("Message", "New hello", "Intimacy")
        if (isReceptionist) {
            titles.add("Online chat")
        }
        binding?.also { viewBinding ->
            if (isReceptionist) {
                val indicator = viewBinding.tabIndicator
                val pager = viewBinding.viewPager
                // Without an indicator in the layout the pager still works, only without tabs.
                if (indicator != null) {
                    val navigator = CommonNavigator(indicator.context)
                    navigator.setAdjustMode(false)
                    navigator.setAdapter(ReceptionistNavigatorAdapter(titles, pager))
                    indicator.setNavigator(navigator)
                    ViewPagerHelper.bind(indicator, pager)
                }
            } else {
                val indicator = viewBinding.tabIndicator
                val pager = viewBinding.viewPager
                if (indicator != null) {
                    val navigator = CommonNavigator(indicator.context)
                    navigator.setAdjustMode(false)
                    navigator.setAdapter(ConversationNavigatorAdapter(titles, pager))
                    indicator.setNavigator(navigator)
                    ViewPagerHelper.bind(indicator, pager)
                }
            }

            //<editor-fold desc="set view pager">
            viewBinding.viewPager.offscreenPageLimit = 3
            val fragmentList = mutableListOf<BaseFragment>().apply {
                add(ConversationItemFragment.newInstance("normal_message"))
                add(ConversationItemFragment.newInstance("new_message"))
                add(ConversationItemFragment.newInstance("intimacy_message"))
                if (isReceptionist) {
                    // This page is created directly with its type in the arguments, not through
                    // ConversationItemFragment.newInstance.
                    val onlineFragment: BaseFragment = OnlineConversationFragment()
                    onlineFragment.arguments = Bundle().also {
                        it.putString("conversation_type", "online_chat_message")
                    }
                    add(onlineFragment)
                }
            }
            val adapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentList, titles)
            viewBinding.viewPager.adapter = adapter
            initialPageIndex = 0
            // The listener gets the page list and this fragment, and it calls
            // updateChildVisibility after page switches.
            viewBinding.viewPager.addOnPageChangeListener(
                ConversationPagerAdapter(
                    fragmentList,
                    this
                )
            )
            //</editor-fold>
        }
        // Registers a handler bound to this fragment with the app event bus.
        AppEventBus.bindContainerAndHandler(this, ViewPagerConversationEventHandler(this))
    }

    /**
     * Throws IllegalStateException when the binding is null, the adapter has another type, or the
     * page at index is not a ConversationItemFragment. Callers must pass the index of such a page.
     */
    fun getChildConversationFragment(index: Int): ConversationItemFragment {
        val viewBinding = binding ?: error("view binding is null.")
        val adapter = viewBinding.viewPager.adapter as? TitledFragmentPagerAdapter
            ?: error("view pager adapter is not FragmentAdapter.")
        val fragment = adapter.getItem(index) as? ConversationItemFragment
            ?: error("child fragment is not ConversationNormalMessageFragment.")
        return fragment
    }


    override fun onUserVisibleChanged(isVisibleToUser: Boolean) {
        super.onUserVisibleChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Retries any pending scroll once the user can see this fragment.
            scrollToUid()
        }
    }

    /**
     * Returns -1 when there is no binding or adapter. The loop also stops with -1 at the first
     * page that is not a ConversationItemFragment, so pages after it are not searched.
     */
    fun indexOfChildUid(uid: String): Int {
        val viewBinding = binding ?: return -1
        val pagerAdapter = viewBinding.viewPager.adapter as? TitledFragmentPagerAdapter ?: return -1
        val count = pagerAdapter.count
        for (i in 0 until count) {
            val itemFragment =
                pagerAdapter.getItem(i) as? ConversationItemFragment ?: return -1
            val index = itemFragment.indexOfUid(uid)
            if (index != -1) {
                return i
            }
        }
        return -1
    }

    /**
     * Tells each page whether the user sees it: only the pager's current page, and only while this
     * fragment itself is shown (ConversationPagerAdapter calls this after a page switch).
     */
    fun updateChildVisibility() {
        val viewBinding = binding ?: return
        val pagerAdapter = viewBinding.viewPager.adapter as? TitledFragmentPagerAdapter ?: return
        val current = viewBinding.viewPager.currentItem
        for (i in 0 until pagerAdapter.count) {
            (pagerAdapter.getItem(i) as? BaseFragment)?.updateUserVisible(isUserVisible && i == current)
        }
    }

    /**
     * False without a binding or adapter.
     */
    fun allChildrenLoaded(): Boolean {
        val viewBinding = binding ?: return false
        val pagerAdapter = viewBinding.viewPager.adapter as? TitledFragmentPagerAdapter ?: return false
        return childrenFragmentConversationListLoaded.size == pagerAdapter.count
    }

    /**
     * Example: scrollToUid("42") while hidden stores "42" and posts nothing. A later
     * onUserVisibleChanged(true) calls scrollToUid(), which falls back to pendingUid "42". A null
     * uid with no pendingUid returns at once.
     */
    fun scrollToUid(uid: String? = null) {
        val targetUid = uid ?: pendingUid ?: return
        if (uid != null) {
            pendingUid = uid
        }
        if (isUserVisible && allChildrenLoaded()) {
            // The task runs on the pager's next animation frame rather than right away.
            binding?.viewPager?.postOnAnimation(ScrollToUidTask(this, targetUid, 13))
        }
    }


}
