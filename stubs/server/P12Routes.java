/*
 * Stand-in endpoints of part P12 (push): the FCM registration token the app hands over
 * (trackingimpl.DefaultTracker.onNewToken; before sign-in too, so the user may be absent) and the
 * state reports of FCM messages by message id. Both are kept in Store.pushReports as received.
 * Test-only /standin/server-push sends a server push event to a user over the IM link (StandInServer.imLink).
 */
package server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class P12Routes {
    private P12Routes() {
    }

    public static void register(StandInServer s) {
        s.route("/api/push/fcm-set-user-registrationToken", Route.Auth.NONE,
                c -> report(c, Json.obj("registrationToken", c.require("registrationToken"))));
        s.route("/api/push/fcm/callback/process-callback", Route.Auth.NONE,
                c -> report(c, Json.obj("messageId", c.require("messageId"), "status", c.require("status"))));
        // Test-only: one server push event (a JSON object whose "key" names the push) sent to uid over IM,
        // as the server's pushes go: a broadcast message {"type":"serverPush","data":{"eventList":[event]}};
        // delivered tells whether uid's IM account was online to take it.
        s.route("/standin/server-push", Route.Auth.NONE, c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> event = (Map<String, Object>) Json.parse(c.require("event"));
            event.putIfAbsent("id", "push-" + PUSH_IDS.incrementAndGet());
            event.putIfAbsent("timestamp", System.currentTimeMillis());
            StandInServer.ImLink link = StandInServer.imLink;
            if (link == null) throw new ApiError(ApiError.NOT_FOUND, "no IM link");
            boolean delivered = link.broadcast(c.require("uid"), Json.write(Json.obj("type", "serverPush",
                    "data", Json.obj("eventList", List.of(event)))));
            return Json.obj("id", event.get("id"), "delivered", delivered);
        });
    }

    private static final AtomicLong PUSH_IDS = new AtomicLong();

    private static Object report(Call c, Map<String, Object> row) {
        row.put("uid", c.user == null ? "" : c.user.id);
        c.store.pushReports.add(row);
        return Json.obj();
    }
}
