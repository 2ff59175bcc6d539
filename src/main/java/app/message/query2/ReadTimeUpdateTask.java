/*
 * Under the shared tracker's lock, each action request in the list is handled in turn. Its chat's
 * latest time is kept in the tracker, its chat and time are passed to the consumer, and a
 * ReadStateDbTask for that chat and time is queued under the sender uid.
 */
package app.message.query2;

import java.util.List;

import consumer.ReadTimeConsumer;
import dbtask.DbTasks;
import app.message.ActionRequest;

public final class ReadTimeUpdateTask implements Runnable {
    public final RefreshTracker chatSyncState;
    public final String senderUid;
    public final ReadTimeConsumer consumer;
    public final List messages;

    public ReadTimeUpdateTask(RefreshTracker chatSyncState, String senderUid, ReadTimeConsumer consumer, List list) {
        this.chatSyncState = chatSyncState;
        this.senderUid = senderUid;
        this.consumer = consumer;
        this.messages = list;
    }

    @Override
    public final void run() {
        synchronized (this.chatSyncState.lock) {
            for (ActionRequest actionRequest : (List<ActionRequest>) this.messages) {
                String key = actionRequest.chatId;
                long timestamp = actionRequest.time;
                Long lastTimestamp = this.chatSyncState.timestamps.get(key);
                // Keeps a per-chat maximum: a stored 100 with an incoming 80 stays 100, while 120
                // replaces it. The consumer and the database task still get each request's own
                // time.
                if (lastTimestamp == null || lastTimestamp < timestamp) {
                    this.chatSyncState.timestamps.put(key, timestamp);
                }
                this.consumer.accept(actionRequest.chatId, actionRequest.time);
                DbTasks.post(this.senderUid, new ReadStateDbTask(this.chatSyncState, actionRequest.chatId, this.senderUid, actionRequest.time));
            }
        }
    }
}
