/*
 * Bundles several single-method callbacks into one class, and the kind fixed at construction
 * chooses what apply does. The companion holds one shared instance for each kind from 0 to 10. The
 * error consumer shows a toast for a missing file and prints the stack trace. The feature callback
 * collects stored error report files, keeps the complete ones, sorts them and uploads at most 1000
 * as a JSON array. The remaining methods are thin conversions for cursors, JSON data, photo items,
 * message receipts, message types and session messages.
 */
package app.integration

import android.database.Cursor
import app.callback.UnsentCheck
import app.callback5.ErrorReportCallback
import app.engine.AppResources
import app.engine.ToastHelper
import app.entity.Conversation
import app.errorreport.ErrorReportData
import app.errorreport.ErrorReportFilter
import app.errorreport.InstrumentComparator
import app.events.SessionizedEventQueue
import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import app.function.ValuePredicate
import app.im.SessionUnique
import app.message.query2.ConversationCache
import app.message.ActionRequest as ChatReceipt
import app.session.SessionMessage
import app.transport.GiftRewardInfo
import app.user.config.PhotoItem
import app.util.ListSorter
import com.android.billingclient.api.AppLog
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.event.alvorix.AlvoRixMissionListEvent
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.heyo.R
import com.obvovik.im.client.proxy.nim.NimProxy
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Objects
import org.json.JSONArray

class SwitchCallback(@JvmField val kind: Int) : FeatureManager.u1b19u1b15u1b18u1b15u1b18u1b19_2, GiftRewardInfo.Listener, e.a, JsonData.ObjectConverter, ApplyFunction<Any?, Any?>, Consumer<Any?>, ValuePredicate {

    /**
     * Shared instances, one per kind.
     */
    companion object {
        /**
         * Kind is the only field, so one instance per value can be shared, and only kinds 1, 3, 5,
         * 6 and 9 change what apply does.
         */
        @JvmField val KIND_0 = SwitchCallback(0)
        @JvmField val KIND_1 = SwitchCallback(1)
        @JvmField val KIND_2 = SwitchCallback(2)
        @JvmField val KIND_3 = SwitchCallback(3)
        @JvmField val KIND_4 = SwitchCallback(4)
        @JvmField val KIND_5 = SwitchCallback(5)
        @JvmField val KIND_6 = SwitchCallback(6)
        @JvmField val KIND_7 = SwitchCallback(7)
        @JvmField val KIND_8 = SwitchCallback(8)
        @JvmField val KIND_9 = SwitchCallback(9)
        @JvmField val KIND_10 = SwitchCallback(10)
    }

    /**
     * Handles an error: shows a toast when a file could not be found, then prints the stack trace.
     */
    override fun accept(t: Any?) {
        // Input that is not a Throwable makes the cast throw a ClassCastException. Every throwable
        // gets its trace printed, but only a FileNotFoundException also shows the toast.
        val it = t as Throwable
        if (it is FileNotFoundException) {
            ToastHelper.instance.show(
                AppResources.getStringRes(R.string.utils_toast_file_save_error), true
            )
        }
        it.printStackTrace()
    }

