/*
 * Adapts the NIM SDK to the app's BaseImClient: it fixes the app key once at class load, logs in
 * with it, pulls remote message history and routes send results back to callers. Send callbacks
 * wait in pendingCallbacks under the message uuid until processMessageSendResult removes and fires
 * them. The history query turns the SDK's asynchronous callback into a blocking call with a latch.
 * If the SDK delivers that callback on the calling thread, the call never returns. Login status is
 * mapped to short text labels.
 */
package com.obvovik.im.client.proxy.nim;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.obvovik.im.datamodel.exception.IMException;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import devprefs.DevPreferences;
import message.AppMessage;

import app.im.chat.ResultCallback;

import app.im.messaging.BaseImClient;
import app.im.messaging.ListResultCallback;

import obreria.MessageHistoryCallback;
import obreria.NimOnlineStatusObserver;

import app.im.bridge.ImMessageConverter;
import app.im.session.SessionKey;
import app.sync.page.MessagePage;
import util.AppUtils;
import account.AccountState;
import token.ImTokenInfo;

public final class NimProxy
        extends BaseImClient<IMMessage, SessionKey, CustomNotification> {

    /** The proxy's log tag (the name its log lines carry). */
    public static final String TAG = "NimProxy";
    /**
     * Key chosen for the environment before the fallback below; appKey is copied from it at class
     * load, so assigning devKey later does not change the key used for login.
     */
    public static String devKey;
    public static final String appKey;

    // Picks the NIM app key for the current environment, falling back to the default key.
    static {
        // In a dev, test or pre environment with no preferences, devKey stays empty, and the empty
        // check below swaps in the default key.
        devKey = "";
        if (AccountState.isDevEnv()) {
            if (DevPreferences.getPreferences() != null) {
                // A key stored under "key_dev_mode_neteast_key" overrides the environment's
                // built-in key; the same pattern repeats for test and pre.
                devKey = DevPreferences.getPreferences().getString("key_dev_mode_neteast_key", AppUtils.devAppKey);
            }
        } else if (AccountState.isTestEnv()) {
            if (DevPreferences.getPreferences() != null) {
                devKey = DevPreferences.getPreferences().getString("key_dev_mode_neteast_key", AppUtils.testAppKey);
            }
        } else if (AccountState.isPreEnv()) {
            if (DevPreferences.getPreferences() != null) {
                devKey = DevPreferences.getPreferences().getString("key_dev_mode_neteast_key", AppUtils.preAppKey);
            }
        } else {
            devKey = AppUtils.defaultAppKey;
        }

        String key = devKey;
        // In the release environment, or when the chosen key is empty, the default key is used;
        // otherwise the dev, test or pre key chosen above takes effect.
        if (AccountState.isReleaseEnv() || TextUtils.isEmpty(key)) {
            key = AppUtils.defaultAppKey;
        }

        appKey = key;
    }

    /** The one NIM proxy of the process (ImClient.nimProxy); made with the class, so no reader finds it unset. */
    public volatile static NimProxy instance = new NimProxy();
    /** Online-status events of the subscribed users (start-up registers it with observeEventChanged). */
    public final Observer<List<? extends Event>> eventObserver = NimOnlineStatusObserver.INSTANCE;
    /**
     * Callbacks for sent messages, keyed by message uuid; processMessageSendResult removes each
     * one before firing it.
     */
    public final ConcurrentHashMap<String, ResultCallback<IMMessage>> pendingCallbacks = new ConcurrentHashMap<>();
    public final CopyOnWriteArraySet<String> subscriptions = new CopyOnWriteArraySet<>();
    /**
     * Built with this proxy; here it is used to turn a session id into the SessionKey the SDK
     * needs.
     */
    public final ImMessageConverter sender = new ImMessageConverter(this);

    // Blocks the calling thread until the remote history query has finished.
    @NonNull
    public final MessagePage queryMessageHistory(int pagSize, String sessionId,
                                                 long startTime, long endTime) throws Throwable {
        // A one-element array lets the anonymous callback write the flag. The latch's countDown
        // and await make that write visible to this thread.
        final boolean[] ok = {false};
        final AtomicReference<List<AppMessage>> result = new AtomicReference<>();
        final AtomicReference<IMException> exp = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ResultCallback<List<AppMessage>> messagesCallback = new ResultCallback<List<AppMessage>>() {
            @Override
            public void onResult(boolean success, List<AppMessage> message, IMException error) {
                ok[0] = success;
                result.set(message);
                exp.set(error);
                countDownLatch.countDown();
            }
        };
        SessionKey session = sender.sessionKeyForId(sessionId);
        ListResultCallback querySession = new ListResultCallback(NimProxy.this, messagesCallback);
        // An empty message stamped with startTime is the anchor; history is pulled forward
        // (QUERY_NEW) from it up to endTime.
        IMMessage anchor = MessageBuilder.createEmptyMessage(session.account, session.sessionType, startTime);
        // This callback hands the SDK result to querySession, which reports through
        // messagesCallback and so releases the latch.
        MessageHistoryCallback queryCallback = new MessageHistoryCallback(pagSize,
                anchor,
                endTime, true, querySession);
        NIMClient.getService(MsgService.class)
                .pullMessageHistoryEx(anchor,
                        endTime,
                        pagSize,
                        QueryDirectionEnum.QUERY_NEW, true)
                .setCallback(queryCallback);
        // Waits with no timeout; an interrupt surfaces as InterruptedException through the throws
        // clause.
        countDownLatch.await();
        // A reported error wins over the success flag; the generic exception below is thrown only
        // when the query failed with no error object.
        if (exp.get() != null) {
            throw exp.get();
        }
        if (!ok[0]) {
            throw new RuntimeException("query messages from remote sync error");
        }

        List<AppMessage> messages = result.get();
        int size = messages.size();
        // A short page ends paging. With pagSize 100, 85 messages gives 85 < 90, so the result is
        // page code 1 with the original startTime. 95 messages gives code 2 and a new start time.
        if (size < pagSize - 10) {
            return new MessagePage(1, startTime, messages);
        }

        // Adding one millisecond to the last message's time makes the next query start just after
        // it, so that message is not fetched twice.
        long nextStartTime = messages.get(size - 1).time + 1;
        return new MessagePage(2, nextStartTime, messages);
    }

    public final void processMessageSendResult(IMMessage message, IMException exception) {
        AppLog.v("==>lib-im", "%s processMessageSendResult %s %s %s",
                "NimProxy",
                message.getStatus(),
                exception,
                ImMessageConverter.describe(message));

        // Remove rather than get, so a second result for the same uuid finds no callback and only
        // logs a warning.
        ResultCallback<IMMessage> callback = pendingCallbacks.remove(message.getUuid());
        if (callback == null) {
            AppLog.warn("==>lib-im", "%s processMessageSendResult not callback for message %s %s",
                    "NimProxy",
                    exception,
                    ImMessageConverter.describe(message));
            return;
        }
        // Success is judged from the message status alone; the exception is passed along as given,
        // even when the status is success.
        callback.onResult(
                message.getStatus() == MsgStatusEnum.success
                , message, exception);
    }

    @Override
    public final void vendorLogin(final ImTokenInfo tokenInfo, final ResultCallback<Void> callback) {
        AppLog.v("==>lib-im", "%s vendorLogin", "NimProxy");
        // Logs in with the key fixed at class load, whatever the environment preferences now hold.
        LoginInfo info = new LoginInfo(tokenInfo.account, tokenInfo.token, appKey);
        RequestCallbackWrapper<LoginInfo> wrapper = new RequestCallbackWrapper<LoginInfo>() {
            @Override
            public void onResult(int code, LoginInfo result, Throwable exception) {
                AppLog.v("==>lib-im", "%s vendorLogin %s %s %s %s", "NimProxy", code, result, exception, tokenInfo);
                // The result is always null because the callback carries Void; toException gives
                // null on success.
                callback.onResult(code == ResponseCode.RES_SUCCESS, null, toException(code, exception));
            }
        };
        NIMClient.getService(AuthService.class).login(info).setCallback(wrapper);
    }

    public final String getLoginStatusText() {
        return statusToString(NIMClient.getStatus());
    }

    /**
     * Returns null for RES_SUCCESS; otherwise wraps the throwable, which may itself be null,
     * together with the code.
     */
    public static IMException toException(int code, Throwable e) {
        return code == ResponseCode.RES_SUCCESS ? null : (new IMException(e, code));
    }

    /**
     * Maps each listed SDK status to a label; KICKOUT becomes "server_kick_out" and NET_BROKEN
     * "disconnected". Any status not listed yields "invalid", and a null status throws
     * NullPointerException at the switch.
     */
    public final String statusToString(StatusCode code) {
        switch (code) {
            case PWD_ERROR: {
                return "pwd_error";
            }

            case VER_ERROR: {
                return "ver_error";
            }

            case FORBIDDEN: {
                return "forbidden";
            }

            case KICK_BY_OTHER_CLIENT: {
                return "kick_by_other_client";
            }

            case KICKOUT: {
                return "server_kick_out";
            }

            case LOGINED: {
                return "logined";
            }

            case SYNCING: {
                return "syncing";
            }

            case LOGINING: {
                return "logining";
            }

            case CONNECTING: {
                return "connecting";
            }

            case NET_BROKEN: {
                return "disconnected";
            }

            case UNLOGIN: {
                return "unlogin";
            }

            default: {
                return "invalid";
            }
        }
    }
}
