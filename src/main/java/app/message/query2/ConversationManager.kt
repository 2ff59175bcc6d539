package app.message.query2

import android.text.TextUtils
import app.entity.Conversation
import app.functional.Mapper
import app.im.chat.ChatToken
import app.im.chat.ImReportLogger
import app.im.chat.VendorCidParser
import app.im.session.SessionKey
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.base.AppDatabase
import com.obvovik.im.data.ConversationData
import com.srain.cube.request.JsonData
import dbtask.DbTasks
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in user's conversation list: rows come from the "conversation" table (kept in
 * ConversationCache), changes are written back on the database thread, and every change of the
 * list rebuilds the list's rows (ConversationListData.reload, which announces them with
 * ConversationListUpdateEvent). Also tracks which chats are open, so their unread count stays at
 * zero while the user reads them.
 */
object ConversationManager {

    private const val TAG = "ConversationManager"

    @JvmField
    val instance: ConversationManager = this

    @JvmStatic
    fun getInstance(): ConversationManager = this

    /** Told about each conversation that changed while its chat is open. */
    interface ConversationListener {
        fun onConversationUpdated(conversation: Conversation)
    }

    @JvmField
    var listener: ConversationListener = object : ConversationListener {
        override fun onConversationUpdated(conversation: Conversation) {
            notifyUpdated()
        }
    }

    /** Chats whose page is open, keyed by chat id (or uid while the chat id is unknown). */
    @JvmField
    val openConversations: MutableMap<String, ChatToken> = ConcurrentHashMap()

    /** Messages being sent, keyed by their client id. */
    @JvmField
    val pendingRequests: MutableMap<String, Any> = ConcurrentHashMap()

    /** Builds the summary shown for a conversation's last message, when one is installed. */
    @JvmField
    var lastMessageMapper: Mapper<message.AppMessage, app.message.ContentWrapper>? = null

    // ---- reading ----

    fun getConversation(chatId: String?): Conversation? = ConversationCache.getEntity(chatId)

    fun findByChatId(chatId: String?): Conversation? = getConversation(chatId)

    fun isConversationExist(chatId: String?): Boolean = getConversation(chatId) != null

    fun containsChatId(chatId: String?): Boolean = isConversationExist(chatId)

    /** The conversations in memory. */
    val conversations: List<Conversation>
        get() = ConversationCache.all()

    /** Announces that the conversation list changed: its rows are rebuilt, then ConversationListUpdateEvent shows them. */
    fun notifyUpdated() {
        ConversationListData.instance.reload()
    }

    /** The conversations to list: pinned first (topWeight), then the most recently updated. */
    fun buildDisplayConversationList(): MutableList<Conversation> {
        val list = ArrayList(ConversationCache.all())
        list.sortWith(compareByDescending<Conversation> { it.topWeight }.thenByDescending { it.lastUpdateTime })
        return list
    }

    /** Re-reads every conversation row of the signed-in user and announces the new list. */
    fun loadConversationList() {
        if (AppDatabase.HOLDER == null) return
        val rows = ConversationCache.queryAll("SELECT * FROM conversation ORDER BY lastUpdateTime DESC")
        ConversationCache.clear()
        for (row in rows) ConversationCache.put(row)
        AnalyticsLogger.d(TAG, "loadConversationList: %s", rows.size)
        notifyUpdated()
    }

    /** Re-reads one conversation after the IM vendor or the server changed it. */
    fun handleVendorUpdate(chatId: String?) {
        if (TextUtils.isEmpty(chatId)) return
        ConversationCache.remove(chatId)
        val conversation = ConversationCache.getEntity(chatId)
        if (conversation != null && isOpen(chatId)) {
            listener.onConversationUpdated(conversation)
        }
        notifyUpdated()
    }

    // ---- one-to-one chats ----

    /**
     * Makes sure a chat with [uid] exists: when none is known, asks the server to create it
     * (waits for the reply; not on the main thread).
     */
    fun ensureConversationByUid(uid: String?, fromType: String?) {
        if (TextUtils.isEmpty(uid) || ConversationCache.getChatId(uid) != null) return
        ConversationData.fetchConversationByFuid(uid, fromType ?: "")
    }

