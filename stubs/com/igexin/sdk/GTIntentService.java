// Stand-in for the Getui push SDK's GTIntentService (com.getui:gtsdk). The Getui SDK is not served on
// Maven Central and no push channel is connected: the service hands each intent it is started with
// (by whatever delivers a push, e.g. a test: extras gt_kind and gt_value) to the matching callback
// of the app's subclass.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public static final String EXTRA_KIND = "gt_kind";
    public static final String EXTRA_VALUE = "gt_value";
    public static final int KIND_PID = 1;
    public static final int KIND_CLIENT_ID = 2;
    public static final int KIND_TRANSMIT = 3;
    public static final int KIND_ONLINE = 4;
    public static final int KIND_COMMAND = 5;
    public static final int KIND_ARRIVED = 6;
    public static final int KIND_CLICKED = 7;

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        // Callbacks come only from intents whose gt_kind extra is 1 to 7, with the value in
        // gt_value, and any other kind is dropped; in the Getui SDK these methods are called by
        // the SDK's own push connection instead.
        switch (intent.getIntExtra(EXTRA_KIND, 0)) {
            case KIND_PID:
                onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
            case KIND_CLIENT_ID:
                onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE));
                break;
            case KIND_TRANSMIT:
                onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case KIND_ONLINE:
                onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false));
                break;
            case KIND_COMMAND:
                onReceiveCommandResult(context, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case KIND_ARRIVED:
                onNotificationMessageArrived(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case KIND_CLICKED:
                onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
