/*
 * Stand-in endpoints of the 1:1 chat screen and its messages: the chat header info
 * (user-chat-information: the other user, whether this user may write to them, the intimacy level),
 * intimacy info and the deep-relationship steps after a gift, the quick statements (list, add/edit,
 * reorder), the couple nickname, blocking from the chat, the feedback card and the private-photo view
 * check, the gifts that unlock private media. Messages themselves go through the IM stand-in, not HTTP. State lives in Store.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatRoutes {
    private ChatRoutes() {
    }

    /** Intimacy needed per level (level n reaches at n * this). */
    static final long INTIMACY_PER_LEVEL = Long.getLong("standin.intimacyPerLevel", 100L);

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- chat header (ChatPresenter.fetchChatUserInfo, BDRPayActivity: toUid, from, groupId)
        s.route("/api/polaris/user-chat-information", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUid"));
            long now = System.currentTimeMillis();
            boolean blocked = store.isBlocked(me.id, other.id);
            long value = store.intimacy.getOrDefault(Store.pairKey(me.id, other.id), 0L);
            Map<String, String> names = store.uniqueNames.get(Store.pairKey(me.id, other.id));
            String initialName = names == null ? "" : names.getOrDefault(me.id, "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", other.toJson(now));
            m.put("initialName", initialName);
            m.put("distance", "");
            m.put("needRequest", false);
            m.put("photos", new ArrayList<>(other.photos));
            m.put("voicePermission", !blocked);
            m.put("rtcPermission", blocked ? "" : "all");
            m.put("cardShow", false);
            m.put("chatAuth", Json.obj(
                    "canChat", !blocked,
                    "code", blocked ? ApiError.REFUSED : 0,
                    "opportunity", "",
                    "displayContent", blocked ? "You can't chat with this user." : "",
                    "h5Link", ""));
            m.put("depthInfo", depthInfo(me, other, value, now));
            m.put("chatRound", "");
            m.put("privatePhotoFunction", false);
            m.put("privatePhotoShowToast", "");
            m.put("privatePhotoGuide", false);
            m.put("privatePhotoNotice", false);
            m.put("giftInfo", Json.obj("show", !store.gifts.isEmpty(), "giftBlindBoxShowTip", "", "giftWallShowTip", "", "userFragmentNum", 0));
            m.put("chatTranslate", store.translations.getOrDefault(me.id + ">" + other.id,
                    Json.obj("openTranslate", "close", "myLanguage", me.language, "toLanguage", other.language)));
            m.put("chatRoundInfo", Json.obj("show", false, "title", "", "curRound", 0, "allRound", 0, "stepList", new ArrayList<>()));
            m.put("chatQuit", false);
            m.put("rb", false);
            m.put("onlineInfo", Json.obj("online", other.online));
            m.put("showPpv", false);
            m.put("matchChatFlag", store.isMatch(me.id, other.id) ? "match" : "");
            m.put("groupUser", new LinkedHashMap<>());
            return m;
        });

        // ---- intimacy bar (ChatPresenter: toUid, groupId)
        s.route("/api/polaris/depth/intimacy/info", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUid"));
            long value = store.intimacy.getOrDefault(Store.pairKey(me.id, other.id), 0L);
            int level = level(value);
            return Json.obj(
                    "showIntimacy", true,
                    "curValue", value,
                    "nextLevelValue", (level + 1) * INTIMACY_PER_LEVEL,
                    "depthGroup", level,
                    "completed", false,
                    "action", "",
                    "depthRelation", relationInfo(me, other, value, System.currentTimeMillis()));
        });

        // ---- deep relationship: the gift of the pair's next level was sent (text, toUserId, groupId, sendType,
        // level). The gift given is the one the pair's gift status allows: free for a VIP on the first level
        // (status 1 = VIP needed), a paid depth gift after it; it raises the intimacy to the next level.
        s.route("/api/polaris/depth/after-send-gift", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUserId"));
            String key = Store.pairKey(me.id, other.id);
            long value = store.intimacy.getOrDefault(key, 0L);
            int status = giftStatus(me, value, System.currentTimeMillis());
            if (status == GIFT_NEEDS_VIP) throw new ApiError(ApiError.REFUSED, "the free gift is for VIP members");
            if (status == GIFT_PAID) {
                long paid = store.depthGifts.getOrDefault(me.id, 0L);
                if (paid <= 0) throw new ApiError(ApiError.REFUSED, "the gift is not paid");
                store.depthGifts.put(me.id, paid - 1);
            }
            value = (level(value) + 1L) * INTIMACY_PER_LEVEL;
            store.intimacy.put(key, value);
            return Json.obj("level", level(value), "curValue", value, "text", c.str("text", ""));
        });

        // ---- wishes offered on the deep-relationship purchase page (level)
        s.route("/api/polaris/depth/wish-recommend", Route.Auth.USER, c ->
                new ArrayList<>(Arrays.asList(System.getProperty("standin.depthWishes",
                        "Let's meet soon|Always by your side|Let's travel together").split("\\|"))));

        // ---- deep-relationship products (level): the depth gifts of the catalog
        s.route("/api/polaris/depth/product-list", Route.Auth.USER, c -> {
            List<Object> products = new ArrayList<>();
            for (Map<String, Object> p : store.vipProducts) if ("depth".equals(p.get("vipType"))) products.add(p);
            return Json.obj("type", "depth", "products", products, "privileges", "", "icons", new ArrayList<>(),
                    "freeTrial", false, "endTime", "", "discountEndTime", "", "agreeUrl", "", "forbidUrl", "");
        });

        // ---- quick statements (ChatInfoData.postQuickStatement: otherUid, groupId, recommend)
        s.route("/api/polaris/user-custom-quick-statements", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String otherUid = c.str("otherUid", "");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> row : store.quickStatements.getOrDefault(me.id, new ArrayList<>())) {
                list.add(row);
            }
            String[] defaults = System.getProperty("standin.quickStatements",
                    "Hi, nice to meet you!|How is your day going?|What do you like to do for fun?").split("\\|");
            for (int i = 0; i < defaults.length; i++) {
                list.add(Json.obj("id", "system-" + i, "type", "system", "statement", defaults[i], "lock", ""));
            }
            int chatNum = 0;
            if (!otherUid.isEmpty()) {
                Store.Conversation conv = store.conversations.get(Store.pairKey(me.id, otherUid));
                if (conv != null) chatNum = conv.messages.size();
            }
            return Json.obj("popTips", "", "chatNum", chatNum, "addCustom", "", "aiRecommend", 0, "list", list);
        });

        // ---- add (empty id), edit, or delete (empty statement) one of this user's statements
        s.route("/api/polaris/set-custom-quick-statements", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String id = c.str("id", "");
            String statement = c.str("statement", "").trim();
            List<Map<String, Object>> mine = store.quickStatements.computeIfAbsent(me.id, k -> new ArrayList<>());
            if (id.isEmpty()) {
                if (statement.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "statement is empty");
                mine.add(0, Json.obj("id", store.token(6), "type", "custom", "statement", statement, "lock", ""));
                return true;
            }
            for (int i = 0; i < mine.size(); i++) {
                if (id.equals(mine.get(i).get("id"))) {
                    if (statement.isEmpty()) mine.remove(i);
                    else mine.get(i).put("statement", statement);
                    return true;
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "no such statement: " + id);
        });

        // ---- drag to reorder (QuickReplyMessageAdapter: id moves to where nextId is)
        s.route("/api/polaris/sort-custom-quick-statements", Route.Auth.USER, c -> {
            List<Map<String, Object>> mine = store.quickStatements.getOrDefault(c.me().id, new ArrayList<>());
            int from = indexOf(mine, c.require("id"));
            int to = indexOf(mine, c.require("nextId"));
            if (from < 0 || to < 0) throw new ApiError(ApiError.NOT_FOUND, "no such statement");
            mine.add(to, mine.remove(from));
            return Json.obj();
        });

        // ---- the chat menu's translate switch (ChatInfoData.modifyTranslate: toUid, openTranslate, myLanguage, toLanguage)
        s.route("/api/polaris/translate/modify-translate", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUid"));
            Map<String, Object> setting = Json.obj("openTranslate", String.valueOf(c.bool("openTranslate", false)),
                    "myLanguage", c.str("myLanguage", me.language), "toLanguage", c.str("toLanguage", other.language));
            store.translations.put(me.id + ">" + other.id, setting);
            return setting;
        });

        // ---- couple nickname (UpdateCoupleNicknameDialog: name, toUserId, groupId)
        s.route("/api/polaris/set-unique-name", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUserId"));
            String name = c.require("name").trim();
            store.uniqueNames.computeIfAbsent(Store.pairKey(me.id, other.id), k -> new LinkedHashMap<>()).put(me.id, name);
            return Json.obj("name", name);
        });

        // ---- block / unblock from the chat (uid, black)
        s.route("/api/polaris/black-user", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("uid"));
            boolean black = c.bool("black", true);
            store.setRelation(me.id, other.id, black ? "block" : "");
            return Json.obj("black", black);
        });

        // ---- feedback card (ChatPresenter.checkGirlCompleteScore: toUserId, groupId): the caller's latest
        // feedback (submit-feedback) not yet evaluated, as the card's message; evaluation of a card (feedbackId)
        s.route("/api/polaris/show-feedback", Route.Auth.USER, c -> {
            Store.User me = c.me();
            for (int i = store.feedback.size() - 1; i >= 0; i--) {
                Map<String, Object> f = store.feedback.get(i);
                if (!me.id.equals(f.get("uid"))) continue;
                String id = String.valueOf(i + 1);
                boolean evaluated = false;
                for (Map<String, Object> e : store.feedbackEvaluations) {
                    evaluated |= me.id.equals(e.get("uid")) && id.equals(e.get("feedbackId"));
                }
                if (evaluated) break;
                return Json.obj("showFeedBack", true, "tips", "Was your problem solved?",
                        "systemMessageModel", Json.obj("id", i + 1L, "title", "Your feedback",
                                "content", f.get("text"), "list", new ArrayList<>()));
            }
            return Json.obj("showFeedBack", false, "tips", "", "systemMessageModel", Json.obj());
        });
        s.route("/api/polaris/feedback/feedback-evaluate", Route.Auth.USER, c -> {
            Map<String, Object> row = Json.obj("uid", c.me().id, "feedbackId", c.require("feedbackId"),
                    "evaluate", c.str("evaluate", ""), "time", System.currentTimeMillis());
            store.feedbackEvaluations.add(row);
            return Json.obj();
        });

        // ---- private photo or video (contentId): shown to its owner, to a user it was sent to, and to a user
        // whose deep relationship with the owner reached level 1; else reason noDepth (the app opens the
        // deep-relationship gift page), or noEnoughIntimacy with some intimacy short of level 1 (the app offers
        // the gifts that add intimacy, privacy-media/gift-list); a deleted one is expired
        s.route("/api/polaris/private-photo/check-view-permission", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String id = c.require("contentId");
            HomeRoutes.HomeState st = HomeRoutes.state(store);
            String owner = null;
            for (Map.Entry<String, List<Map<String, Object>>> e : st.privateMedia.entrySet()) {
                for (Map<String, Object> m : e.getValue()) if (id.equals(String.valueOf(m.get("id")))) owner = e.getKey();
            }
            String reason = "";
            if (owner == null) {
                reason = "expire";
            } else if (!owner.equals(me.id) && !HomeRoutes.privateUnlocked(store, owner, me.id)
                    && !st.privateSent.getOrDefault(owner, Map.of()).getOrDefault(me.id, List.of()).contains(id)) {
                reason = store.intimacy.getOrDefault(Store.pairKey(owner, me.id), 0L) > 0 ? "noEnoughIntimacy" : "noDepth";
            }
            // Another user's media opened: firstClick the first time for this one, activityRewardsPop the first
            // time for any (the app's "first_ppv_watched" reward and rating ask).
            boolean first = false, firstOfAll = false;
            if (reason.isEmpty() && !owner.equals(me.id)) {
                synchronized (st) {
                    Set<String> viewed = st.privateViewed.computeIfAbsent(me.id, k -> new HashSet<>());
                    firstOfAll = viewed.isEmpty();
                    first = viewed.add(id);
                }
            }
            return Json.obj("show", reason.isEmpty(), "reason", reason,
                    "toast", reason.isEmpty() ? "" : owner == null ? "This content was deleted" : "Build a deep relationship to see it",
                    "firstClick", first, "activityRewardsPop", firstOfAll);
        });

        // ---- gifts that unlock a private photo/video (BuySelroViaDialog: toUid, groupId, from): the normal
        // gifts of the catalog, each with its pay product; intimacy from the pair's stored value; agreeUrl a page on this host
        s.route("/api/polaris/privacy-media/gift-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Store.User other = other(store, c.require("toUid"));
            long value = store.intimacy.getOrDefault(Store.pairKey(me.id, other.id), 0L);
            CommerceRoutes.seedCatalog(store);
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Map<String, Object> g : store.gifts) {
                if (!"normal".equals(g.get("type"))) continue;
                long coin = ((Number) g.get("coin")).longValue();
                String code = "privacy_gift_" + g.get("id");
                gifts.add(Json.obj("id", g.get("id"), "name", g.get("name"), "icon", g.get("icon"),
                        "giftKey", g.get("giftKey"), "addIntimacy", Math.max(1, coin),
                        "productInfo", Json.obj("price", coin / 100.0, "productId", code, "productCode", code)));
            }
            return Json.obj("agreeUrl", c.origin() + "/h5/privacy-media-agreement.html", "curIntimacy", value,
                    "needIntimacy", INTIMACY_PER_LEVEL, "objectIntimacy", value, "normalGifts", gifts);
        });
    }

    static Store.User other(Store store, String uid) {
        Store.User u = store.users.get(uid);
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user: " + uid);
        return u;
    }

    static int level(long value) {
        return (int) Math.min(Integer.MAX_VALUE, value / INTIMACY_PER_LEVEL);
    }

    /** Deep-relationship gift status as BDRPayActivity branches on it: free, free once VIP, paid. */
    static final int GIFT_FREE = 0;
    static final int GIFT_NEEDS_VIP = 1;
    static final int GIFT_PAID = 2;

    /** The first level's gift is free for a VIP (else VIP is needed); the later levels' gifts are paid. */
    static int giftStatus(Store.User me, long value, long now) {
        if (level(value) > 0) return GIFT_PAID;
        return me.isVip(now) ? GIFT_FREE : GIFT_NEEDS_VIP;
    }

    static Map<String, Object> depthInfo(Store.User me, Store.User other, long value, long now) {
        int level = level(value);
        int giftStatus = giftStatus(me, value, now);
        return Json.obj(
                "depthStatus", level > 0 ? 1 : 0,
                "depthPermission", level > 0 ? 1 : 0,
                "userInfo", other.toJson(now),
                "cardWish", "",
                "giftStatus", giftStatus,
                "giftButtonMemo", giftStatus == GIFT_FREE ? "Send for free" : giftStatus == GIFT_NEEDS_VIP ? "Join VIP to send" : "Pay and send",
                "level", Math.max(1, level),
                "giftCountDown", new LinkedHashMap<>(),
                "retain", false,
                "chatForbid", false);
    }

    /** The intimacy reply's depthRelation: depthInfo plus the level card ReachIntimacyActivity reads (DepthRelationInfo). */
    static Map<String, Object> relationInfo(Store.User me, Store.User other, long value, long now) {
        int level = level(value);
        Map<String, Object> m = depthInfo(me, other, value, now);
        long next = (level + 1L) * INTIMACY_PER_LEVEL;
        m.put("fromAvatar", me.avatar);
        m.put("toAvatar", other.avatar);
        m.put("relationTime", "");
        m.put("curValue", String.valueOf(value));
        m.put("curLevel", String.valueOf(level));
        m.put("nextLevel", String.valueOf(level + 1));
        m.put("scale", (double) (value - level * INTIMACY_PER_LEVEL) / INTIMACY_PER_LEVEL);
        m.put("nextDistance", String.valueOf(next - value));
        m.put("unlockButton", level >= 1);
        return m;
    }

    static int indexOf(List<Map<String, Object>> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).get("id"))) return i;
        }
        return -1;
    }
}
