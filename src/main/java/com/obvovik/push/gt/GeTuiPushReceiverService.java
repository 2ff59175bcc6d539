/*
 * Receives GeTui push service callbacks and relays them to the app's shared push manager. Each
 * handler gets the manager from PushManagerProvider and logs the callback. It then records a named
 * event through recordEvent and, if a listener is set, calls the matching listener method with the
 * manager's channel. The client-id, pass-through, arrival and click callbacks follow this pattern.
 * The pid and command-result callbacks only fetch the manager and log, and online state is
 * ignored. All handlers are final, so subclasses cannot change this routing.
 */
package com.obvovik.push.gt;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.AppLog;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.nio.charset.StandardCharsets;

import pushcore.PushListener;
import pushcore.PushManager;

import pushprovider.PushManagerProvider;

public class GeTuiPushReceiverService extends GTIntentService {

    @Override
    public final void onReceiveServicePid(Context context, int pid) {
        PushManagerProvider.getInstance();
        AppLog.info("lib-push", "onReceiveServicePid pid: %s", pid);
    }

    @Override
    public final void onReceiveClientId(Context context, String clientId) {
        PushManager pushManager = PushManagerProvider.getInstance();
        AppLog.info("lib-push", "onReceiveClientId clientid: %s", clientId);
        // A non-empty client id counts as a successful registration and is passed on. An empty one
        // records onRegisterFail with an empty value and notifies the listener with the channel
        // only.
        if (!clientId.isEmpty()) {
            pushManager.recordEvent("onRegisterSuccess", clientId);
            AppLog.v("lib-push", "onRegisterSuccess: %s %s", pushManager.channel, clientId);
            // The listener is read into a local variable and null-checked, since it may not be
            // set.
            PushListener listener = pushManager.listener;
            if (listener != null) {
                listener.onRegisterSuccess(pushManager.channel, clientId);
            }
        } else {
            pushManager.recordEvent("onRegisterFail", "");
            AppLog.v("lib-push", "onRegisterFail: %s %s", pushManager.channel, "");
            PushListener listener = pushManager.listener;
            if (listener != null) {
                listener.onRegisterFail(pushManager.channel);
            }
        }
    }

    @Override
    public final void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // The message is handed to PushAutoTrackHelper before any other processing.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(message);
        PushManager pushManager = PushManagerProvider.getInstance();
        // The payload bytes are decoded as UTF-8 text; for example, the bytes 0x68 0x69 become
        // "hi".
        String data = new String(message.getPayload(), StandardCharsets.UTF_8);
        AppLog.info("lib-push", "onReceiveMessageData message: %s", data);
        pushManager.recordEvent("onPassThroughMessage", data);
        AppLog.v("lib-push", "onPassThroughMessage: %s %s", pushManager.channel, data);
        // The event is recorded even when the text is empty, but the listener is only told about
        // non-empty messages.
        if (!TextUtils.isEmpty(data)) {
            PushListener listener = pushManager.listener;
            if (listener != null) {
                listener.onPassThroughMessage(pushManager.channel, data);
            }
        }
    }

    @Override
    public final void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        PushManager pushManager = PushManagerProvider.getInstance();
        AppLog.info("lib-push", "onNotificationMessageArrived message: title=%s,content=%s", message.getTitle(), message.getContent());
        // Unlike pass-through data, the content is recorded and forwarded without an emptiness
        // check.
        String content = message.getContent();
        pushManager.recordEvent("onNotificationArrived", content);
        AppLog.v("lib-push", "onNotificationArrived: %s %s", pushManager.channel, content);
        PushListener listener = pushManager.listener;
        if (listener != null) {
            listener.onNotificationArrived(pushManager.channel, content);
        }
    }

    @Override
    public final void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        // Click handling mirrors arrival, except that the click is first reported to the tracking
        // helper and is recorded as onNotificationClickData.
        PushAutoTrackHelper.onGeTuiNotificationClicked(message);
        PushManager pushManager = PushManagerProvider.getInstance();
        AppLog.info("lib-push", "onNotificationMessageClicked message: title=%s,content=%s", message.getTitle(), message.getContent());
        String content = message.getContent();
        pushManager.recordEvent("onNotificationClickData", content);
        AppLog.v("lib-push", "onNotificationClickData: %s %s", pushManager.channel, content);
        PushListener listener = pushManager.listener;
        if (listener != null) {
            listener.onNotificationClickData(pushManager.channel, content);
        }
    }

    @Override
    public final void onReceiveOnlineState(Context context, boolean online) {
        // 可以获取在线状态
    }

    @Override
    public final void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Only the command result is logged; nothing is recorded or forwarded.
        PushManagerProvider.getInstance();
        AppLog.info("lib-push", "onReceiveCommandResult  cmdMessage: %s", cmdMessage);
    }
}
