/*
 * Handles push-service callbacks. A successful registration stores the registration id as clientId
 * and posts it to the server once the user session token is valid. Pass-through messages can bring
 * LaunchActivity to the front when their timestamp is recent. The failure, arrival and click
 * callbacks only log. getInstance hands out one shared instance.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestData;
import com.obvovik.app.feature.launch.LaunchActivity;
import com.obvovik.base.event.NoReceiverJsonEvent;
import com.obvovik.base.net.request.JsonEventRequest;

import app.config2.ApiUrls;

import app.engine.AppEngine;

import pushcore.PushListener;

import app.support.UserSession;

public final class PushEventHandler implements PushListener {

    public static PushEventHandler instance;

    /**
     * Creates the instance on first call; synchronized so that two first callers cannot each
     * create one.
     */
    public static synchronized PushEventHandler getInstance() {
        if (instance == null) {
            instance = new PushEventHandler();
        }
        return instance;
    }

    /**
     * Id sent to the server. It stays empty until onRegisterSuccess, and while it is empty
     * reportClientId sends nothing.
     */
    public String clientId = "";
    public String regId = "";

    public PushEventHandler() {

    }

    /**
     * Posts clientId as the "clientId" field to the set-user-client-id URL through the request
     * queue. It returns early if the session token is invalid or no id is known yet, so calling it
     * again once both hold sends the id.
     */
    public void reportClientId() {
        if (!UserSession.instance.isTokenValid()) {
            return;
        }
        if (clientId.isEmpty()) {
            return;
        }
        // The response goes to NoReceiverJsonEvent, and nothing in this class reads it.
        JsonEventRequest request = new JsonEventRequest<>(new Object(), NoReceiverJsonEvent.class);
        RequestData data = request.getRequestData();
        data.setRequestUrl(ApiUrls.setUserClientIdUrl);
        data.addPostData("clientId", clientId);
        request.enqueue();
    }

    @Override
    public void onRegisterSuccess(String _app, String _regId) {
        AppLog.v("PushEventImpl", "onRegisterSuccess: %s %s", _app, _regId);
        // The regId argument becomes clientId; the regId field is left unchanged.
        clientId = _regId;
        reportClientId();
    }

    @Override
    public void onRegisterFail(String msg) {
        AppLog.v("PushEventImpl", "onRegisterFail: %s %s", msg, "");
    }

    @Override
    public void onNotificationArrived(String title, String payload) {
        AppLog.v("PushEventImpl", "onNotificationArrived: %s %s", title, payload);
    }

    @Override
    public void onNotificationClickData(String title, String payload) {
        AppLog.v("PushEventImpl", "onNotificationClickData: %s %s", title, payload);
    }

    @Override
    public void onPassThroughMessage(String title, String payload) {
        AppLog.v("PushEventImpl", "onPassThroughMessage: %s %s", title, payload);
        // The context is the engine's current activity and is used only to start the launch
        // intent.
        Context context = AppEngine.getInstance().getActivity();

        JsonData data = JsonData.create(payload);
        // The payload is unwrapped twice, so the expected shape is
        // {"payload":{"params":{"cTime":...}}}.
        data = JsonData.create(data.optJson("payload"));

        JsonData event = data.optJson("params");
        String cTime = event.optString("cTime");
        if(!TextUtils.isEmpty(cTime)) {
            try {
                // 消息时间在90秒以内，才启动APP
                long lastTime = Long.parseLong(cTime);
                // cTime is compared as epoch milliseconds. Example: cTime 1,000,000 and now
                // 1,085,000 gives 85,000 ≤ 90,000, so the app launches; at 1,095,000 it does not.
                // A cTime in the future gives a negative difference and also launches.
                if (System.currentTimeMillis() - lastTime <= 90 * 1000) {
                    Intent intent = new Intent(context, LaunchActivity.class);
                    // CLEAR_TOP removes activities above an existing LaunchActivity, and NEW_TASK
                    // starts it in a new task where needed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Any failure, such as a non-numeric cTime, is printed and the message is dropped.
                e.printStackTrace();
            }
        }
    }
}
