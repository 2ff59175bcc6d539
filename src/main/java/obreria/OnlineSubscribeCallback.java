/*
 * Completion callback for a subscription to users' online events. It only logs the result code and
 * the comma-joined user ids, and ignores the result object and any exception.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

import java.util.List;

import android.text.TextUtils;

public final class OnlineSubscribeCallback extends RequestCallbackWrapper {

    public final List<String> users;

    public OnlineSubscribeCallback(List<String> users) {
        this.users = users;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        AppLog.info("NimProxy", "subscribeUserOnlineEvent() code=%s, list=%s", code, TextUtils.join(",", users));
    }
}
