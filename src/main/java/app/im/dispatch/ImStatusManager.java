/*
 * Runs the first stage of a message request: the listed handlers check it in turn, and the first
 * that changes the pending message's status ends the round and passes the request back to
 * StatusEvolver; if none does, the status becomes 1 and it moves on. Failed login checks mark the
 * message with status 17.
 */
package app.im.dispatch;

import android.os.Bundle;

import com.android.billingclient.api.AppLog;
import com.obvovik.im.event.IMBeKickOutEvent;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import app.im.chat.ImReportLogger;
import app.im.request2.MessageRequest;
import imclient.ImClient;
import app.util.AnalyticsManager;

/**
 * 管理构造后的请求，进行状态分发
 */
public class ImStatusManager implements StatusHandler {

    /**
     * Handler order matters: the login wait runs first, then the chat id check, then
     * ChatSendGuard; elements are stored untyped and cast to RequestHandler in dispatch.
     */
    public final LinkedList listeners;

    public ImStatusManager() {
        LinkedList listeners = this.listeners = new LinkedList();
        listeners.add(DisconnectStatusHandler.INSTANCE);
        listeners.add(LoginStatusHandler.INSTANCE);
        listeners.add(new app.chat.ban.ChatSendGuard(this));
    }

    /**
     * Returns without touching the request when the client reports logined; count is the number of
     * one-second waits already done.
     */
    public static void checkLoginStatus(MessageRequest messageRequest, int count) {
        String status = ImClient.instance.getStatus();
        if (!status.equals("logined")) {
            if (status.equals("unlogin") || status.equals("logining") || status.equals("disconnected") || status.equals("connecting")) {
                AppLog.e("==>lib-im", "im status is not login, wait to login");
                ImReportLogger.logImMonitor("im status is not login, wait to login");
                // Counts 0 to 14 each sleep one second, so the request waits about 15 seconds
                // before the check with count 15 gives up and sets status 17.
                if (count < 15) {
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    checkLoginStatus(messageRequest, count + 1);
                } else {
                    AppLog.e("==>lib-im", "im status is not login, login fail");
                    ImReportLogger.logImMonitor("im status is not login, login fail");
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "login fail");
                    AnalyticsManager.getInstance().logEvent("im-status", bundle);
                    messageRequest.pendingMessage.status = 17;
                }
            } else if (status.equals("server_kick_out") || status.equals("kick_by_other_client")) {
                (new IMBeKickOutEvent(status)).post();
                messageRequest.pendingMessage.status = 17;
                AppLog.e("==>lib-im", "im status is kick out");
                ImReportLogger.logImMonitor("im status is kick out");
            } else {
                AppLog.e("==>lib-im", "im status is not login and network invalid");
                ImReportLogger.logImMonitor("im status is not login and network invalid");
                messageRequest.pendingMessage.status = 17;
            }
        }
    }

    /**
     * 依次交给各处理器检查，状态一旦改变就进入下一状态；
     * 全部检查通过则把状态置为1
     */
    @Override
    public final void dispatch(MessageRequest messageRequest) {
        boolean isNext;
        // Captured once, so each handler's result is compared with the status before the whole
        // round, not with the previous handler's result.
        int oldStatus = messageRequest.pendingMessage.status;
        for (Object obj : this.listeners) {//调用handler处理消息，遍历所有的监听者
            RequestHandler requestHandler = (RequestHandler) obj;
            requestHandler.dispatch(messageRequest);
            if (oldStatus != messageRequest.pendingMessage.status) {
                isNext = true;
            } else {
                isNext = false;
            }
            if (isNext) {
                StatusEvolver.evolveToNextStatus(messageRequest);
                return;
            }
        }
        messageRequest.pendingMessage.status = 1;
        StatusEvolver.evolveToNextStatus(messageRequest);
    }

    public interface RequestHandler {
        void dispatch(MessageRequest request);
    }
}
