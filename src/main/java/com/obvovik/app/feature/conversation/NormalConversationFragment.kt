/*
 * Shows the conversation list in a RecyclerView with pull-to-refresh, reloads it through
 * ConversationListData.instance, binds an event handler closure to AppEventBus and enqueues a
 * discount configuration request. The companion functions take the fragment as a parameter and
 * work on its adapter list and binding. showAlvoRixGuide keeps a pending uid and posts a
 * TaskRunnable only when the list is non-empty and the fragment is visible to the user.
 * scrollToUser either posts an ActionRunnable on the matching row's desc view or posts a
 * TaskRunnable again after 256 ms. removeConversationItem acts at most once per fragment instance.
 */
package com.obvovik.app.feature.conversation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.core.TaskRunnable
import androidx.recyclerview.widget.RequestHelper
import com.android.billingclient.api.AppLog
import com.srain.cube.request.RequestData
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.myprivilege.DiscountConfigJsonEvent
import com.obvovik.app.event.myprivilege.RefreshDiscountProductConfigEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.widget.CountDownView
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.message.query2.ConversationManager
import conversation.ui.ViewTypeRegistrar
import app.dispatch.ActionRunnable
import app.online.adapter.DiffCallbackFactory
import conversation.list.item.SortableItem
import app.conversation.events.NormalConversationScrollListener
import app.ui.binding.FragmentAmoConversationBinding
import app.util2.ViewUtils
import java.util.HashSet

class NormalConversationFragment :
    BaseViewBindingFragment<FragmentAmoConversationBinding>(),
    CountDownView.CountDownCallback {

    /**
     * The list is read by showAlvoRixGuide, the companion functions and the update and click
     * closures, and it can be null here before data arrives.
     */
    val adapter = DiffCallbackFactory<SortableItem>()

    /**
     * This holds the last uid given to showAlvoRixGuide, so a later call with no argument, such as
     * a visibility change, can reuse it.
     */
    var pendingUid: String? = null
    /**
     * Set to true by removeConversationItem after a successful reset, and every later call then
     * returns at once.
     */
    var itemRemoved = false

    val lock = Any()
    /**
     * Created on first access, so every call to getBlockUIdFilter returns the same set and callers
     * share its contents.
     */
    private val blockUIdFilter: HashSet<String> by lazy {
        return@lazy HashSet()
    }

    var isDataLoaded = false
    var isGuideShown = false

    var hasRefreshed = false
    var retryCount = 0

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            ViewUtils.setupLayout(clHeyoMessage)
            recyclerView.addOnScrollListener(
                NormalConversationScrollListener(this@NormalConversationFragment)
            )
        }
        binding?.apply {
            // View types are registered before the adapter is attached to the RecyclerView.
            ViewTypeRegistrar.registerViewTypes(adapter)
            // With no item animator, updates such as the notifyItemChanged call in the click
            // closure redraw the row without an animation.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
        }
        binding?.apply {
            swipeRefreshLayout.setOnRefreshListener {
                refreshConversationList()
            }
        }
        AppEventBus.bindContainerAndHandler(
            this,
            NormalConversationFragmentInitEventClosure(this)
        )
        // This starts the first load, so the spinner shows until an update listener clears it.
        refreshConversationList()

        val request = JsonEventRequest(lock, DiscountConfigJsonEvent::class.java)
        val requestData: RequestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.setRequestUrl(ApiUrls.firstChargePreviewUrl)
        request.enqueue()
    }

    private fun refreshConversationList() {
        // Set to true here, and NormalConversationFragmentInitEventClosure1x1.onAfterUpdate sets
        // it back to false.
        binding?.swipeRefreshLayout?.isRefreshing = true
        ConversationListData.instance.reload()
    }

    override fun onUserVisibleChanged(isVisible: Boolean) {
        super.onUserVisibleChanged(isVisible)
        if (isVisible) {
            // Called with no uid, so a guide waiting in pendingUid is retried when the fragment
            // becomes visible. If no uid is pending, the call does nothing.
            showAlvoRixGuide()
        }
    }

    // A given uid is remembered so the guide can be shown later once the list is filled.
    fun showAlvoRixGuide(uid: String? = null) {
        // Example: showAlvoRixGuide("u1") on an empty list stores "u1" and returns. Later, with
        // the list filled and the fragment visible, a call with no argument resolves targetUid to
        // "u1" and posts the task.
        val targetUid = uid ?: pendingUid ?: return
        uid?.let { pendingUid = it }
        val list = adapter.list
        if ((list?.size ?: 0) == 0) {
            return
        }
        if (!isUserVisible) {
            return
        }
        // Posting to the root view defers the work until the view's message queue runs it, not in
        // the current call.
        binding?.root?.post(TaskRunnable(this, targetUid, 5))
    }

    override fun onCountdownFinished() {
        RefreshDiscountProductConfigEvent().post()
    }

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun scrollToUser(fragment: NormalConversationFragment, uidScroll: String) {
            val binding = fragment.binding ?: return
            val list = fragment.adapter.list ?: return
            // Only MainConversationItem entries are compared, and any other item type never
            // matches.
            val index = list.indexOfFirst { ((it as? MainConversationItem)?.user?.uid) == uidScroll }
            if (index == -1) {
                AppLog.d("user-new-girl", "uid=$uidScroll not found from conversion list for new girl guide. retry=0")
                return
            }
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
            val itemView = holder?.itemView
            val descView = itemView?.findViewById<TextView>(R.id.desc)
            // The holder is null when the row is not laid out, and empty desc text is handled the
            // same way, so both cases take the retry branch.
            if (descView != null && !descView.text.isNullOrEmpty()) {
                descView.postOnAnimation(ActionRunnable(fragment, itemView, uidScroll, 1))
            } else {
                // The item is not laid out yet; try again shortly.
                AppLog.d("user-new-girl", "uid=$uidScroll not found item view for new girl guide. retry=0")
                val retryDelayMs = 256
                binding.root.postDelayed(
                    TaskRunnable(fragment, uidScroll, 5),
                    retryDelayMs.toLong()
                )
            }
        }

        @JvmStatic
        fun removeConversationItem(fragment: NormalConversationFragment, uid: String) {
            if (fragment.itemRemoved) return
            val item = fragment.adapter.list.firstOrNull {
                ((it as? MainConversationItem)?.user?.uid) == uid
            } as? MainConversationItem
            if (item == null) {
                AppLog.e("user-new-girl", "chat data is null when remove conversation item by uid=$uid")
                return
            }
            fragment.itemRemoved = true
            // The conversation is reset by its chatId through ConversationManager, and the adapter
            // list is not edited here.
            ConversationManager.instance.resetConversation(item.conversation.chatId)
            AppLog.d("user-new-girl", "removed conversation item by uid=$uid")
        }

        @JvmStatic
        fun getBlockUIdFilter(fragment: NormalConversationFragment): HashSet<String> {
            return fragment.blockUIdFilter
        }
    }
}
