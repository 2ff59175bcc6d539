/*
 * Holds a chat id together with a numeric time value; both fields are final and set once by the
 * constructor.
 */
package app.message;

public final class ActionRequest {

    public final String chatId;
    public final long time;

    public ActionRequest(String chatId, long time) {
        this.chatId = chatId;
        this.time = time;
    }

    @Override
    public final String toString() {
        return "AppMessageReceipt{" +
                "chatId='" + chatId + '\'' +
                ", time=" + time +
                '}';
    }
}
