/*
 * Handles the reply to a NIM query for messages by uuid. It logs the uuid, the code, a text
 * description of the returned messages and any exception. Then it tells the caller whether
 * anything was found, passing the first message and an exception built from the code.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.List;

public final class QueryMessageCallback extends RequestCallbackWrapper {

    public final app.im.chat.ResultCallback callback;
    public final String uuid;

    public QueryMessageCallback(String uuid, app.im.chat.ResultCallback callback) {
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        List list = (List) result;
        String defaultDescription = app.im.bridge.ImMessageConverter.devEnv;
        String description;
        if (app.util5.CollectionUtils.isNullOrEmpty(list)) {
            SimpleDateFormat dateFormat = app.util.StringUtils.DATE_FORMAT;
            description = "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (IMMessage message : (List<IMMessage>) list) {
                builder.append(app.im.bridge.ImMessageConverter.describe(message));
                builder.append(" ");
            }
            description = builder.toString().trim();
        }
        AppLog.v("==>lib-im",
                "%s queryMessageListByUuid %s %s %s %s",
                "NimProxy",
                uuid, code,
                description, exception);
        // An empty or null list counts as failure and gives a null first message; the exception
        // from toException is passed in either case.
        boolean success = !app.util5.CollectionUtils.isNullOrEmpty(list);
        IMMessage firstMessage = app.util5.CollectionUtils.isNullOrEmpty(list) ? null : (IMMessage) list.get(0);
        callback.onResult(success, firstMessage,
                com.obvovik.im.client.proxy.nim.NimProxy.toException(code, exception));
    }
}
