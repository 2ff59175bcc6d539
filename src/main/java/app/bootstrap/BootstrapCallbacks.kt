/*
 * Packs several small callbacks into one class, and the constructor's variant number picks which
 * conversion apply performs. Each companion instance is built for one role. apply turns
 * conversation rows into list items with a has-sent flag read from the database, a Uri or Long
 * into text, JSON into a branch header, and a message into its id. The same instances also act as
 * an HttpDNS degradation filter and a push logger, and those methods ignore variant.
 */
package app.bootstrap

import android.net.Uri
import com.alibaba.sdk.android.httpdns.DegradationFilter
import com.android.billingclient.api.AppLog
import com.igexin.sdk.IUserLoggerInterface
import com.srain.cube.request.JsonData
import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import app.chatquery.ChatSenderQuery
import conversation.list.item.ConversationEntry
import conversation.list.item.FamilyConversationItem
import dbtask.DbTasks as DbExecutor
import app.entity.Conversation
import app.groupquery.GroupSenderQuery
import message.AppMessage
import app.function.ApplyFunction
import app.support.UserSession

class BootstrapCallbacks(@JvmField val variant: Int) :
    ApplyFunction<Any?, Any?>,
    DegradationFilter,
    IUserLoggerInterface {

    override fun log(s: String) {
        AppLog.logInfo("PUSH_LOG", s)
    }

    /**
     * Casts o to the type the variant expects, so a mismatched input throws ClassCastException.
     * Every variant without its own branch, 9 included, treats o as a Long.
     */
    override fun apply(o: Any?): Any? {
        return when (variant) {
            7 -> {
                val entity = o as Conversation
                val sessionType = entity.type
                // FAMILY items get no sent-flag lookup, and any other type string maps to null.
                when (sessionType) {
                    "SINGLE" -> {
                        // The sent-flag query runs for the current user's uid, and a null result
                        // counts as not sent.
                        val flag = DbExecutor.query(ChatSenderQuery(entity.chatId, UserSession.instance.uid)) as Boolean?
                        val conversation = MainConversationItem(entity)
                        conversation.hasSentMessage = flag ?: false
                        conversation
                    }
                    "GROUP" -> {
                        // Same lookup as the single-chat case, but it is keyed by groupId instead
                        // of chatId.
                        val flag = DbExecutor.query(GroupSenderQuery(entity.groupId, UserSession.instance.uid)) as Boolean?
                        val conversationEntry = ConversationEntry(entity)
                        conversationEntry.hasSentMessage = flag ?: false
                        conversationEntry
                    }
                    "FAMILY" -> FamilyConversationItem(entity)
                    else -> null
                }
            }
            8 -> (o as Uri).toString()
            5 -> BranchHeaderEvent.Branch(o as JsonData)
            6 -> (o as AppMessage).id
            else -> (o as Long).toString()
        }
    }

    /**
     * Degrades HttpDNS whenever an HTTP proxy host and port are configured.
     */
    override fun shouldDegradeHttpDNS(host: String?): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        // A missing port property falls back to -1, the same value the check below treats as
        // unset. A non-numeric value makes parseInt throw NumberFormatException.
        val proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
        // The host argument is not consulted, so only the JVM-wide proxy properties decide.
        return proxyHost != null && proxyPort != -1
    }

    companion object {
        @JvmField val BRANCH_HEADER_PARSER = BootstrapCallbacks(5)
        @JvmField val MESSAGE_KEY = BootstrapCallbacks(6)
        @JvmField val CONVERSATION_ITEM_MAPPER = BootstrapCallbacks(7)
        @JvmField val URI_TO_STRING = BootstrapCallbacks(8)
        @JvmField val LONG_TO_STRING = BootstrapCallbacks(9)
        /**
         * Variants 10 and 11 have no branch in apply, so calling apply on these instances would
         * cast the input to Long.
         */
        @JvmField val PROXY_DEGRADATION_FILTER = BootstrapCallbacks(10)
        @JvmField val PUSH_LOGGER = BootstrapCallbacks(11)
    }
}
