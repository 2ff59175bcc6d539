/*
 * Wraps one outgoing AppMessage as a send request, copying its lantaren and chatroom flags and
 * holding outcome fields for the sent message, the error and the resend flag. enqueue() logs the
 * request and records the message id in CashPrizePush.pendingIds. It then pushes the request onto
 * ImClient's request queue and schedules StatusEvolver on TaskExecutor. Last, it hands the request
 * to the message data provider cast as MessageReceiver.
 */
package app.im.request2;

import com.android.billingclient.api.AnalyticsLogger;

import app.im.dispatch.StatusEvolver;
import app.message.query2.MessageReceiver;

import imclient.ImClient;

import app.message.query2.CashPrizePush;

import app.threadmonitor.TaskExecutor;

import message.AppMessage;

public final class MessageRequest {
    /**
     * Empty by default; in this class only toString reads it.
     */
    public String   mFromType = "";
    public boolean  mLantaRen, mCharRoom;

    public final AppMessage pendingMessage;
    public AppMessage mSuccessMessage;
    public Throwable mException;
    public boolean  mResend;

    public MessageRequest(AppMessage pendingMessage) {
        this.mLantaRen = pendingMessage.lantaren;
        this.mCharRoom = pendingMessage.chatroom;
        this.pendingMessage = pendingMessage;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MessageRequest{");
        sb.append("pendingMessage=").append(pendingMessage);
        sb.append(", mSuccessMessage=").append(mSuccessMessage);
        sb.append(", mException=").append(mException);
        sb.append(", mResend=").append(mResend);
        sb.append(", mTypeForLog='").append((String) null).append('\'');
        sb.append(", mFromType='").append(mFromType).append('\'');
        sb.append(", lantaren='").append(mCharRoom).append('\'');
        sb.append(", charroom=").append(mLantaRen);
        sb.append('}');
        return sb.toString();
    }

    /** The chat the pending message belongs to. */
    public final String getChatId() {
        return pendingMessage.chatToken.getChatId();
    }

    public final String getText() {
        return pendingMessage.payload.text;
    }

    public final void enqueue() {
        ImClient host = ImClient.instance;
        AnalyticsLogger.log("==>lib-im", "enqueueMessageRequest: %s", this);
        // remember the message id as pending before it is queued
        CashPrizePush push = CashPrizePush.INSTANCE;
        String id = pendingMessage.id;
        push.pendingIds.add(id);
        host.requestQueue.push(this);
        // the status machine runs off the caller's thread from status 0 (init)
        TaskExecutor.execute(() -> StatusEvolver.evolveToNextStatus(this));
        ((MessageReceiver) host.messageDataProvider).sendPendingMessage(this);
    }
}
