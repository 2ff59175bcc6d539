/*
 * Stand-in endpoints of part P12 (push): the FCM registration token the app hands over
 * (trackingimpl.DefaultTracker.onNewToken; before sign-in too, so the user may be absent) and the
 * state reports of FCM messages by message id. Both are kept in Store.pushReports as received.
 * Server pushes go to the app over IM (StandInServer.imPush): a "serverPush" payload whose eventList
 * items the app runs by their key (test-only /standin/lock-chat: the caller locks uid's chat with
 * them, and uid's app gets the "forbidUserChat" push of the lock-pay page).
 */
package server;

import java.util.List;
import java.util.Map;

public final class P12Routes {
    private P12Routes() {
    }

    public static void register(StandInServer s) {
        s.route("/api/push/fcm-set-user-registrationToken", Route.Auth.NONE,
                c -> report(c, Json.obj("registrationToken", c.require("registrationToken"))));
        s.route("/api/push/fcm/callback/process-callback", Route.Auth.NONE,
                c -> report(c, Json.obj("messageId", c.require("messageId"), "status", c.require("status"))));
        s.route("/standin/lock-chat", Route.Auth.NONE, c -> {
            Store.User locked = c.me();
            Store.User u = c.store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            long now = System.currentTimeMillis();
            Map<String, Object> event = Json.obj("id", c.store.token(8), "key", "forbidUserChat", "timestamp", now,
                    "forbidType", "lockPay", "opportunity", "fullScreen", "forbidUrl", "", "user", locked.toJson(now));
            push(u.id, event);
            return event;
        });
    }

    /** Sends one server push event to uid's app over IM. */
    static void push(String uid, Map<String, Object> event) {
        StandInServer.imPush.accept(uid, Json.write(Json.obj("type", "serverPush", "data", Json.obj("eventList", List.of(event)))));
    }

    private static Object report(Call c, Map<String, Object> row) {
        row.put("uid", c.user == null ? "" : c.user.id);
        c.store.pushReports.add(row);
        return Json.obj();
    }
}