    /**
     * Maps the argument according to [kind].
     */
    override fun apply(t: Any?): Any? {
        // Each branch casts t to the type it expects, so a wrong argument for this instance's kind
        // throws a ClassCastException. Kinds 0, 2, 4, 7, 8 and 10 all take the else branch.
        return when (kind) {
            1 -> {
                // Reads the first column as a long, or null when there is no next row
                val cursor = t as Cursor
                // Reading this field initializes GiftRewardInfo
                GiftRewardInfo.giftRewardsCount.let {
                    // Each call moves the cursor forward one row, so repeated calls walk the rows
                    // in order, and an empty or used-up cursor returns null.
                    val hasNext = cursor.moveToNext()
                    if (hasNext) cursor.getLong(0) else null
                }
            }
            3 -> {
                // Extension: JsonData to Product
                CoinChargeEvent.parseProduct(t as JsonData)
            }
            5 -> {
                // Creates banner
                val data = t as JsonData
                Gift.Banners.Banner(data)
            }
            6 -> {
                val albumItem = t as PhotoItem
                albumItem.cdn
            }
            9 -> {
                // Maps a message receipt to a chat receipt, or null when the chat can't be resolved
                val receipt = t as MessageReceipt
                // Reading this field initializes NimProxy
                NimProxy.TAG
                // The lookup runs from the receipt's session ID to a SessionUnique and then to a
                // chat ID. If either step gives null, the receipt is logged and dropped by
                // returning null.
                val unique = SessionUnique.of(receipt.sessionId, SessionTypeEnum.None)
                if (unique == null) {
                    AppLog.v(
                        "==>lib-im",
                        "%s observeMessageReceipt unique is null, vendorCid=%s, time=%s", "NimProxy",
                        receipt.sessionId, receipt.time
                    )
                    null
                } else {
                    val chatId = ConversationCache.instance.getChatId(unique)
                    if (chatId == null) {
                        AppLog.v(
                            "==>lib-im",
                            "%s observeMessageReceipt chatId is null, vendorCid=%s, time=%s", "NimProxy",
                            receipt.sessionId, receipt.time
                        )
                        null
                    } else {
                        ChatReceipt(chatId, receipt.time)
                    }
                }
            }
            else -> {
                // Extracts conversation ID
                val conversation = t as Conversation
                // A null chatId on the conversation is returned as is.
                conversation.chatId
            }
        }
    }

    /**
     * Sends the stored error reports when the feature is enabled.
     */
    override fun ᬙᬕᬘᬕᬘᬕ(enabled: Boolean) {
        // Nothing is uploaded when the flag is false or when automatic app event logging is turned
        // off.
        if (!enabled) return

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            // Error report upload logic
            val schedule = SessionizedEventQueue.isPending
            if (!schedule) {
                val reportDir = SqlStatement.reportDir
                // When there is no report directory the loop gets an empty array, and target is
                // still called with an empty JSON array.
                val reportArray: Array<File> = if (reportDir == null) {
                    arrayOf()
                } else {
                    reportDir.listFiles(ErrorReportFilter.instance)
                }
                val reports: MutableList<ErrorReportData> = ArrayList()
                val length = reportArray.size
                for (i in 0 until length) {
                    val data = ErrorReportData(reportArray[i])
                    // Keeps only complete reports
                    if (data.errorMessage != null && data.timestamp != null) {
                        reports.add(data)
                    }
                }

                // The sort runs before the cap, so InstrumentComparator decides which reports fit
                // within the first 1000.
                ListSorter.sortWith(reports, InstrumentComparator.instance)

                val report = JSONArray()
                var i = 0
                // Caps the payload at 1000 entries. For example, with 1500 complete reports only
                // the first 1000 after sorting go into the array.
                while (i < reports.size && i < 1000) {
                    report.put(reports[i])
                    i++
                }
                // The callback gets the whole sorted list, including any reports past the 1000
                // cap, and not just the reports that were sent.
                SqlStatement.target("error_reports", report, ErrorReportCallback(reports, 1))
            }
        }
    }

    /**
     * Returns the negated result of the check on the session message.
     */
    override fun isUnsent(t: Any?): Boolean {
        val sessionMessage = t as SessionMessage
        Objects.requireNonNull(sessionMessage)
        // The result of check() is cast to Boolean, so a non-Boolean result throws. A true check
        // becomes false here.
        return !(UnsentCheck(sessionMessage).check() as Boolean)
    }

    /**
     * Maps a message type to its value.
     */
    override fun transform(target: Any?): Any? {
        // A null target or any target that is not a MsgTypeEnum makes the cast throw.
        return (target as MsgTypeEnum).value
    }

    /**
     * Builds the [AlvoRixMissionListEvent] result from the JSON data.
     */
    override fun convert(param: JsonData?): Any? {
        // A null param is passed straight through to createProgress without any check.
        return AlvoRixMissionListEvent.createProgress(param)
    }
}
