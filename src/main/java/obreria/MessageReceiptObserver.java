/*
 * Handles batches of message read receipts. It builds one log line that describes every receipt in
 * the list, then hands the whole list and the event handler to a read-message task run through the
 * task executor.
 */
package obreria;

import androidx.camera.camera2.internal.ReadMessageTask;
import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import app.functional.EventHandler;
import app.im.bridge.ImMessageConverter;
import app.threadmonitor.TaskExecutor;

import java.io.Serializable;
import java.util.List;

public final class MessageReceiptObserver
        implements Observer<List<MessageReceipt>>, Serializable {
    public final EventHandler handler;

    public MessageReceiptObserver(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final void onEvent(List<MessageReceipt> receipts) {
        List<MessageReceipt> receipt2 = receipts;

        String text;
        EventHandler eventHandler = this.handler;

        text = "NimProxy";
        Object logLevelname = text;
        String tag = ImMessageConverter.devEnv;
        // Collects one entry per receipt, each followed by a space.
        StringBuilder stringBuilder = new StringBuilder();
        for (MessageReceipt receipt : receipt2) {
            StringBuilder entry = new StringBuilder();
            text = "MessageReceipt";
            // Each entry reads like MessageReceipt{getSessionId=abc, getServerTime=1700}, built
            // from the receipt's session id and time.
            Object value = entry.append(text)
                    .append('{')
                    .append("getSessionId")
                    .append('=')
                    .append(receipt.getSessionId()).append(", ")
                    .append("getServerTime")
                    .append('=')
                    .append(receipt.getTime()).append('}')
                    .toString();
            stringBuilder.append(value).append(" ");
        }

        // The trim drops the trailing space, and an empty list logs an empty string.
        AnalyticsLogger.d("==>lib-im", "%s observeMessageReceipt %s", logLevelname, stringBuilder.toString().trim());
        // The received list itself is passed on, not the text built above.
        TaskExecutor.execute(new ReadMessageTask(receipt2, eventHandler));
    }
}
