/*
 * Shows one kind of conversation list in a RecyclerView, with the kind read from the fragment
 * arguments that newInstance sets. When the view is ready it registers item view types on the
 * adapter, attaches it, hands this fragment to an event handler on the app event bus and reloads
 * the shared conversation data. For "normal_message" it also posts an empty JSON request for union
 * users. Lookups by uid scan adapter.list, and removal goes through ConversationManager, guarded
 * by the shared removed flag.
 */
package com.obvovik.app.feature.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.LinkSpanUtils
import app.fragment.base.BaseFragment
import app.message.query2.ConversationManager
import app.config2.ApiUrls
import app.net.request.ApiRequest
import app.online.adapter.DiffCallbackFactory
import app.ui.binding.ConversationNormalMessageBinding
import app.util2.ViewUtils
import app.util2.setOnClick
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.event.user.UnionUserJsonEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.conversation.events.ConversationListEventHandler
import conversation.list.item.SortableItem
import conversation.ui.ViewTypeRegistrar

class ConversationItemFragment : BaseFragment() {

    companion object {
        /**
         * The type is stored under "conversation_type", which conversationType reads back; a
         * fragment built another way has a null type and skips the union-user request.
         */
        fun newInstance(conversationType: String): ConversationItemFragment {
            return ConversationItemFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putString("conversation_type", conversationType)
                }
            }
        }

        fun getConversationType(fragment: ConversationItemFragment): String? = fragment.conversationType

        /**
         * Reading this creates the empty lazy set on first access.
         */
        fun getBlockUIdFilter(fragment: ConversationItemFragment): HashSet<String> = fragment.blockUIdFilter

        fun removeConversationItem(tabPage: ConversationItemFragment, uid: String) {
            // Only the first removal is handled
            if (tabPage.removed) {
                return
            }
            // Items that are not MainConversationItem, or that have a null user, never match; if
            // uids repeat, the first match wins.
            val entity = tabPage.adapter.list.firstOrNull {
                (it as? MainConversationItem)?.user?.uid == uid
            } as? MainConversationItem

            // removed is left false here, so a later call with another uid can still go through.
            if (entity == null) {
                AnalyticsLogger.logError(
                    "user-new-girl",
                    "chat data is null when remove conversation item by uid=$uid"
                )
                return
            }
            tabPage.removed = true
            // Removal resets the stored conversation (as NormalConversationFragment does) rather
            // than editing adapter.list here.
            ConversationManager.instance.resetConversation(entity.entity.chatId)
            AnalyticsLogger.logInfo(
                "user-new-girl",
                "removed conversation item by uid=$uid"
            )
        }
    }

    /**
     * The lazy block runs on first read, so arguments must be set by then.
     */
    private val conversationType: String? by lazy {
        return@lazy arguments?.getString("conversation_type")
    }

    val adapter = DiffCallbackFactory<SortableItem>()

    /**
     * Nothing in this class clears it, so after one successful removal every later call returns
     * early.
     */
    var removed = false

    val viewBinding: ConversationNormalMessageBinding by lazy {
        ConversationNormalMessageBinding.inflate(layoutInflater, container, false)
    }

    private val blockUIdFilter: HashSet<String> by lazy {
        HashSet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // View types are registered before the adapter is attached, so the RecyclerView can create
        // every item type from its first layout.
        ViewTypeRegistrar.registerViewTypes(adapter)
        // A null itemAnimator makes item updates redraw without animation.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = adapter
        viewBinding.relatedMessageLayout.setOnClick {
            Router.instance.goAssociatedMessageActivity(requireContext())
        }
        // The handler gets this fragment, so it can reach adapter and the lookups below.
        AppEventBus.bindContainerAndHandler(this, ConversationListEventHandler(this))
        ConversationListData.instance.reload()
        if (conversationType == "normal_message") {
            // The same empty map is sent both as post data and as the JSON body, which fastjson
            // writes as "{}".
            val postData = emptyMap<String, Any>()
            ApiRequest(requestTag, UnionUserJsonEvent::class.java).apply {
                requestData.addPostData(postData)
                requestData.setRequestBody(
                    "application/json; charset=utf-8",
                    JSON.toJSONString(postData)
                )
                requestData.setRequestUrl(ApiUrls.listUnionUserV2Url)
                enqueue()
            }
        }
    }

    /**
     * One tag object per instance, created at construction, so it exists before
     * onViewCreatedSafelyAfterAppFinishInit uses it.
     */
    private val requestTag = Any()

    override fun onDestroy() {
        super.onDestroy()
    }

    fun findItemByUid(uid: String): MainConversationItem? {
        return adapter.list.firstOrNull {
            (it as? MainConversationItem)?.user?.uid == uid
        } as? MainConversationItem
    }

    /**
     * Returns -1 when no item's user has this uid.
     */
    fun indexOfUid(uid: String): Int {
        return adapter.list.indexOfFirst {
            (it as? MainConversationItem)?.user?.uid == uid
        }
    }

    fun setLastMessage(lastMsg: String?) {
        // For example, null, "" and "  " all show the no_news_yet text, while "hi" shows "hi".
        val text = lastMsg?.takeIf { it.isNotBlank() } ?: getString(R.string.no_news_yet)
        viewBinding.desc.text =
            LinkSpanUtils.buildSpannable(text, R.color.colorSecondaryText)
        // For "  " the badge is hidden even though the placeholder text is shown.
        ViewUtils.setVisible(viewBinding.unreadCount, lastMsg != null && lastMsg.isNotBlank())
    }

}
