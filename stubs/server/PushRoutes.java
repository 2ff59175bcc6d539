/*
 * Stand-in endpoints of push: the FCM registration token the app hands over
 * (trackingimpl.DefaultTracker.onNewToken; before sign-in too, so the user may be absent) and the
 * state reports of FCM messages by message id. Both are kept in Store.pushReports as received.
 * Test-only /standin/server-push sends a server push event to a user over the IM link (StandInServer.imLink);
 * /standin/lock-chat: the caller locks uid's chat with them, and uid's app gets the "forbidUserChat" push
 * of the lock-pay page; until uid pays, the IM service refuses uid's messages to the caller (imRefusal).
 * /standin/members-only-chat: the caller takes messages only from users who hold the chat privilege (VIP);
 * the IM service refuses any other sender's messages to the caller with 20021 (imRefusal), until that sender buys VIP.
 * /standin/video-match-call: the caller's video-match call rings uid ("receiveVideoMatch" push with the
 * caller's profile and preview video).
 */
package server;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class PushRoutes {
    private PushRoutes() {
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
            return Json.obj("id", event.get("id"), "delivered", push(c.require("uid"), event));
        });
        s.route("/standin/lock-chat", Route.Auth.NONE, c -> {
            Store.User locked = c.me();
            Store.User u = c.store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            synchronized (c.store) {
                c.store.chatLocks.computeIfAbsent(u.id, k -> new HashSet<>()).add(locked.id);
            }
            long now = System.currentTimeMillis();
            Map<String, Object> event = Json.obj("id", c.store.token(8), "key", "forbidUserChat", "timestamp", now,
                    "forbidType", "lockPay", "opportunity", "fullScreen", "forbidUrl", "", "user", locked.toJson(now));
            return Json.obj("delivered", push(u.id, event));
        });
        s.route("/standin/members-only-chat", Route.Auth.NONE, c -> {
            Store.User me = c.me();
            synchronized (c.store) {
                c.store.membersOnlyChat.add(me.id);
            }
            return Json.obj();
        });
        s.route("/standin/video-match-call", Route.Auth.NONE, c -> {
            Store.User caller = c.me();
            Store.User u = c.store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            long now = System.currentTimeMillis();
            Map<String, Object> from = caller.toJson(now);
            from.put("vipType", caller.isVip(now) ? "gold" : "");
            Map<String, Object> event = Json.obj("id", c.store.token(8), "key", "receiveVideoMatch", "timestamp", now,
                    "title", "Incoming call", "previewVideo", caller.profile.getOrDefault("video", ""),
                    "defaultTime", MATCH_RING_SECONDS, "fromUser", from);
            return Json.obj("delivered", push(u.id, event));
        });
    }

    /** Seconds a video-match call rings before it is missed. */
    static final int MATCH_RING_SECONDS = 15;

    /** The IM code of a message refused because the receiver locked the chat until the sender pays. */
    static final int CHAT_LOCKED = 20022;

    /** The IM code of a message refused because the receiver takes messages only from chat-privilege members. */
    static final int CHAT_PRIVILEGE_NEEDED = 20021;

    /**
     * The server's check of a message from one IM account to another, which the IM service asks before
     * delivering it: 0 lets it through, else the refusal code the sender's app gets.
     */
    public static int imRefusal(String from, String to) {
        StandInServer s = StandInServer.get();
        if (s == null) return 0;
        synchronized (s.store) {
            if (s.store.chatLocks.getOrDefault(from, Set.of()).contains(to)) return CHAT_LOCKED;
            Store.User sender = s.store.users.get(from);
            boolean member = sender != null && sender.isVip(System.currentTimeMillis());
            return s.store.membersOnlyChat.contains(to) && !member ? CHAT_PRIVILEGE_NEEDED : 0;
        }
    }

    /** Sends one server push event to uid's app over IM; false when uid's IM account is not online. */
    static boolean push(String uid, Map<String, Object> event) {
        StandInServer.ImLink link = StandInServer.imLink;
        if (link == null) throw new ApiError(ApiError.NOT_FOUND, "no IM link");
        return link.broadcast(uid, Json.write(Json.obj("type", "serverPush", "data", Json.obj("eventList", List.of(event)))));
    }

    private static final AtomicLong PUSH_IDS = new AtomicLong();

    private static Object report(Call c, Map<String, Object> row) {
        row.put("uid", c.user == null ? "" : c.user.id);
        c.store.pushReports.add(row);
        return Json.obj();
    }
}
