/*
 * Stand-in endpoints of voice party rooms ("LantaRen": lobby lists, create/edit a room, enter and
 * leave, seats and the mic queue, admins, kicks, following a room owner, sharing a room). State lives in
 * Store.voiceRooms / Store.roomFollows / Store.roomShares. The JSON follows what the app parses:
 * RoomEvent {room: Room{roomInfo, seatList, ownerInfo, downSeatInfo, selfInfo, roomOwnerId, officialRoom}},
 * RoomItem for the lists, GetInRoomCheckEvent, ChatroomEnterEvent (RoomInitData: chatroom{name, chatId,
 * imRoomId, chatroomId}), RoomQueue (extension{identity, state}, waitList, selfInfo), RoomAdminListEvent.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PartyRoomRoutes {
    private PartyRoomRoutes() {
    }

    /** Seats of a room (seat 0 is the owner's). */
    static final int SEATS = 8;
    static final String MIC_QUEUE = "MIC_MODE_QUEUE";
    static final String MIC_FREE = "MIC_MODE_FREEDOM";

    /** One voice room. */
    public static final class VoiceRoom {
        public String id;
        public long number;
        public String ownerId;
        public String name = "";
        public String icon = "";
        public String announcement = "";
        public String tag = "";
        public String micMode = MIC_QUEUE;
        public String channelId;
        public String imRoomId;
        public boolean open = true;
        public long createdAt;
        public long lastOpenTime;
        /** uid on each seat, or null. */
        public final String[] seats = new String[SEATS];
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> admins = new LinkedHashSet<>();
        public final Set<String> selfMuted = new LinkedHashSet<>();
        public final Set<String> banned = new LinkedHashSet<>();
        public final List<String> waitQueue = new ArrayList<>();
        public final Set<String> invited = new LinkedHashSet<>();
        public final Set<String> kicked = new LinkedHashSet<>();

        String role(String uid) {
            if (uid.equals(ownerId)) return "owner";
            if (admins.contains(uid)) return "administrator";
            return "member";
        }

        boolean canManage(String uid) {
            return uid.equals(ownerId) || admins.contains(uid);
        }

        int seatOf(String uid) {
            for (int i = 0; i < SEATS; i++) {
                if (uid.equals(seats[i])) return i;
            }
            return -1;
        }

        void leaveSeat(String uid) {
            int i = seatOf(uid);
            if (i >= 0) seats[i] = null;
        }
    }

    static final String[][] TAGS = {
            {"CHAT", "Chat"}, {"MUSIC", "Music"}, {"GAME", "Game"}, {"FRIENDS", "Make friends"}, {"STORY", "Stories"}};

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- room tags (RoomTagsEvent: tag[{name, desc}])
        s.route("/api/polaris/room/room-tag", Route.Auth.USER, c -> {
            List<Object> tags = new ArrayList<>();
            for (String[] t : TAGS) tags.add(Json.obj("name", t[0], "desc", t[1]));
            return Json.obj("tag", tags);
        });

        // ---- create (no roomId, or the caller's own room) or edit a room: name, tag, announcement, mode
        s.route("/api/polaris/room/operation-room", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room;
            if (c.has("roomId")) {
                room = room(store, c.str("roomId"));
                if (!room.canManage(me.id)) throw new ApiError(ApiError.REFUSED, "only the owner or an admin can edit the room");
            } else {
                room = ownRoom(store, me.id);
                if (room == null) room = newRoom(store, me);
            }
            if (c.has("name")) room.name = c.str("name");
            if (c.has("tag")) room.tag = c.str("tag");
            if (c.params.containsKey("announcement")) room.announcement = c.str("announcement");
            if (c.has("mode")) {
                String mode = c.str("mode");
                if (!MIC_QUEUE.equals(mode) && !MIC_FREE.equals(mode)) throw new ApiError(ApiError.BAD_PARAM, "unknown mic mode");
                room.micMode = mode;
            }
            room.open = true;
            return Json.obj("roomInfo", roomInfo(room), "roomId", room.id);
        });

        // ---- lobby lists (start, num): popular = open rooms by members; following = rooms of followed owners
        s.route("/api/polaris/room/room-list", Route.Auth.USER, c -> roomList(c, store, false));
        s.route("/api/polaris/room-focus-on/focus-on-list", Route.Auth.USER, c -> roomList(c, store, true));

        // ---- before entering: may the caller enter (roomId, from)?
        s.route("/api/polaris/room/check-join-room-permission", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            boolean permitted = room.open && !room.kicked.contains(me.id);
            String toast = !room.open ? "The room is closed" : room.kicked.contains(me.id) ? "You were removed from this room" : "";
            return Json.obj("permitted", permitted, "toast", toast, "roomId", room.id,
                    "agoraToken", permitted ? rtcToken(room, me.id) : "", "channelId", room.channelId,
                    "rtcChannel", 1, "chatroomId", room.imRoomId);
        });

        // ---- enter: the caller becomes a member; the whole room as the caller sees it
        s.route("/api/polaris/room/get-all-room-info", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            if (room.kicked.contains(me.id)) throw new ApiError(ApiError.REFUSED, "You were removed from this room");
            if (!room.open && !me.id.equals(room.ownerId)) throw new ApiError(ApiError.REFUSED, "The room is closed");
            room.members.add(me.id);
            if (me.id.equals(room.ownerId)) {
                room.open = true;
                room.lastOpenTime = System.currentTimeMillis();
            }
            return Json.obj("room", roomJson(store, room, me.id), "ruleText", "",
                    "curUser", me.toJson(System.currentTimeMillis()));
        });

        s.route("/api/polaris/room/room-with-token", Route.Auth.USER, c -> {
            VoiceRoom room = room(store, c.require("roomId"));
            return Json.obj("agoraToken", rtcToken(room, c.me().id), "channelId", room.channelId);
        });

        s.route("/api/polaris/room/enter-chatroom", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            // The screen enters the chat room alongside the room info (get-all-room-info): it enters the room too.
            if (room.kicked.contains(me.id)) throw new ApiError(ApiError.REFUSED, "You were removed from this room");
            room.members.add(me.id);
            return Json.obj(
                    "chatroom", Json.obj("name", room.name, "chatId", "room_" + room.id, "imRoomId", room.imRoomId,
                            "chatroomId", room.imRoomId),
                    "user", me.toJson(System.currentTimeMillis()),
                    "vipInfo", me.vipInfo(System.currentTimeMillis()),
                    "adminStatus", room.canManage(me.id));
        });

        // ---- before leaving: what the exit dialog shows; the owner and followers of the owner get other
        // open rooms to go on to ("recommend"), others the choice to follow ("focusOn")
        s.route("/api/polaris/exit-room-dialog/show-dialog", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            Set<String> follows = store.roomFollows.get(me.id);
            boolean recommend = me.id.equals(room.ownerId) || (follows != null && follows.contains(room.ownerId));
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (VoiceRoom r : store.voiceRooms.values()) {
                if (r.open && r != room && list.size() < 5) list.add(roomItem(store, r, "recommend", now));
            }
            return Json.obj("showDialog", room.members.contains(me.id), "showType", recommend ? "recommend" : "focusOn",
                    "focusOnUid", room.ownerId, "recommendList", list);
        });

        s.route("/api/polaris/room/exit-room", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            room.members.remove(me.id);
            room.leaveSeat(me.id);
            room.waitQueue.remove(me.id);
            room.invited.remove(me.id);
            if (me.id.equals(room.ownerId)) room.open = false;
            return Json.obj("result", true);
        });

        // ---- seats: take one (seatNum, or the first free); in queue mode others join the wait queue
        s.route("/api/polaris/room/set-seat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            if (room.seatOf(me.id) < 0) {
                boolean direct = room.canManage(me.id) || MIC_FREE.equals(room.micMode) || room.invited.remove(me.id);
                if (direct) {
                    takeSeat(room, me.id, (int) c.num("seatNum", -1));
                } else if (!room.waitQueue.contains(me.id)) {
                    room.waitQueue.add(me.id);
                }
            }
            return Json.obj("roomInfo", roomJson(store, room, me.id));
        });

        s.route("/api/polaris/room/down-seat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            room.leaveSeat(me.id);
            return Json.obj("roomInfo", roomJson(store, room, me.id));
        });

        s.route("/api/polaris/room/wait-room-queue", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            return queueJson(store, room, me.id);
        });

        // ---- owner/admin answers a queued request (agree/accept) or drops it (refuse/reject/cancel)
        s.route("/api/polaris/room/modify-set-seat-queue", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            String target = c.require("userId");
            String action = c.require("action").toLowerCase();
            boolean self = target.equals(me.id);
            if (!self && !room.canManage(me.id)) throw new ApiError(ApiError.REFUSED, "only the owner or an admin can answer");
            if (!room.waitQueue.contains(target)) throw new ApiError(ApiError.NOT_FOUND, "not in the queue");
            switch (action) {
                case "agree": case "accept": case "pass": case "allow": case "enable":
                    if (self) throw new ApiError(ApiError.REFUSED, "only the owner or an admin can answer");
                    room.waitQueue.remove(target);
                    takeSeat(room, target, -1);
                    break;
                case "refuse": case "reject": case "deny": case "cancel": case "remove": case "disable":
                    room.waitQueue.remove(target);
                    break;
                default:
                    throw new ApiError(ApiError.BAD_PARAM, "unknown action");
            }
            return queueJson(store, room, me.id);
        });

        s.route("/api/polaris/room/invite-set-seat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            String target = c.require("userId");
            if (!room.canManage(me.id)) throw new ApiError(ApiError.REFUSED, "only the owner or an admin can invite");
            if (!room.members.contains(target)) throw new ApiError(ApiError.NOT_FOUND, "the user is not in the room");
            room.invited.add(target);
            return Json.obj("roomInfo", roomJson(store, room, me.id));
        });

        s.route("/api/polaris/room/confirm-invite-set-seat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            if (!room.invited.remove(me.id)) throw new ApiError(ApiError.REFUSED, "no invitation");
            room.waitQueue.remove(me.id);
            takeSeat(room, me.id, -1);
            return Json.obj("roomInfo", roomJson(store, room, me.id));
        });

        s.route("/api/polaris/room/refuse-invite-set-seat", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            room.invited.remove(me.id);
            return Json.obj("result", true);
        });

        // ---- mute: a user mutes themself; owner/admin mutes someone else (ban)
        s.route("/api/polaris/room/mute-self-voice", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            String target = c.str("userId", me.id);
            boolean mute = c.bool("mute", true);
            if (target.equals(me.id)) {
                if (mute) room.selfMuted.add(me.id); else room.selfMuted.remove(me.id);
            } else {
                if (!room.canManage(me.id)) throw new ApiError(ApiError.REFUSED, "only the owner or an admin can mute others");
                if (mute) room.banned.add(target); else room.banned.remove(target);
            }
            return Json.obj("roomInfo", roomJson(store, room, me.id));
        });

        s.route("/api/polaris/room/kick-out-room", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            String target = c.require("userId");
            if (!room.canManage(me.id) || target.equals(room.ownerId)
                    || (room.admins.contains(target) && !me.id.equals(room.ownerId))) {
                throw new ApiError(ApiError.REFUSED, "you cannot remove this user");
            }
            room.members.remove(target);
            room.leaveSeat(target);
            room.waitQueue.remove(target);
            room.kicked.add(target);
            return Json.obj("result", true);
        });

        // ---- admins
        s.route("/api/polaris/room/query-all-admin", Route.Auth.USER, c -> {
            VoiceRoom room = room(store, c.require("roomId"));
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (String uid : room.admins) {
                Store.User u = store.users.get(uid);
                if (u != null) list.add(u.toJson(now));
            }
            return Json.obj("administrators", list);
        });

        s.route("/api/polaris/room/setup-room-role", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            if (!me.id.equals(room.ownerId)) throw new ApiError(ApiError.REFUSED, "only the owner can set roles");
            String target = c.require("userId");
            if (target.equals(room.ownerId)) throw new ApiError(ApiError.REFUSED, "the owner's role cannot change");
            String role = c.require("role");
            if ("administrator".equals(role)) room.admins.add(target);
            else if ("member".equals(role) || "audience".equals(role)) room.admins.remove(target);
            else throw new ApiError(ApiError.BAD_PARAM, "unknown role");
            return Json.obj("room", roomJson(store, room, me.id));
        });

        // ---- following a room owner (userId)
        s.route("/api/polaris/room-focus-on/focus-on", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String target = c.require("userId");
            if (!store.users.containsKey(target)) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            store.roomFollows.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(target);
            return Json.obj("status", "focus");
        });
        s.route("/api/polaris/room-focus-on/cancel-focus", Route.Auth.USER, c -> {
            Set<String> set = store.roomFollows.get(c.me().id);
            if (set != null) set.remove(c.require("userId"));
            return Json.obj("status", "unfocus");
        });
        s.route("/api/polaris/room-focus-on/focus-status", Route.Auth.USER, c -> {
            Set<String> set = store.roomFollows.get(c.me().id);
            return Json.obj("status", set != null && set.contains(c.require("userId")) ? "focus" : "unfocus");
        });

        // ---- sharing a room with friends
        s.route("/api/polaris/voice-room-share/share-to-friend", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = room(store, c.require("roomId"));
            List<String> to = c.list("toUids");
            if (to.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "missing parameter: toUids");
            long now = System.currentTimeMillis();
            Set<String> shared = store.roomShares.computeIfAbsent(room.id + "/" + me.id, k -> new LinkedHashSet<>());
            for (String uid : to) {
                if (!store.users.containsKey(uid)) continue;
                shared.add(uid);
                Store.Conversation conv = store.conversation(me.id, uid, now);
                conv.messages.add(Json.obj("from", me.id, "type", "lantaRenShare", "roomId", room.id,
                        "roomName", room.name, "time", now));
            }
            return true;
        });
        // ---- users one can share a room with (RoomSharedListEntity: shareUsers), by type: friends = mutual likes,
        // following = users the caller likes, followers = users who like the caller; blocked pairs are left out
        s.route("/api/polaris/voice-room-share/share-friend-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String type = c.str("type", "friends");
            if (!type.equals("friends") && !type.equals("following") && !type.equals("followers")) {
                throw new ApiError(ApiError.BAD_PARAM, "unknown share list type");
            }
            List<Object> users = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Store.User u : store.users.values()) {
                if (u.id.equals(me.id) || store.isBlocked(me.id, u.id)) continue;
                boolean iLike = "like".equals(store.relation(me.id, u.id));
                boolean likesMe = "like".equals(store.relation(u.id, me.id));
                boolean in = type.equals("friends") ? iLike && likesMe : type.equals("following") ? iLike : likesMe;
                if (in) users.add(u.toJson(now));
            }
            return Json.obj("shareUsers", users);
        });

        // ---- a room's profile (RoomVOEvent: the RoomInfo object itself); an empty roomId asks for the caller's own room
        s.route("/api/polaris/room/room-message", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String roomId = c.str("roomId", "");
            VoiceRoom room = roomId.isEmpty() ? ownRoom(store, me.id) : room(store, roomId);
            if (room == null) return Json.obj();
            return roomInfo(room);
        });

        // ---- the room's "follow / polite reply" popup answer (InteractionAttentionView via RoomViewModel.interactPopMessageSend)
        s.route("/api/polaris/interact-pop-message/send-message", Route.Auth.USER, c -> {
            Store.User me = c.me();
            VoiceRoom room = member(store, c, me);
            String type = c.require("type");
            if (!type.equals("followHer") && !type.equals("politeReply")) throw new ApiError(ApiError.BAD_PARAM, "unknown type");
            return Json.obj("roomId", room.id, "type", type);
        });

        // ---- games a room can open (GameJsonEvent: appId, gameTypeList[{type, gameList[{name, gameId, previewUrl, downloadUrl}]}])
        s.route("/api/polaris/baishun-game/list-game", Route.Auth.USER, c -> {
            List<Object> types = new ArrayList<>();
            for (String[] t : GAMES) {
                List<Object> games = new ArrayList<>();
                for (int i = 1; i < t.length; i++) {
                    games.add(Json.obj("name", t[i], "gameId", t[0] + "-" + i, "previewUrl", "", "downloadUrl", ""));
                }
                types.add(Json.obj("type", t[0], "gameList", games));
            }
            return Json.obj("appId", "stand-in", "gameTypeList", types);
        });

        // ---- notice-board bubbles (LantaRenNoticeListJsonEvent: a list of {resourceId, resourceUrl, defaultText, textColor})
        s.route("/api/polaris/room-notice/resource-list", Route.Auth.USER, c -> {
            List<Object> notices = new ArrayList<>();
            for (String[] n : NOTICES) {
                notices.add(Json.obj("resourceId", n[0], "resourceUrl", "", "defaultText", n[1], "textColor", n[2]));
            }
            return notices;
        });

        // ---- the caller's game coin records, newest first, 20 a page after the cursor lastObjectId (GameCoinsRecordEvent:
        // items[{id, lastCoin, modifyCoin, desc, createTime}], lastId, hasNext)
        s.route("/api/polaris/game-coin/page-record", Route.Auth.USER, c -> {
            List<Map<String, Object>> log = store.gameCoinLogs.getOrDefault(c.me().id, new ArrayList<>());
            String cursor = c.str("lastObjectId", "");
            int from = log.size() - 1;
            if (!cursor.isEmpty() && !cursor.equals("null")) {
                from = -1;
                for (int i = log.size() - 1; i >= 0; i--) {
                    if (cursor.equals(String.valueOf(log.get(i).get("id")))) {
                        from = i - 1;
                        break;
                    }
                }
            }
            List<Object> items = new ArrayList<>();
            int i = from;
            for (; i >= 0 && items.size() < 20; i--) items.add(log.get(i));
            Object lastId = items.isEmpty() ? 0 : ((Map<?, ?>) items.get(items.size() - 1)).get("id");
            return Json.obj("items", items, "lastId", lastId, "hasNext", i >= 0);
        });

        // ---- exchange between coins and game coins (diamonds), one for one: exchangeCount, exchangeType coin2game or
        // game2coin; the source balance must cover it. Both balances are read back through
        // coin-product-list-and-balance; the game coin side is recorded in the game coin records.
        s.route("/api/polaris/game-coin/exchange", Route.Auth.USER, c -> {
            Store.User me = c.me();
            long count = c.num("exchangeCount", 0);
            String type = c.str("exchangeType");
            if (count <= 0) throw new ApiError(ApiError.BAD_PARAM, "exchangeCount must be positive");
            if (!type.equals("coin2game") && !type.equals("game2coin")) throw new ApiError(ApiError.BAD_PARAM, "unknown exchangeType");
            synchronized (store) {
                long game = Long.parseLong(String.valueOf(me.profile.getOrDefault("gameCoins", "0")));
                long gameDelta = type.equals("coin2game") ? count : -count;
                if (type.equals("coin2game") ? me.coins < count : game < count) {
                    throw new ApiError(ApiError.REFUSED, "balance not enough");
                }
                me.coins -= gameDelta;
                me.profile.put("gameCoins", String.valueOf(game + gameDelta));
                CommerceRoutes.coinLog(store, me, -gameDelta, "exchange:" + type);
                List<Map<String, Object>> log = store.gameCoinLogs.computeIfAbsent(me.id, k -> new ArrayList<>());
                log.add(Json.obj("id", log.size() + 1, "lastCoin", game + gameDelta, "modifyCoin", gameDelta,
                        "desc", type.equals("coin2game") ? "Exchanged from coins" : "Exchanged to coins",
                        "createTime", System.currentTimeMillis()));
            }
            return true;
        });
    }

    static final String[][] GAMES = {{"casual", "Ludo", "Dominoes"}, {"party", "Lucky wheel"}};
    static final String[][] NOTICES = {
            {"bubble-1", "Welcome to my room", "#FFFFFF"}, {"bubble-2", "Take a seat and say hi", "#FFE27A"},
            {"bubble-3", "Gifts make the mic go round", "#9CE8FF"}};

    // ------------------------------------------------------------------ helpers

    static VoiceRoom room(Store store, String roomId) {
        VoiceRoom room = store.voiceRooms.get(roomId);
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "no such room");
        return room;
    }

    /** The room of the roomId parameter, which the caller must have entered. */
    static VoiceRoom member(Store store, Call c, Store.User me) {
        VoiceRoom room = room(store, c.require("roomId"));
        if (!room.members.contains(me.id)) throw new ApiError(ApiError.REFUSED, "enter the room first");
        return room;
    }

    static VoiceRoom ownRoom(Store store, String uid) {
        for (VoiceRoom r : store.voiceRooms.values()) {
            if (uid.equals(r.ownerId)) return r;
        }
        return null;
    }

    static VoiceRoom newRoom(Store store, Store.User owner) {
        VoiceRoom r = new VoiceRoom();
        r.number = 100000 + store.voiceRooms.size() + 1;
        r.id = String.valueOf(r.number);
        r.ownerId = owner.id;
        r.name = owner.name.isEmpty() ? "Room " + r.number : owner.name + "'s room";
        r.icon = owner.avatar;
        r.channelId = "voice_" + r.id;
        r.imRoomId = "chatroom_" + r.id;
        r.createdAt = System.currentTimeMillis();
        r.lastOpenTime = r.createdAt;
        store.voiceRooms.put(r.id, r);
        return r;
    }

    static void takeSeat(VoiceRoom room, String uid, int seatNum) {
        if (room.seatOf(uid) >= 0) return;
        if (uid.equals(room.ownerId) && room.seats[0] == null) {
            room.seats[0] = uid;
            return;
        }
        if (seatNum >= 1 && seatNum < SEATS && room.seats[seatNum] == null) {
            room.seats[seatNum] = uid;
            return;
        }
        for (int i = 1; i < SEATS; i++) {
            if (room.seats[i] == null) {
                room.seats[i] = uid;
                return;
            }
        }
        throw new ApiError(ApiError.REFUSED, "all seats are taken");
    }

    /** A token naming the room's RTC channel and the user (the RTC stand-in takes any token). */
    static String rtcToken(VoiceRoom room, String uid) {
        return Integer.toHexString((room.channelId + "/" + uid).hashCode()) + Long.toHexString(room.createdAt);
    }

    static Map<String, Object> roomInfo(VoiceRoom r) {
        int onSeats = 0;
        for (String s : r.seats) if (s != null) onSeats++;
        Map<String, Object> admins = Json.obj("administrator", new ArrayList<>(r.admins));
        return Json.obj(
                "roomId", r.id, "roomOwnerId", r.ownerId, "roomNumber", r.number, "roomName", r.name,
                "roomIcon", r.icon, "roomAnnouncement", r.announcement, "roomTag", r.tag, "roomType", "COMMON",
                "micMode", r.micMode, "channelId", r.channelId, "waitNumber", r.waitQueue.size(),
                "showStatus", r.open ? "open" : "close", "roomGame", "",
                "currentActualNumber", String.valueOf(r.members.size()), "onSeatNumber", onSeats,
                "administrators", Json.write(admins), "redPacketSwitch", false);
    }

    static Map<String, Object> seatJson(Store store, VoiceRoom r, String uid, long now) {
        Store.User u = uid == null ? null : store.users.get(uid);
        return Json.obj(
                "user", u == null ? Json.obj() : u.toJson(now),
                "name", u == null ? "" : u.name,
                "muteStatus", uid != null && (r.selfMuted.contains(uid) || r.banned.contains(uid)) ? "mute" : "unmute",
                "speaking", false);
    }

    static Map<String, Object> selfJson(Store store, VoiceRoom r, String uid, long now) {
        Store.User u = store.users.get(uid);
        int seat = r.seatOf(uid);
        Set<String> follows = store.roomFollows.get(uid);
        return Json.obj(
                "user", u == null ? Json.obj() : u.toJson(now),
                "muteStatus", r.selfMuted.contains(uid) ? "mute" : "unmute",
                "follow", follows != null && follows.contains(r.ownerId),
                "isTaboo", false,
                "role", r.role(uid),
                "onMicPosition", seat >= 0 ? "announcer" : "audience",
                "position", seat >= 0 ? String.valueOf(seat) : "",
                "banVoiceStatus", r.banned.contains(uid) ? "disable" : "enable");
    }

    static Map<String, Object> roomJson(Store store, VoiceRoom r, String viewer) {
        long now = System.currentTimeMillis();
        List<Object> seats = new ArrayList<>();
        for (int i = 1; i < SEATS; i++) seats.add(seatJson(store, r, r.seats[i], now));
        List<Object> audience = new ArrayList<>();
        int down = 0;
        for (String uid : r.members) {
            if (r.seatOf(uid) >= 0) continue;
            down++;
            Store.User u = store.users.get(uid);
            if (u != null) audience.add(u.toJson(now));
        }
        return Json.obj(
                "roomInfo", roomInfo(r),
                "seatList", seats,
                "ownerInfo", seatJson(store, r, r.seats[0] != null ? r.seats[0] : r.ownerId, now),
                "downSeatInfo", Json.obj("downSeatMemberCount", down, "user", audience),
                "selfInfo", selfJson(store, r, viewer, now),
                "roomOwnerId", r.ownerId,
                "officialRoom", false);
    }

    static Map<String, Object> queueJson(Store store, VoiceRoom r, String viewer) {
        long now = System.currentTimeMillis();
        List<Object> wait = new ArrayList<>();
        for (String uid : r.waitQueue) {
            Store.User u = store.users.get(uid);
            if (u == null) continue;
            Map<String, Object> m = new LinkedHashMap<>(u.toJson(now));
            m.put("identity", r.role(uid));
            wait.add(m);
        }
        return Json.obj(
                "extension", Json.obj("identity", r.role(viewer), "state", r.waitQueue.contains(viewer) ? "waiting" : ""),
                "waitList", wait,
                "selfInfo", selfJson(store, r, viewer, now));
    }

    static Object roomList(Call c, Store store, boolean following) {
        Store.User me = c.me();
        int start = (int) c.num("start", 0);
        int num = (int) c.num("num", 20);
        Set<String> follows = store.roomFollows.get(me.id);
        List<VoiceRoom> rooms = new ArrayList<>();
        for (VoiceRoom r : store.voiceRooms.values()) {
            if (!r.open) continue;
            if (following && (follows == null || !follows.contains(r.ownerId))) continue;
            rooms.add(r);
        }
        rooms.sort((a, b) -> a.members.size() != b.members.size()
                ? Integer.compare(b.members.size(), a.members.size()) : Long.compare(b.lastOpenTime, a.lastOpenTime));
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = Math.max(0, start); i < rooms.size() && list.size() < num; i++) {
            list.add(roomItem(store, rooms.get(i), following ? "following" : "popular", now));
        }
        return Json.obj("list", list, "hasNext", Math.max(0, start) + list.size() < rooms.size());
    }

    /** One room as a list row (RoomItem). */
    static Object roomItem(Store store, VoiceRoom r, String source, long now) {
        Store.User owner = store.users.get(r.ownerId);
        String tagDesc = r.tag;
        for (String[] t : TAGS) if (t[0].equals(r.tag)) tagDesc = t[1];
        List<Object> avatars = new ArrayList<>();
        for (String uid : r.members) {
            Store.User u = store.users.get(uid);
            if (u != null && avatars.size() < 3) avatars.add(u.toJson(now));
        }
        return Json.obj(
                "roomId", r.id, "tag", Json.obj("name", r.tag, "desc", tagDesc),
                "coverUrl", r.icon, "roomName", r.name, "showNumber", String.valueOf(r.members.size()),
                "nickName", owner == null ? "" : owner.name, "roomOwnerId", r.ownerId,
                "source", source, "showRedPacket", false, "roomGame", "",
                "sort", (long) r.members.size(), "hot", String.valueOf(r.members.size()),
                "lastOpenTime", r.lastOpenTime, "payload", avatars);
    }
}
