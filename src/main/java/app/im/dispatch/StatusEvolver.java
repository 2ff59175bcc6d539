/*
 * Routes a request to the shared handler for its current status; handlers change the status and
 * call back here, which drives the request from stage to stage until no handler matches.
 */
package app.im.dispatch;

import com.android.billingclient.api.AppLog;
import app.chat.ban.ChatMediaUploader;

import app.message.status.FailedStatusHandler;
import app.im.request2.MessageRequest;
import app.message.FailureCodes;
import app.message.status.SuccessStatusHandler;

public final class StatusEvolver {

	public static ImStatusManager ImStatusManagerInstance = new ImStatusManager();
	public static ChatMediaUploader loginStatusHandler = new ChatMediaUploader();
	public static RequestDispatcher requestStatusHandler = new RequestDispatcher();
	public static SuccessStatusHandler disconnectStatusHandler = new SuccessStatusHandler();
	public static FailedStatusHandler defaultStatusHandler = new FailedStatusHandler();

	/**
	 * 处理message状态
	 */
	public static void evolveToNextStatus(MessageRequest messageRequest) {
		AppLog.v("==>lib-im", "evolveToNextStatus: %s", messageRequest);
		StatusHandler handler = null;
		int status = messageRequest.pendingMessage.status;
		// Checks run in order, so 0, 1, 3 and 5 go to their handlers before the failure-code set
		// is consulted; a status in none of them leaves the request where it is.
		if (status == 0) {
			handler = ImStatusManagerInstance;
		} else if (status == 1) {
			handler = loginStatusHandler;
		} else if (status == 3) {
			handler = requestStatusHandler;
		} else if (status == 5) {
			handler = disconnectStatusHandler;
		} else if (FailureCodes.failureCodes.contains(status)) {
			handler = defaultStatusHandler;
		}
		if (handler != null) {
			handler.dispatch(messageRequest);
		}
	}
}
