/*
 * Shared base for an IM vendor client: it keeps the login state in stateRef and in the loginLock
 * shared by every client. It stores non-chatroom messages and reports the row ids that come back,
 * and it sends the token refresh request. It also groups messages by session after tagging each
 * with its session identity. LoginResultCallback writes stateRef and resets loginLock after a
 * login, and DbWriteCallback takes a client for its database work.
 */
package app.im.messaging

import android.text.TextUtils
import android.util.Log
import config.ApiUrls
import app.callback4.ChatTaskRunnable
import app.im.dispatch.ResultCallbackAdapter
import app.im.chat.ImReportLogger
import app.im.chat.ResultCallback
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.base.AppDatabase
import com.obvovik.im.client.proxy.nim.NimProxy
import com.obvovik.im.data.EnsureTokenHandler
import com.obvovik.im.datamodel.exception.IMException
import com.obvovik.net.request.RequestWithJsonDataReturn
import app.im.session.SessionKey
import java.util.concurrent.Future
import io.reactivex.internal.observers.LambdaObserver
import message.AppMessage as ImMessage
import token.ImTokenInfo
import app.util5.CollectionUtils
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class BaseImClient<VendorMessage, ConversationUnique : SessionKey, Notification> {

    @JvmField var initialized = AtomicBoolean(false)
    @JvmField var observer: LambdaObserver<*>? = null
    @JvmField val vendorName = "nim"
    /**
     * Starts at ImTokenInfo.INITIAL; LoginResultCallback replaces it with the account's token info
     * on a successful login.
     */
    @JvmField val stateRef = AtomicReference<ImTokenInfo?>(ImTokenInfo.INITIAL)

    abstract fun vendorLogin(info: ImTokenInfo, collector: ResultCallback<Void>)

    /**
     * Only non-chatroom messages are stored, and the returned ids line up with that filtered list
     * rather than with actions: for three messages with one chatroom entry, three actions are
     * reported against two ids. A database failure is swallowed and reported as an empty id list.
     */
    fun loadDbIds(key: String, actions: List<ImMessage>) {
        val filter = CollectionUtils.filterToList(actions) { !it.chatroom }
        val ids: List<Long> = try {
            AppDatabase.getInstance(key).messageDao().insertMessages(filter.map { it.toEntity() })
        } catch (t: Throwable) {
            t.printStackTrace()
            Collections.emptyList()
        }
        ImReportLogger.reportMessageUpsert(actions, ids)
    }

    val isOnline: Boolean
        get() {
            val loginStatus = (this as NimProxy).loginStatusText
            // Online when the NimProxy status text is "logined", "connecting" or "logining"; any
            // other text, including null, gives false.
            val online = !(!TextUtils.equals(loginStatus, "logined")
                    && !TextUtils.equals(loginStatus, "connecting")
                    && !TextUtils.equals(loginStatus, "logining"))
            AppLog.v("==>lib-im", "%s isOnline %s", vendorName, online)
            return online
        }

    fun refreshToken() {
        val vendorName = vendorName
        // The completion task for the refresh request; LoginResultCallback schedules the same task
        // three seconds after a failed login.
        val callback = ChatTaskRunnable(this, 17)
        val rwjdr = RequestWithJsonDataReturn<JsonData>()
        rwjdr.requestData.setRequestUrl(ApiUrls.tokenRefreshUrl)
        rwjdr.setRequestHandler(EnsureTokenHandler("im_token_refresh", vendorName, callback))
        rwjdr.enqueue()
    }

    /**
     * Blocks on the future. On any failure it wraps the throwable in IMException, reports it to
     * the callback as a failed result, logs the trace and returns null, so a null return can mean
     * either a failure or a null result.
     */
    fun awaitResult(callback: ResultCallback<*>?, future: Future<*>?): Any? {
        try {
            return future!!.get()
        } catch (t: Throwable) {
            val err = IMException(t)
            (callback as ResultCallbackAdapter).onResult(false, null, err)
            AppLog.logWarn("==>lib-im", "callbackErrorIfNull %s", Log.getStackTraceString(t))
        }
        return null
    }

    // 为消息附加会话标识后，按会话归入待处理列表
    fun addPendingCallback(map: MutableMap<SessionKey, MutableList<ImMessage>>, key: SessionKey?, action: ImMessage) {
        // A message without a session key is dropped, neither tagged nor queued.
        if (key == null) return
        val data = action.attributes
        val keyData = JsonData.newMap()
        keyData.put("vendorCid", key.vendorCid)
        keyData.put("vendorType", key.vendorType)
        keyData.put("conversationType", key.conversationType)
        data.put("vendor_conversation_unique", keyData)
        // Each key gets a CopyOnWriteArrayList on first use; a message added twice is queued
        // twice.
        map.getOrPut(key) { CopyOnWriteArrayList<ImMessage>() }.add(action)
    }

    fun resolveConversation(action: ImMessage): ImMessage? {
        // Chatroom messages are never looked up; other messages go to the dbHelper hook, which
        // must be set before the first call.
        if (action.chatroom) return null
        return dbHelper!!.invoke(action) as ImMessage?
    }

    companion object {
        @JvmField var dbHelper: ((ImMessage) -> ImMessage?)? = null
        /** Hides a message whose payload it answers true for (ImMessageConverter). */
        @JvmField var appDb: ((Any?) -> Boolean)? = null

        /**
         * Lives in the companion object, so one instance is shared by every client.
         */
        @JvmField val loginLock = LoginState()
    }

    /**
     * Holds a single ready flag, which a successful login clears through reset.
     */
    class LoginState {
        @JvmField val ready = AtomicBoolean(false)
        fun reset() {
            ready.set(false)
        }
    }
}