    /**
     * Makes sure the chats of these IM sessions are known locally (waits for the server; not on the
     * main thread): group sessions with no local chat are fetched by their group ids, and a chat is
     * created with the peer of each unknown one-to-one session (its uid read from the IM account as
     * ImMessageConverter reads sender uids).
     */
    fun ensureConversationsByVendor(keys: Collection<SessionKey?>) {
        val groupIds = ArrayList<String>()
        for (key in keys) {
            if (key == null || ConversationCache.getKeyByEntity(key.vendorCid) != null) continue
            if (key.sessionType == SessionTypeEnum.Team) {
                groupIds.add(key.vendorCid)
            } else {
                ensureConversationByUid(VendorCidParser.extractVendorId(key.vendorCid), "im")
            }
        }
        if (groupIds.isEmpty()) return
        val conversations = ConversationData.requestConversationList(mapOf("groupIds" to TextUtils.join(",", groupIds)))
        if (conversations.isNullOrEmpty()) {
            ImReportLogger.reportInfoFetchError("fetch_conv_by_group_id", "ensure conversations, groupIds=$groupIds")
        } else {
            ConversationData.processConversations(conversations)
        }
    }

    /** The messages of these IM sessions (grouped by BaseImClient.addPendingCallback) as one list, session by session. */
    fun collectVendorMessages(bySession: Map<SessionKey, List<message.AppMessage>>): List<message.AppMessage> =
        bySession.values.flatten()

    // ---- open chats and unread counts ----

    fun onConversationOpen(chatToken: ChatToken?) {
        if (chatToken == null || chatToken.isEmpty) return
        val key = if (!TextUtils.isEmpty(chatToken.chatId)) chatToken.chatId else chatToken.uid
        openConversations[key] = chatToken
        resetConversation(chatToken.chatId)
    }

    fun onConversationClose(chatToken: ChatToken?) {
        if (chatToken == null) return
        openConversations.remove(chatToken.chatId)
        openConversations.remove(chatToken.uid)
    }

    private fun isOpen(chatId: String?): Boolean =
        !TextUtils.isEmpty(chatId) && openConversations.values.any { it.chatId == chatId }

    /** A message arrived in [chatId]: counts as unread unless that chat is open. */
    fun onMessageIn(chatId: String?) {
        val conversation = getConversation(chatId) ?: return
        if (isOpen(chatId)) {
            resetConversation(chatId)
            return
        }
        conversation.unreadCount += 1
        write("UPDATE conversation SET unreadCount = unreadCount + 1 WHERE chatId = ?", chatId!!)
        notifyUpdated()
        updateLastMessageAsync(chatId, true, false)
    }

    /** Points [chatId]'s row at its newest visible message on the database thread; [notify] announces the change. */
    fun updateLastMessageAsync(chatId: String?, notify: Boolean, force: Boolean) {
        if (TextUtils.isEmpty(chatId) || AppDatabase.HOLDER == null) return
        LastMessageUpdater(chatId, notify, force).run()
    }

    /** A message of an open chat is read at once. */
    fun clearUnreadIfMatch(message: message.AppMessage?) {
        val chatId = message?.chatToken?.chatId
        if (isOpen(chatId)) resetConversation(chatId)
    }

    /** Clears the unread and mention counts of [chatId]. */
    fun resetConversation(chatId: String?) {
        if (TextUtils.isEmpty(chatId)) return
        getConversation(chatId)?.let {
            it.unreadCount = 0
            it.mentionCount = 0
        }
        write("UPDATE conversation SET unreadCount = 0, mentionCount = 0 WHERE chatId = ?", chatId!!)
        notifyUpdated()
    }

    // ---- changes ----

    /** Sets the time the list sorts [chatId] by (0 takes a pinned chat off the top). */
    @JvmOverloads
    fun updateLastMessageTime(chatId: String?, time: Long = System.currentTimeMillis()) {
        if (TextUtils.isEmpty(chatId)) return
        getConversation(chatId)?.lastUpdateTime = time
        write("UPDATE conversation SET lastUpdateTime = ? WHERE chatId = ?", time, chatId!!)
        notifyUpdated()
    }

