/*
 * Stand-in endpoints of IM: the IM token refresh (BaseImClient.refreshToken through
 * com.obvovik.im.data.EnsureTokenHandler). It hands out the signed-in user's IM credentials, the
 * IM account (the user id) and a token made once per user, which the app caches per vendor and
 * signs in to the NIM stand-in with (token.ImTokenInfo: account, token). Messages themselves go
 * through the NIM stand-in, not HTTP. State is kept per Store here, so Store.java stays untouched.
 * Also the chats the IM sessions belong to (com.obvovik.im.data.ConversationData): create-chat makes
 * (or finds) the one chat of the caller with toUid (Store.conversation), chat-info-list answers the
 * caller's chats by chat ids or group ids; each row is the chat as the caller sees it (the other user
 * in toUser, that user's IM account in toUserAccid, the caller's in userAccid), and whether a user is
 * in a party room now (query-user-in-lantaren, the conversation list's room marks).
 */
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ImRoutes {
    private ImRoutes() {
    }

    /** IM tokens by user id, one table per Store. */
    private static final Map<Store, Map<String, String>> TOKENS = Collections.synchronizedMap(new WeakHashMap<>());
    /** How each chat was made (create-chat's createFrom), by chat id, one table per Store. */
    private static final Map<Store, Map<String, String>> CREATED_FROM = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- IM token (BaseImClient.refreshToken: EnsureTokenHandler stores data as the vendor's token)
        s.route("/api/im/token-refresh", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, String> tokens = TOKENS.computeIfAbsent(store, k -> new ConcurrentHashMap<>());
            String token = tokens.computeIfAbsent(me.id, k -> newToken());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account", me.id);
            m.put("token", token);
            return m;
        });

        // ---- chats (ConversationData.fetchConversationByFuid / requestConversationList)
        s.route("/api/polaris/create-chat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User to = store.users.get(c.require("toUid"));
            if (to == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            if (to.id.equals(me.id)) throw new ApiError(ApiError.BAD_PARAM, "a chat with oneself");
            if (store.isBlocked(me.id, to.id)) throw new ApiError(ApiError.REFUSED, "blocked");
            long now = System.currentTimeMillis();
            Store.Conversation chat = store.conversation(me.id, to.id, now);
            CREATED_FROM.computeIfAbsent(store, k -> new ConcurrentHashMap<>())
                    .putIfAbsent(chat.id, c.str("createFrom", ""));
            return chatRow(store, chat, me, now);
        });
        s.route("/api/polaris/chat-info-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            long now = System.currentTimeMillis();
            List<Object> rows = new ArrayList<>();
            // 1:1 chats have no IM group, so groupIds find none of them.
            for (String chatId : c.str("chatIds", "").split(",")) {
                Store.Conversation chat = store.conversations.get(chatId.trim());
                if (chat != null && chat.members.contains(me.id)) rows.add(chatRow(store, chat, me, now));
            }
            return rows;
        });

        // ---- which of these users are in an open party room now: uid -> room id
        s.route("/api/polaris/voice-room-share/query-user-in-lantaren", Route.Auth.USER, c -> {
            Map<String, Object> in = new LinkedHashMap<>();
            for (String uid : c.str("userIds", "").split(",")) {
                for (PartyRoomRoutes.VoiceRoom room : store.voiceRooms.values()) {
                    if (room.open && room.members.contains(uid.trim())) in.put(uid.trim(), room.id);
                }
            }
            return Json.obj("uidAndRoomId", in);
        });
    }

    /** A chat as [me] sees it (CallbackDispatcher.CONVERSATION_PARSER and ConversationData read these keys). */
    private static Map<String, Object> chatRow(Store store, Store.Conversation chat, Store.User me, long now) {
        String otherId = chat.members.get(0).equals(me.id) ? chat.members.get(1) : chat.members.get(0);
        Store.User other = store.users.get(otherId);
        Map<String, Object> toUser = other.toJson(now);
        toUser.put("uid", other.id);
        toUser.put("depthLevel", 0);
        toUser.put("depthStatus", 0);
        toUser.put("nameColor", false);
        Map<String, String> from = CREATED_FROM.get(store);
        return Json.obj("chatId", chat.id, "type", "SINGLE", "userAccid", me.id, "toUserAccid", other.id,
                "groupId", "", "name", "", "icon", "", "toUser", toUser, "ext", Json.obj(), "status", 0,
                "createFrom", from == null ? "" : from.getOrDefault(chat.id, ""), "rb", false,
                "onlineInfo", Json.obj("online", other.online), "createTime", chat.createdAt);
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
