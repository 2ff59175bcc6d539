/*
 * One object adapts a single target to several callback interfaces (RxJava SingleOnSubscribe,
 * Consumer and Function, a database query, a code-entry listener, an adapter click listener, a
 * JSON converter and an event observer). Each override casts target to the one type that callback
 * serves and works on that object's fields. A mismatched target makes the cast throw
 * ClassCastException. So each instance is only usable through the interface matching what was
 * passed in.
 */
package com.obvovik.app.data

import app.diff.BaseRecyclerAdapter as RecyclerAdapter
import android.view.View
import app.engine.ToastHelper
import app.chat.message6.MessageRouter
import com.adjust.sdk.Adjust
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.KeyboardUtils
import com.github.gongw.VerifyCodeView
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.feature.conuntrycode.view.CountryCodeButton
import com.obvovik.app.feature.gift.LantaRenGiftDialog
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.GameItemEntity
import com.obvovik.base.AppDatabase
import androidx.room.internal.MessageDaoImpl
import com.obvovik.base.view.list.SafeLinearLayoutManager
import app.config2.ApiUrls
import account.AccountState
import app.util.AnalyticsManager
import app.functional.EventHandler as EventObserver
import dbtask.DbTasks
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.gift.task2.GiftSelectionListener
import app.gift.item2.GiftReceiverItem
import message.AppMessage
import app.net.request.ApiRequest
import devprefs.DevPreferences
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

/**
 * Shared callback holder: each implemented callback casts [target] to the
 * object it belongs to and forwards the call there.
 */
class GameConfigMapper(val target: Any?) :
    SingleOnSubscribe<Any?>,
    Consumer<Any?>,
    Function<Any?, Any?>,
    DbTasks.Query,
    VerifyCodeView.OnAllFilledListener,
    RecyclerAdapter.OnItemClickListener,
    JsonData.ObjectConverter,
    EventObserver<Any?> {

    /**
     * Builds a GameConfig from the parsed JSON, pairing it with the appId of the GameItemEntity
     * held as target.
     */
    override fun convert(data: JsonData): Any? = GameConfig(data, (target as GameItemEntity).appId)
    /**
     * The RxJava map step: the incoming value must be an AppMessage, and the router's result
     * becomes the mapped value.
     */
    override fun apply(r: Any): Any? = (target as MessageRouter).route(r as AppMessage)
    override fun accept(it: Any?) {
        val h = target as CountryCodeButton
        val i = it as Int
        // If the button has no RecyclerView, nothing scrolls and the subscription is left running,
        // so a later emission can try again.
        h.recyclerView?.let { rv ->
            (rv.layoutManager as SafeLinearLayoutManager).scrollToPositionWithOffset(i, 0)
            // Disposing right after the first successful scroll makes this a one-shot jump to
            // index i, shown at the top with zero offset.
            h.eventSubscriber?.dispose()
        }
    }
    /**
     * The emitted value must be a String tag, which is passed straight to the selection listener.
     */
    override fun onEvent(data: Any?) = (target as GiftSelectionListener).onTagSelected(data as String)
    override fun onAllFilled(data: String?) {
        val phone = target as LoginCodeFragment
        // Only a complete four-character code acts: "123" or null does nothing, and the keyboard
        // stays open.
        if (data != null && data.length == 4) {
            val mobilePhone = phone.coinCountDown
            // Without a phone number no request is sent, but the keyboard is still hidden below.
            if (mobilePhone != null) {
                phone.showLoading(true)
                val r = phone.callSucceeded
                val code = data
                val countryCode = phone.coinCheckObserver.toString()
                // The two negations cancel, so the map sends phone.isAddAccount unchanged.
                val unionUserLogin = !phone.isAddAccount
                val deviceId = AnalyticsManager.getInstance().deviceId
                // Prefer the stored random device id when the flag is set
                val loginDeviceId = if (AccountState.isDebug()) {
                    DevPreferences.get().getString("key_random_device_id", AnalyticsManager.getInstance().deviceId)
                } else {
                    deviceId
                }
                // Adjust.getAdid is only queried when the analytics tracker exists.
                val adjustId = if (AnalyticsManager.getInstance().tracker == null) "" else Adjust.getAdid()
                val params = mapOf(
                    "countryCode" to countryCode,
                    "cellphone" to mobilePhone,
                    "code" to code,
                    "deviceId" to loginDeviceId,
                    "adjustId" to adjustId,
                    "anonymousId" to AnalyticsManager.getInstance().anonymousId2,
                    "unionUserLogin" to !unionUserLogin
                )
                // The request posts LoginEvent under the fragment's request tag (LoginCodeEventHandler).
                val apiRequest = ApiRequest<LoginEvent>(r, LoginEvent::class.java)
                apiRequest.requestData.setRequestUrl(ApiUrls.verifyResultUrl)
                // The same map is attached as query data, as post data and as a JSON body, so the
                // server gets it in all three forms.
                apiRequest.requestData.addQueryData(params)
                apiRequest.requestData.addPostData(params)
                apiRequest.requestData.setRequestBody("application/json; charset=utf-8", JSON.toJSONString(params))
                apiRequest.enqueue()
            }
            // Runs for any four-character code, whether or not a request was sent.
            KeyboardUtils.hideSoftInput(phone.viewBinding().codeInput)
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val o = target as String
        val key = o
        // A blank key, such as "   ", fails the Single at once, before the cache or network is
        // touched.
        if (key.isBlank()) {
            emitter.onError(Throwable("createSvgaTask key empty"))
            AppLog.e("AnimRemoteData", "createSvgaTask key empty")
        } else {
            AppLog.v("AnimRemoteData", "createSvgaTask() key=%s", key)
            val animInfo = AnimRemoteData
            // A cached entry answers synchronously; only a cache miss goes to requestAnimInfo.
            val info = AnimRemoteData.animInfoMap[key] as AnimRemoteData.AnimInfo?
            if (info != null) {
                emitter.onSuccess(info)
            } else {
                AppLog.i("AnimRemoteData", "syncFetchAnimInfoByKey, key = $key")
                animInfo.requestAnimInfo(key) { anim ->
                    // No info for the key fails the emitter, as the VAP path does.
                    anim?.let { emitter.onSuccess(it) } ?: emitter.onError(Throwable("createSvgaTask failed, key = $key"))
                }
            }
        }
    }
    override fun queryMessages(db: AppDatabase): Any? {
        val h = target as ShowMessageNotificationEvent
        val database = db
        val dao = database.messageDao() as MessageDaoImpl
        // Returns whatever the DAO yields for the event's messageId, so a missing message passes
        // through as the query result.
        val originChatMsg = dao.getMessageById(h.messageId)
        return originChatMsg
    }
    override fun onItemClick(v: View?, position: Int) {
        val q = target as LantaRenGiftDialog
        // A null item at the clicked position is ignored.
        val item = q.mReceiverAdapter.getItem(position) as GiftReceiverItem?
        item?.apply {
            // Clicking another user's row toggles its expanded state, and only that row is
            // rebound.
            if (user.uid != app.support.UserSession.instance.uid) {
                expanded = !expanded
                q.mReceiverAdapter.notifyItemChanged(position)
            } else {
                // The user's own row is never expanded; only the toast is shown.
                ToastHelper.getInstance().show("Cannot be given to yourself", true)
            }
        }
    }
}
