/*
 * Fails a request with status 12 when its chat token has no chat id, after first trying to resolve
 * one from the uid.
 */
package app.im.dispatch;

import android.text.TextUtils;

import app.im.chat.ChatToken;
import app.im.request2.MessageRequest;
import app.message.query2.ConversationManager;

public final class LoginStatusHandler implements ImStatusManager.RequestHandler {

	public static final LoginStatusHandler INSTANCE = new LoginStatusHandler();

	@Override
	public final void dispatch(MessageRequest messageRequest) {
		ChatToken token = messageRequest.pendingMessage.chatToken;
		if (!token.hasChatId() && !TextUtils.isEmpty(token.getUid())) {
			ConversationManager.INSTANCE.ensureConversationByUid(token.getUid(), messageRequest.mFromType);
		}
		// Checked again after the lookup, so only a token that still lacks a chat id is failed.
		if (!token.hasChatId()) {
			messageRequest.pendingMessage.status = 12;
		}
	}
}
