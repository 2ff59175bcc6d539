package app.bootstrap

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.alibaba.sdk.android.httpdns.DegradationFilter
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.igexin.sdk.IUserLoggerInterface
import com.netease.nimlib.d.c.i.h
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import app.callback4.GiftRewardInfo
import app.callback5.LoginCallbackManager
import app.chat.mapper.ConversationMapper
import app.chatquery.ChatSenderQuery
import conversation.list.item.ConversationEntry
import conversation.list.item.FamilyConversationItem
import app.crashreport.ExceptionLogger
import app.db.DbExecutor
import app.entity.Conversation
import app.groupquery.GroupSenderQuery
import app.maca.MacaRuleMatcher
import message.AppMessage as ChatMessage
import app.function.ApplyFunction
import app.user.UserInfo
import java.util.ArrayList

/**
 * Each instance serves one role, chosen by variant. Only apply() branches on variant; the other
 * overrides behave the same for every instance.
 */
class Subscribe(@JvmField val variant: Int) :
    FeatureManager.Callback,
    ActivityResultCallback<LoginCallbackManager.ResultParams>,
    GiftRewardInfo.Callback,
    e.a,
    ApplyFunction<Any?, Any?>,
    DegradationFilter,
    IUserLoggerInterface {

    override fun log(s: String) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬙᬘ("PUSH_LOG", s)
    }

    override fun transform(o: Any?): Any? {
        return h.ᬙᬕᬘᬕᬘᬙ(o as c)
    }

    // The result is ignored.
    override fun onActivityResult(result: LoginCallbackManager.ResultParams?) {
    }

    override fun apply(o: Any?): Any? {
        return when (variant) {
            7 -> {
                val entity = o as Conversation
                val sessionType = entity.type
                // An unknown session type maps to null, so callers must accept a null item.
                when (sessionType) {
                    "SINGLE" -> {
                        // A null query result counts as "has not sent a message".
                        val flag = DbExecutor.execute(ChatSenderQuery(entity.chatId, UserInfo.current.uid)) as Boolean?
                        val conversation = MainConversationItem(entity)
                        conversation.hasSentMessage = flag ?: false
                        conversation
                    }
                    "GROUP" -> {
                        val flag = DbExecutor.execute(GroupSenderQuery(entity.groupId, UserInfo.current.uid)) as Boolean?
                        val conversationEntry = ConversationEntry(entity)
                        conversationEntry.hasSentMessage = flag ?: false
                        conversationEntry
                    }
                    "FAMILY" -> FamilyConversationItem(entity)
                    else -> null
                }
            }
            8 -> (o as Uri).toString()
            3 -> {
                // Reads column 0 from the cursor's current position onward and does not close the
                // cursor.
                val cursor = o as Cursor
                val buffers = ArrayList<ByteArray>()
                var total = 0
                // The first pass only sums sizes so the result can be allocated once at its exact
                // size. An empty cursor yields an empty array.
                while (cursor.moveToNext()) {
                    val data = cursor.getBlob(0)
                    buffers.add(data)
                    total += data.size
                }
                val result = ByteArray(total)
                var off = 0
                // Blobs keep row order. For example, rows of 3 and 5 bytes give an 8-byte array
                // with the second blob starting at offset 3.
                for (buffer in buffers) {
                    System.arraycopy(buffer, 0, result, off, buffer.size)
                    off += buffer.size
                }
                result
            }
            2 -> {
                val db = o as SQLiteDatabase
                // The join returns one row per event, so DISTINCT keeps one row per context that
                // has at least one event.
                GiftRewardInfo.withCursor(db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                ), ConversationMapper.CONVERSATION_CURSOR)
            }
            5 -> BranchHeaderEvent.createBranch(o as JsonData)
            6 -> (o as ChatMessage).key
            else -> (o as Long).toString()
        }
    }

    /**
     * Loads the MACA rules from the fetched app settings and enables rule matching
     * once they are present.
     */
    override fun onCompleted(enabled: Boolean) {
        if (!enabled) {
            return
        }
        // The class-level check skips everything. The object-level check below skips only the
        // reload.
        if (ExceptionLogger.isMakinCrashes(MacaRuleMatcher::class.java)) {
            return
        }
        try {
            if (!ExceptionLogger.isMakinCrashes(MacaRuleMatcher)) {
                try {
                    val fetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                    // Null settings keep any previously loaded rules.
                    if (fetchedAppSettings != null) {
                        MacaRuleMatcher.macaRules = fetchedAppSettings.macaRuleMatchingSetting
                    }
                } catch (e: Throwable) {
                    ExceptionLogger.reportCrash(e, MacaRuleMatcher)
                }
            }
            // This runs even if the reload failed, so rules loaded earlier still enable matching.
            if (MacaRuleMatcher.macaRules != null) {
                MacaRuleMatcher.enabled = true
            }
        } catch (e: Throwable) {
            ExceptionLogger.reportCrash(e, MacaRuleMatcher::class.java)
        }
    }

    /**
     * Degrades HttpDNS whenever an HTTP proxy host and port are configured.
     */
    override fun shouldDegradeHttpDNS(host: String?): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        // A port that is not a number throws. An unset or "-1" port counts as no proxy.
        val proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
        // The host argument is ignored. For example, a proxy host with port 8080 degrades every
        // lookup.
        return proxyHost != null && proxyPort != -1
    }

    companion object {
        @JvmField val MACA_RULE_MATCHING = Subscribe(0)
        @JvmField val LOGIN_RESULT_CALLBACK = Subscribe(1)
        @JvmField val LOAD_EVENT_CONTEXTS = Subscribe(2)
        @JvmField val CONCAT_BLOBS = Subscribe(3)
        @JvmField val PACKET_TRANSFORMER = Subscribe(4)
        @JvmField val BRANCH_HEADER_PARSER = Subscribe(5)
        @JvmField val MESSAGE_KEY = Subscribe(6)
        @JvmField val CONVERSATION_ITEM_MAPPER = Subscribe(7)
        @JvmField val URI_TO_STRING = Subscribe(8)
        @JvmField val LONG_TO_STRING = Subscribe(9)
        @JvmField val PROXY_DEGRADATION_FILTER = Subscribe(10)
        @JvmField val PUSH_LOGGER = Subscribe(11)
    }
}
