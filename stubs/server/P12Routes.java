/*
 * Stand-in endpoints of part P12 (push): the FCM registration token the app hands over
 * (trackingimpl.DefaultTracker.onNewToken; before sign-in too, so the user may be absent) and the
 * state reports of FCM messages by message id. Both are kept in Store.pushReports as received.
 */
package server;

import java.util.Map;

public final class P12Routes {
    private P12Routes() {
    }

    public static void register(StandInServer s) {
        s.route("/api/push/fcm-set-user-registrationToken", Route.Auth.NONE,
                c -> report(c, Json.obj("registrationToken", c.require("registrationToken"))));
        s.route("/api/push/fcm/callback/process-callback", Route.Auth.NONE,
                c -> report(c, Json.obj("messageId", c.require("messageId"), "status", c.require("status"))));
    }

    private static Object report(Call c, Map<String, Object> row) {
        row.put("uid", c.user == null ? "" : c.user.id);
        c.store.pushReports.add(row);
        return Json.obj();
    }
}
