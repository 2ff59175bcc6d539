package app.integration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.callback5.GraphRequestBatch
import androidx.room.internal.ConversationDaoImpl
import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import app.engine.AppResources
import app.engine.ToastHelper
import dbtask.DbTasks
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.srain.cube.request.JsonData
import app.statement.StatementItem
import com.obvovik.app.event.alvorix.AlvoRixMissionListEvent
import com.obvovik.app.event.user.label.LabelsEvent
import app.banner.model.Banner as BannerItem
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.base.AppDatabase
import com.obvovik.heyo.R
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList

// One class serves several callback roles; id selects the branch where methods differ.
class CallbackDispatcher(
    @JvmField val id: Int
) : FeatureManager.Callback,
    LibraryVersionComponent.VersionExtractor<Any?>,
    ApplyFunction<Any?, Any?>,
    JsonData.ObjectConverter,
    Consumer<Any?>,
    DbTasks.ReceiveCallback {

    companion object {

        @JvmField
        val MEDIA_SCANNER = CallbackDispatcher(0)
        @JvmField
        val DATABASE_CALLBACK = CallbackDispatcher(1)
        @JvmField
        val TRANSACTION_QUEUE = CallbackDispatcher(2)
        @JvmField
        val QUICK_STATEMENTS = CallbackDispatcher(3)
        @JvmField
        val NEW_GIRL_MISSIONS = CallbackDispatcher(4)
        @JvmField
        val BANNER = CallbackDispatcher(5)
        @JvmField
        val GIFT = CallbackDispatcher(6)
        @JvmField
        val CONVERSATION_PARSER = CallbackDispatcher(7)
        @JvmField
        val LABEL = CallbackDispatcher(8)
        @JvmField
        val CRASH_REPORTING = CallbackDispatcher(9)
        @JvmField
        val VERSION_EXTRACTOR = CallbackDispatcher(10)
        @JvmField
        val ERROR_HANDLER = CallbackDispatcher(11)
    }

    override fun accept(data: Any?) {
        // A non-File payload throws ClassCastException. A null or missing file shows the error
        // toast.
        val file = data as File?
        if (file != null && file.exists()) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            // The media scanner broadcast is sent before the success toast, which shows the file
            // path.
            AppResources.getAppContext().sendBroadcast(intent)
            ToastHelper.getInstance().show(
                AppResources.getStringRes(R.string.utils_toast_file_save_success)
                        + file.path, true
            )
        } else {
            ToastHelper.getInstance().show(
                AppResources.getStringRes(R.string.utils_toast_file_save_error),
                true
            )
        }
    }

    /**
     * Ids 3, 6 and 8 build event items. Every other id, including all the constants not listed
     * here, takes the conversation branch. In each branch a non-JsonData item throws
     * ClassCastException.
     */
    override fun apply(currentItem: Any?): Any? {
        return when (id) {
            3 -> StatementItem(currentItem as JsonData)
            6 -> Gift.Payload(currentItem as JsonData)
            8 -> LabelsEvent.TitleLabel(currentItem as JsonData)
            else -> {
                // Missing keys fall back to optString, optInt and optBoolean defaults, so a
                // partial payload still overwrites every listed field.
                val json = currentItem as JsonData
                val chatId = json.optString("chatId")
                //安全的重建和更新某个本地会话
                val localConversation = ConversationDaoImpl.findConversation(chatId)
                localConversation.chatId = chatId
                localConversation.type = json.optString("type")
                localConversation.toUserAccid = json.optString("toUserAccid")
                localConversation.groupId = json.optString("groupId")
                localConversation.name = json.optString("name")
                localConversation.icon = json.optString("icon")
                // toUser is read six times. Each read must return an object for the nested opt
                // calls to work, even when toUser is absent.
                localConversation.toUid = json.optJson("toUser").optString("id")
                localConversation.newLabel = json.optJson("toUser").optBoolean("newLabel")
                localConversation.vipType = json.optJson("toUser").optString("vipType")
                localConversation.depthStatus = json.optJson("toUser").optInt("depthStatus")
                localConversation.depthLevel = json.optJson("toUser").optInt("depthLevel")
                localConversation.nameColor = json.optJson("toUser").optBoolean("nameColor")
                localConversation.ext = json.optJson("ext").toString()
                localConversation.status = json.optInt("status")
                localConversation.createFrom = json.optString("createFrom")
                localConversation.targetAiFlag = json.optBoolean("rb")
                localConversation.targetAiOnlineFlag = json.optJson("onlineInfo").optBoolean("online")
                localConversation.customTag = json.optString("transfer")
                localConversation
            }
        }
    }

    /**
     * Ignores its id, so every instance runs the same statement. The statement is acquired before
     * the transaction opens and released in finally after endTransaction, so it returns to the
     * DAO's pool even when execute throws.
     */
    override fun onReceive(database: AppDatabase) {
        // runs the DAO's shared prepared statement inside one transaction
        val dao = database.userDao() as ConversationDaoImpl
        // Checked before anything is acquired or opened, so a failed check leaves no transaction
        // and no held statement behind.
        dao.database.assertNotSuspendingTransaction()
        val statement = dao.clearUnreadUpdate.acquire()
        dao.database.beginTransaction()
        try {
            statement.execute()
            // Without this mark, endTransaction rolls the work back. It is reached only when
            // execute returns normally.
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.clearUnreadUpdate.release(statement)
        }
    }

    /**
     * A failed completion (success false) changes nothing.
     */
    override fun onCompleted(success: Boolean) {
        if (success) {
            // The check for an existing handler and its install happen under one lock, so two
            // concurrent successes install at most one wrapper.
            CrashHandler.enable()
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldHandler.enable()
                // Sends the stored crash-shield reports (when auto logging is on) and marks the analyzer enabled.
                ExceptionAnalyzer.enable()
            }
            // The result of this call is discarded.
            FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)
        }
    }

    override fun extract(payload: Any?): String? {
        // The payload must be a Context, otherwise the cast throws.
        return (payload as Context).applicationInfo?.targetSdkVersion?.toString() ?: ""
    }

    fun run() {}

    /**
     * Id 4 builds a mission. Every other id builds a banner item.
     */
    override fun convert(data: JsonData?): Any? {
        return when (id) {
            4 -> AlvoRixMissionListEvent.AlvoRixMission(data!!)
            else -> BannerItem(imgUrl = data!!.optString("resourceUrl"), linkUrl = data.optString("clickUrl"), activitySign = data.optString("activitySign"))
        }
    }

    fun onError(error: Exception?) {}
}
