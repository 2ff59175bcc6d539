package pushcore;

/**
 * Told about the push channel's events: registration (the client id), notifications arriving and
 * clicked, and pass-through messages (app.push.PushEventHandler).
 */
public interface PushListener {

    void onRegisterSuccess(String channel, String clientId);

    void onRegisterFail(String channel);

    void onNotificationArrived(String channel, String content);

    void onNotificationClickData(String channel, String content);

    void onPassThroughMessage(String channel, String payload);
}
