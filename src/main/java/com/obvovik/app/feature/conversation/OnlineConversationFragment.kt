/*
 * Lists online users and, on each view creation, resume or reload, counts conversations updated in
 * the last hour and enqueues an online chat list request carrying a completeReplayTask flag.
 * getOnlineChatData runs in lifecycleScope: it reads two cursors, turns their counts into a ratio,
 * then builds a JsonEventRequest typed with OnlineChatListEvent. A new call cancels and joins the
 * previous run held in onlineChatJob.
 */
package com.obvovik.app.feature.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import app.fragment.base.BaseFragment
import com.android.billingclient.api.AnalyticsLogger
import com.srain.cube.request.RequestData
import com.obvovik.app.feature.conversation.event.OnlineChatListEvent
import com.obvovik.app.util.extension.launchInScope
import com.obvovik.base.AppDatabase
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.view.list.SafeLinearLayoutManager
import app.config2.ApiUrls
import androidx.room.internal.ConversationDaoImpl
import app.ui.binding.OnlineChatMessageBinding
import app.conversation.events.OnlineConversationEventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import app.online.adapter.OnlineUserAdapter
import app.chat.ui.ChatListPresenter
import app.dispatch.AppLogger
import app.support.UserSession

class OnlineConversationFragment : BaseFragment() {
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Built on first access and reused, so onCreateView returns the same root view each time it is
     * asked.
     */
    val viewBinding: OnlineChatMessageBinding by lazy {
        OnlineChatMessageBinding.inflate(layoutInflater, container, false)
    }

    private val conversationType by lazy { arguments?.getString("conversation_type") }
    val mAdapter: OnlineUserAdapter by lazy { OnlineUserAdapter() }
    /**
     * Holds the most recent load started by getOnlineChatData so that a later call can cancel it.
     */
    private var onlineChatJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = viewBinding.root

    override fun onResume() {
        super.onResume()
        getOnlineChatData()
    }

    /**
     * Wires the vertical list, its adapter and click handling, and binds an event handler for this
     * fragment before the first load.
     */
    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val layoutManager = SafeLinearLayoutManager(context, RecyclerView.VERTICAL)
        viewBinding.chatMessageList.layoutManager = layoutManager
        mAdapter.setOnItemClickListener(ChatListPresenter(this))
        viewBinding.chatMessageList.adapter = mAdapter
        AppEventBus.bindContainerAndHandler(this, OnlineConversationEventHandler(this))
        getOnlineChatData()
    }

    fun getOnlineChatData() {
        val oldJob = onlineChatJob
        onlineChatJob = lifecycleScope.launchInScope {
            // Waiting for the earlier run to finish before querying keeps two runs from counting
            // and sending requests at the same time.
            oldJob?.cancelAndJoin()
            var notReplyCount = 0f
            var needCountCount = 0f
            runCatching {
                // A failed query is logged and yields null, so the loop is skipped and
                // notReplyCount stays 0.
                AppDatabase.getInstance().userDao().queryCursor(UserSession.instance.user.uid)
            }.onFailure {
                AppLogger.log("call error", it, "error")
            }.getOrNull()?.use {
                if (it.moveToFirst()) {
                    do {
                        val valueIndex = it.getColumnIndex("lastUpdateTime")
                        val lastMessageSendTime = if (it.isNull(valueIndex)) {
                            null
                        } else {
                            it.getLong(valueIndex)
                        } ?: continue
                        // 60 * 60 * 1000 is one hour in milliseconds, so only rows updated within
                        // the last hour are counted.
                        if (lastMessageSendTime > System.currentTimeMillis() - 60 * 60 * 1000) {
                            notReplyCount++
                        } else {
                            // Stops at the first older row, so only the leading run of recent rows
                            // in cursor order is counted.
                            break
                        }
                    } while (it.moveToNext())
                }
            }
            runCatching {
                val database = AppDatabase.getInstance().userDao() as ConversationDaoImpl
                // Selects conversations whose toUid, cast to an integer, exceeds 100000, newest
                // first, with zero bind arguments; the descending order is what lets the break
                // below end the count.
                val statement = RoomSQLiteQuery.acquire("select c.chatId, c.lastUpdateTime from conversation as c "+
                        "left join message as m on m.id = c.lastMessageId " +
                        "where cast(c.toUid as INTEGER) > 100000 " +
                        "ORDER BY c.lastUpdateTime DESC", 0)
                val cursor = database.database.query(statement)
                cursor
            }.onFailure {
                AppLogger.log("call error", it, "error")
            }.getOrNull()?.use {
                if (it.moveToFirst()) {
                    do {
                        val valueIndex = it.getColumnIndex("lastUpdateTime")
                        val lastMessageSendTime = if (it.isNull(valueIndex)) {
                            null
                        } else {
                            it.getLong(valueIndex)
                        } ?: continue
                        if (lastMessageSendTime > System.currentTimeMillis() - 60 * 60 * 1000) {
                            needCountCount++
                        } else {
                            break
                        }
                    } while (it.moveToNext())
                }
            }
            // With fewer than five recent conversations, the request always carries
            // completeReplayTask false and no ratio is computed.
            if (needCountCount < 5f) {
                val isComplete = false
                AnalyticsLogger.info("OnlineChatMessageFragment", "conversationCount < 5")
                val request = JsonEventRequest(Any(), OnlineChatListEvent::class.java)
                val requestData: RequestData = request.requestData
                requestData.setRequestUrl(ApiUrls.onlineChatUrl)
                requestData.addQueryData("completeReplayTask", isComplete)
                request.enqueue()
                return@launchInScope
            } else {
                // Gives the share of recent conversations not counted as unreplied: 10 counted
                // with 1 unreplied gives 0.9, while 3 unreplied gives 0.7.
                val progress = (needCountCount - notReplyCount) / needCountCount
                AnalyticsLogger.info("OnlineChatMessageFragment",
                            "progress: $progress, " +
                                    "notReplyConversationCount: $notReplyCount, " +
                                    "conversationCount: $needCountCount"
                )
                // The comparison is strict, so 0.9 sends true and exactly 0.8 sends false.
                val isComplete = progress > 0.8f
                val request = JsonEventRequest(Any(), OnlineChatListEvent::class.java)
                val requestData: RequestData = request.requestData
                requestData.setRequestUrl(ApiUrls.onlineChatUrl)
                requestData.addQueryData("completeReplayTask", isComplete)
                request.enqueue()
            }
            onlineChatJob = null
        }
    }

    /**
     * Called when the pager selects this page; it starts a fresh load, which cancels any load
     * still running.
     */
    override fun onReload() {
        isAdded
        getOnlineChatData()
    }

}
