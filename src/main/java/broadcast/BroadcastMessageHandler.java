package broadcast;

import android.text.TextUtils;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.JsonData;

import app.event.EventStore;
import app.functional.EventHandler;
import imclient.ImClient;

/**
 * Handles the content of each NIM broadcast message (obreria.BroadcastMessageObserver hands it
 * over): a "serverPush" payload carries server push events in data.eventList, each handed to the
 * push event store in list order (EventStore parses it into its push action and runs it). Other
 * payloads are dropped.
 */
public final class BroadcastMessageHandler implements EventHandler<String> {
    /** The IM manager's message callback start-up passes. */
    public final ImClient.MessageSink provider;

    public BroadcastMessageHandler(ImClient.MessageSink provider) {
        this.provider = provider;
    }

    @Override
    public void onEvent(String content) {
        JsonData json = JsonData.create(content);
        if (!TextUtils.equals(json.optString("type"), "serverPush")) {
            return;
        }
        JsonData eventList = json.optJson("data").optJson("eventList");
        EventStore store = EventStore.instance;
        // One batch is handled as a unit against other threads holding the store.
        synchronized (store) {
            if (eventList.length() > 0) {
                AppLog.v("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "processEventList: %s", eventList);
                for (JsonData item : eventList.toList()) {
                    store.handleData(item);
                }
            }
        }
    }
}
