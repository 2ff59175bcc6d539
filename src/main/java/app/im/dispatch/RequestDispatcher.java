/*
 * Sends the message and turns the sender's outcome into the next status, 5 on success or 6 on
 * failure, before re-entering StatusEvolver.
 */
package app.im.dispatch;

import androidx.annotation.NonNull;

import app.async.SupplierConsumerKtKt;
import app.functional.ResultCallback;
import app.im.request2.MessageRequest;
import message.AppMessage;
import app.message.query.MessageSender;
import app.profile.listener.RoomChatUsersUpdater;

public class RequestDispatcher implements StatusHandler {

	@Override
	public final void dispatch(MessageRequest messageRequest) {
		// The error path keeps the exception on the request and the success path keeps the
		// returned AppMessage, so later handlers can read them.
		ResultCallback callback = new ResultCallback() {
			@Override
			public final void onError(@NonNull Throwable exception) {
				messageRequest.mException = exception;
				messageRequest.pendingMessage.status = 6;
				StatusEvolver.evolveToNextStatus(messageRequest);
			}

			@Override
			public final void onSuccess(@NonNull Object value) {
				AppMessage message = (AppMessage) value;
				messageRequest.mSuccessMessage = message;
				messageRequest.pendingMessage.status = 5;
				StatusEvolver.evolveToNextStatus(messageRequest);
			}
		};
		SupplierConsumerKtKt.bind(
				new RoomChatUsersUpdater(this, messageRequest),
				new MessageSender(this, messageRequest, callback)
		);
	}

	/**
	 * 模板方法
	 */
	public MessageRequest getRequest(MessageRequest request) {
		// Returns its argument unchanged; the class is not final, so a subclass can override this.
		return request;
	}
}