    /** Replaces the ext JSON of [chatId]. */
    fun updateConversationData(chatId: String?, ext: JsonData) {
        if (TextUtils.isEmpty(chatId)) return
        val text = ext.toString()
        getConversation(chatId)?.ext = text
        write("UPDATE conversation SET ext = ? WHERE chatId = ?", text, chatId!!)
        notifyUpdated()
    }

    /**
     * Stores [content], a message of the IM session [cid] with its reward (attrs.rewardInfo) changed, on
     * that message: the session's row that carries the same reward.
     */
    fun saveConversationFields(content: String, cid: String?) {
        if (TextUtils.isEmpty(cid) || AppDatabase.HOLDER == null) return
        val reward = rewardOf(content) ?: return
        DbTasks.execute { db ->
            val ids = ArrayList<String>()
            db.openHelper.readableDatabase.query("SELECT id, content FROM message WHERE cid = ?", arrayOf<Any?>(cid)).use {
                while (it.moveToNext()) if (rewardOf(it.getString(1)) == reward) ids.add(it.getString(0))
            }
            for (id in ids) db.openHelper.writableDatabase.execSQL("UPDATE message SET content = ? WHERE id = ?", arrayOf<Any?>(content, id))
        }
    }

    /** A message content's reward apart from its received flag, or null when it has none. */
    private fun rewardOf(content: String?): String? {
        val reward = JsonData.create(content).optJson("attrs").optJson("rewardInfo")
        if (reward.length() == 0) return null
        return reward.keys().asSequence().filter { it != "hasReceived" }.sorted().joinToString { "$it=${reward.get(it)}" }
    }

    fun deleteConversation(chatId: String?) {
        if (TextUtils.isEmpty(chatId)) return
        ConversationCache.remove(chatId)
        write("DELETE FROM conversation WHERE chatId = ?", chatId!!)
        notifyUpdated()
    }

    /** Runs [task] for the chat [key] on the database thread, after the writes queued before it. */
    fun runForChat(key: String?, task: Runnable) {
        DbTasks.execute { task.run() }
    }

    /** Runs [block] with this manager for the chat [key] on the database thread. */
    fun runForChat(key: String?, block: (ConversationManager) -> Unit) {
        DbTasks.execute { block(this) }
    }

    fun updateConversation(uid: String?, block: (ConversationManager) -> Unit) = runForChat(uid, block)

    /** Marks whether the other user of [uid]'s chat carries the "new" label. */
    fun updateNewLabel(uid: String?, newLabel: Boolean) {
        if (TextUtils.isEmpty(uid)) return
        ConversationCache.all().filter { it.toUid == uid }.forEach { it.newLabel = newLabel }
        write("UPDATE conversation SET newLabel = ? WHERE toUid = ?", if (newLabel) 1 else 0, uid!!)
        notifyUpdated()
    }

    /** Stores the VIP type of the other user of [uid]'s chat. */
    fun updateVipType(uid: String?, vipType: String?) {
        if (TextUtils.isEmpty(uid)) return
        ConversationCache.all().filter { it.toUid == uid }.forEach { it.vipType = vipType }
        write("UPDATE conversation SET vipType = ? WHERE toUid = ?", vipType, uid!!)
        notifyUpdated()
    }

    /** Sets or clears the "I blocked this user" status bit of chat [chatId] (bit 8, the one ChatSendGuard checks). */
    fun updateBlocked(chatId: String?, blocked: Boolean) {
        val conversation = getConversation(chatId) ?: return
        conversation.status = if (blocked) conversation.status or 8 else conversation.status and 8.inv()
        write("UPDATE conversation SET status = ? WHERE chatId = ?", conversation.status, chatId!!)
        notifyUpdated()
    }

    /** A parameterised write on the database thread; nothing happens without a user database. */
    private fun write(sql: String, vararg args: Any?) {
        if (AppDatabase.HOLDER == null) return
        DbTasks.execute { db -> db.openHelper.writableDatabase.execSQL(sql, args) }
    }
}
