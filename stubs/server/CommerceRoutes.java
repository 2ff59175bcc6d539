/*
 * Stand-in endpoints of gifts, payments and VIP, and calls: the coin balance,
 * the gift list and giving (coins or backpack), the backpack and mall, gift walls, call cards, VIP
 * products, pay ways, the Google Play purchase check, pay records, the coin log, and 1:1 call
 * parameters, connection, minute charging and hang-up. State lives in Store.
 *
 * Nothing is ever paid here: there is no store, so a Google Play purchase token is confirmed only
 * when a test has registered it through /standin/google-purchase (otherwise finishFlag=false, and
 * the app keeps the purchase unconsumed); coins and VIP come only from /standin/pay or a confirmed
 * purchase.
 *
 * Test-only /standin/drop-gift-shards (uid, count): drops count gift shards into uid's backpack (kept
 * under GIFT_SHARDS; my-package lists them as one "other" row) and sends uid the "dropGiftShards" push
 * over IM with the dialog's info (title, content, dropCount).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CommerceRoutes {
    private CommerceRoutes() {
    }

    /** Coin-shortage codes the app's ErrorCodeRouter maps to a top-up prompt per page. */
    static final int COIN_SHORT_VOICE_CALL = 110003;
    static final int COIN_SHORT_VIDEO_CALL = 110004;
    static final int COIN_SHORT_CHAT = 110008;

    /** Coins a call minute costs (settable per test with standin.voiceMinuteCoins / standin.videoMinuteCoins). */
    static long minuteCoins(String type) {
        return "videoCall".equals(type) || "video".equals(type)
                ? Long.getLong("standin.videoMinuteCoins", 60L)
                : Long.getLong("standin.voiceMinuteCoins", 30L);
    }

    public static void register(StandInServer s) {
        Store store = s.store;
        seedCatalog(store);

        // ---------------------------------------------------------------- gifts
        s.route("/api/polaris/get-coin-gift-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<Object> gifts = new ArrayList<>();
            for (Map<String, Object> g : store.gifts) {
                if ("mall".equals(g.get("type"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("canGive", true);
                row.put("canSendMore", true);
                gifts.add(row);
            }
            String toUid = c.str("toUid", "");
            Store.User to = toUid.isEmpty() ? null : store.users.get(toUid);
            return Json.obj(
                    "coinBalance", me.coins,
                    "normalGifts", gifts,
                    "toUser", to == null ? Json.obj() : to.toJson(System.currentTimeMillis()),
                    // The lucky box banner shows while the catalog holds lucky gifts.
                    "topBannerVO", Json.obj("show", store.gifts.stream().anyMatch(g -> "lucky".equals(g.get("type"))), "bannerUrl", ""));
        });

        s.route("/api/polaris/my-package", Route.Auth.USER, c -> backpackRows(store, c.me(), c.str("type", "")));

        s.route("/api/polaris/my-package/mall", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, Long> bag = store.backpacks.getOrDefault(me.id, new HashMap<>());
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : store.gifts) {
                if (!"mall".equals(g.get("type"))) continue;
                String id = String.valueOf(g.get("id"));
                rows.add(Json.obj(
                        "id", Long.parseLong(id),
                        "icon", g.get("icon"),
                        "name", g.get("name"),
                        "relationKey", g.get("giftKey"),
                        "remainingCount", bag.getOrDefault(id, 0L),
                        "type", g.get("type"),
                        "subType", g.get("subType"),
                        "giftInfo", new LinkedHashMap<>(g)));
            }
            return rows;
        });

        s.route("/api/polaris/simple/give-gift", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String giftId = c.str("giftId", c.str("productId", ""));
            Store.User to = receiver(store, c.require("toUid"));
            Map<String, Object> bill = give(store, me, to, gift(store, giftId), 1, COIN_SHORT_CHAT);
            return Json.obj("coinBalance", me.coins, "giftId", giftId, "toUid", to.id, "billId", bill.get("billId"));
        });

        s.route("/api/polaris/batch-give-gift", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, Object> g = gift(store, c.str("giftId", c.str("productId", "")));
            // The room's gift dialog sends the count as productCount.
            long count = Math.max(1, c.num("productCount", c.num("count", 1)));
            List<String> toUids = c.list("toUids");
            if (toUids.isEmpty()) toUids = List.of(c.require("toUid"));
            List<Store.User> receivers = new ArrayList<>();
            for (String uid : toUids) receivers.add(receiver(store, uid));
            long price = ((Number) g.get("coin")).longValue() * count * receivers.size();
            if (!isFree(g) && me.coins < price
                    && backpackCount(store, me, String.valueOf(g.get("id"))) < count * receivers.size()) {
                throw new ApiError(COIN_SHORT_CHAT, "coins not enough");
            }
            // The gifts given, one per receiver (AvroomGiveGiftAndSendMessageEvent's list).
            List<Object> given = new ArrayList<>();
            for (Store.User to : receivers) given.add(give(store, me, to, g, count, COIN_SHORT_CHAT));
            return Json.obj("coinBalance", me.coins, "receivers", toUids.size(), "list", given);
        });

        s.route("/api/polaris/gift-wall-detail", Route.Auth.USER, c -> {
            // GiftWallActivity names the wall's owner toUserId
            String uid = c.str("toUserId", c.str("uid", c.str("toUid", c.me().id)));
            Map<String, Long> wall = store.giftWalls.getOrDefault(uid, new HashMap<>());
            List<Object> lit = new ArrayList<>();
            List<Object> unlit = new ArrayList<>();
            List<Object> ordinary = new ArrayList<>();
            List<Object> lucky = new ArrayList<>();
            int ordinaryLit = 0, luckyLit = 0;
            for (Map<String, Object> g : store.gifts) {
                if ("mall".equals(g.get("type"))) continue;
                long n = wall.getOrDefault(String.valueOf(g.get("id")), 0L);
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("num", n);
                row.put("number", n);
                row.put("light", n > 0);
                (n > 0 ? lit : unlit).add(row);
                boolean isLucky = "lucky".equals(g.get("type"));
                (isLucky ? lucky : ordinary).add(row);
                if (n > 0 && isLucky) luckyLit++;
                if (n > 0 && !isLucky) ordinaryLit++;
            }
            List<Object> all = new ArrayList<>(lit);
            all.addAll(unlit);
            Store.User owner = store.users.get(uid);
            // the keys the page reads (GiftWallInfoEvent): the owner, the lit line, one block per kind
            return Json.obj("uid", uid, "lightNum", lit.size(), "totalNum", all.size(), "gifts", all,
                    "userVO", owner == null ? Json.obj("uid", uid) : owner.toJson(System.currentTimeMillis()),
                    "giftWallLightUp", lit.size() + "/" + all.size(), "tipText", "",
                    "ordinaryGifts", Json.obj("title", "Gifts", "receivedCount", ordinaryLit,
                            "totalCount", ordinary.size(), "giftWallGiftVOS", ordinary),
                    "luckyBox", Json.obj("title", "Lucky box", "receivedCount", luckyLit,
                            "totalCount", lucky.size(), "giftWallGiftVOS", lucky));
        });

        // The lucky box page (LuckyBoxActivity): what the box can hold, the lucky gifts of the table.
        s.route("/api/polaris/gift-list/top-banner-detail", Route.Auth.USER, c -> {
            c.me();
            List<Object> box = new ArrayList<>();
            for (Map<String, Object> g : store.gifts) {
                if ("lucky".equals(g.get("type"))) box.add(g);
            }
            return Json.obj("topTitle", "Lucky box", "topContent", "Each lucky box gift holds one of these gifts.",
                    "giftShardsMemo", "Gift shards drop from lucky boxes and go to your backpack.",
                    "rewardRulesMemo", "", "guild", false, "blindBoxGiftVOS", box);
        });

        // The receiver played a gift's animation (GiftRequests.queryBill: billId): the bill is played.
        s.route("/api/polaris/play-gift-animation", Route.Auth.USER, c -> {
            String me = c.me().id;
            String billId = c.require("billId");
            synchronized (store) {
                for (Map<String, Object> bill : store.giftBills) {
                    if (!billId.equals(bill.get("billId"))) continue;
                    if (!me.equals(bill.get("toUid"))) throw new ApiError(ApiError.REFUSED, "not the receiver of this gift");
                    bill.put("played", true);
                    return Json.obj("billId", billId, "played", true);
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "no such bill");
        });
        // Gifts fromUid gave the caller whose animation the caller has not played, oldest first (NormalGift rows).
        s.route("/api/polaris/get-not-played-gift-animation", Route.Auth.USER, c -> {
            String me = c.me().id;
            String from = c.require("fromUid");
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (Map<String, Object> bill : store.giftBills) {
                    if (!me.equals(bill.get("toUid")) || !from.equals(bill.get("fromUid")) || Boolean.TRUE.equals(bill.get("played"))) continue;
                    rows.add(billRow(store, bill));
                }
            }
            return rows;
        });
        // AnimRemoteData.requestAnimInfo: the animation info of one gift key. The catalog serves no
        // animation files, so type and urls stay empty (the client then plays nothing).
        s.route("/api/polaris/gift-special-effect", Route.Auth.USER, c -> {
            String key = c.str("key", "");
            for (Map<String, Object> g : store.gifts) {
                if (key.equals(String.valueOf(g.get("giftKey")))) {
                    return Json.obj("key", key, "id", String.valueOf(g.get("id")), "giftHash", "", "type", "",
                            "svgaUrl", "", "vapUrl", "", "stage", 1, "giftRemoteUrl", "");
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "no such gift key");
        });

        // ---------------------------------------------------------------- coins, VIP, pay
        s.route("/api/polaris/coin-product-list-and-balance", Route.Auth.USER, c -> {
            Store.User me = c.me();
            return Json.obj(
                    "coinBalance", String.valueOf(me.coins),
                    "gameCoinBalance", String.valueOf(me.profile.getOrDefault("gameCoins", "0")),
                    "exchangeRateNotice", "",
                    "productList", new ArrayList<>(store.coinProducts),
                    "showFirstChargeDialog", false,
                    "agreeUrl", "");
        });

        // The coins popup pages by number: start is the 1-based page (the popup's page counter), num its size.
        s.route("/api/polaris/coin-log", Route.Auth.USER, c -> {
            List<Map<String, Object>> log = store.coinLogs.getOrDefault(c.me().id, new ArrayList<>());
            int pageIndex = (int) Math.max(1, c.num("start", 1));
            int num = (int) Math.max(1, c.num("num", 20));
            List<Object> items = new ArrayList<>();
            synchronized (store) {
                for (int i = log.size() - 1 - (pageIndex - 1) * num; i >= 0 && items.size() < num; i--) items.add(log.get(i));
            }
            int pages = (log.size() + num - 1) / num;
            return Json.obj("pageIndex", pageIndex, "pageSize", num, "hasNext", pageIndex < pages,
                    "totalPagesCount", pages, "items", items);
        });

        s.route("/api/polaris/membership/product-list", Route.Auth.USER, c -> vipProductList(store, c.me(), c.str("type", "")));
        // The mine tab's VIP cards (where=myTab): the gold and who-likes-me lists of product-list in one answer,
        // and the privilege counts the card shows: users who like the caller, and those of them liked back (a chat open)
        s.route("/api/polaris/membership/product-list-total", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<String> likers = likers(store, me);
            int chats = 0;
            for (String uid : likers) if (store.isMatch(me.id, uid)) chats++;
            return Json.obj("gold", vipProductList(store, me, "gold"), "whoLikesMe", vipProductList(store, me, "whoLikesMe"),
                    "privilege", Json.obj("chatTimes", String.valueOf(chats), "likesTimes", String.valueOf(likers.size())));
        });
        // First-charge discount page: the VIP products of the two discounted kinds, same item shape
        // as product-list; no discount window is running (expiredTimestamp 0).
        s.route("/api/polaris/product-discount/first-charge-info", Route.Auth.USER, c -> {
            Map<String, Object> product = new LinkedHashMap<>();
            for (String kind : new String[]{"gold", "whoLikesMe"}) {
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> p : store.vipProducts) {
                    if (kind.equals(p.get("vipType"))) products.add(p);
                }
                if (!products.isEmpty()) {
                    product.put(kind, Json.obj("products", products, "privileges", new ArrayList<>(),
                            "type", kind, "agreeUrl", "", "freeTrial", false, "forbidUrl", ""));
                }
            }
            return Json.obj("product", product, "expiredTimestamp", 0L, "discountDesc", "");
        });
        // The first-charge discount the conversation list counts down to (DiscountConfigJsonEvent): the
        // stand-in offers none, as first-charge-info says.
        s.route("/api/polaris/product-discount/first-charge-preview", Route.Auth.USER,
                c -> Json.obj("expiredTimestamp", 0L, "discountDesc", ""));
        s.route("/api/polaris/membership/product/show-pop", Route.Auth.USER, c -> Json.obj("popType", c.str("popType", "")));
        s.route("/api/polaris/membership/product/cancel-pop", Route.Auth.USER, c -> Json.obj());

        s.route("/api/polaris/rtc/buy-card-list", Route.Auth.USER, c -> {
            String type = c.str("type", "voiceCall");
            List<Object> products = new ArrayList<>();
            for (Map<String, Object> p : store.callCards) {
                if (type.equals(p.get("callType"))) products.add(p);
            }
            return Json.obj("products", products);
        });

        // Only Google Play is offered: no third-party cashier stands in here.
        s.route("/api/polaris/pay/pay-way-list", Route.Auth.USER, c -> {
            record(store, c.me(), "payWayList", c);
            Map<String, Object> product = product(store, c.str("productId", ""));
            return Json.obj(
                    "defaultPayWay", List.of(Json.obj("name", "Google Play", "type", "google", "icon", "", "label", "", "discountPrice", "")),
                    "thirdPayWay", new ArrayList<>(),
                    "productInfo", Json.obj("title", product == null ? "" : product.get("subject"), "secondTitle", "",
                            "price", product == null ? "" : product.get("price")),
                    "discountPic", "", "navUrl", "", "wayUrl", "");
        });

        s.route("/api/polaris/pay/googleProductPurchase", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String token = c.require("purchaseToken");
            String code = c.require("productCode");
            Map<String, Object> rec = record(store, me, "googleProductPurchase", c);
            String confirmed;
            synchronized (store) {
                confirmed = store.confirmedPurchases.remove(token);
            }
            boolean ok = code.equals(confirmed);
            rec.put("finishFlag", ok);
            if (ok) deliver(store, me, code);
            return Json.obj("finishFlag", ok, "purchaseToken", token, "coinBalance", me.coins);
        });
        s.route("/api/polaris/pay-result", Route.Auth.USER, c -> {
            record(store, c.me(), "payResult", c);
            return Json.obj();
        });
        s.route("/api/polaris/handlerGooglePayFailByAndroidPush", Route.Auth.USER, c -> {
            record(store, c.me(), "googlePayFail", c);
            return Json.obj();
        });
        s.route("/api/polaris/user-cancel-pay", Route.Auth.USER, c -> {
            record(store, c.me(), "userCancelPay", c);
            return Json.obj();
        });
        s.route("/api/polaris/check-order-status", Route.Auth.USER, c -> {
            // True when the user can now afford a minute of this call (a top-up went through).
            Store.User me = c.me();
            return Json.obj("result", me.coins >= minuteCoins(c.str("type", "voiceCall")));
        });

        // ---------------------------------------------------------------- calls
        Route params = c -> {
            Store.User me = c.me();
            Store.User to = receiver(store, c.require("toUid"));
            String type = c.path.contains("video") ? "videoCall" : "voiceCall";
            if (me.coins < minuteCoins(type)) {
                throw new ApiError("videoCall".equals(type) ? COIN_SHORT_VIDEO_CALL : COIN_SHORT_VOICE_CALL, "coins not enough");
            }
            Store.CallSession call = new Store.CallSession();
            call.channelId = UUID.randomUUID().toString().replace("-", "");
            call.type = type;
            call.scenario = c.str("scenario", "");
            call.caller = me.id;
            call.callee = to.id;
            call.createdAt = System.currentTimeMillis();
            synchronized (store) {
                store.calls.put(call.channelId, call);
            }
            Map<String, Object> data = Json.obj(
                    "type", type,
                    "channelId", call.channelId,
                    "rtcChannel", 3,
                    "fromUser", Json.obj("uid", me.id, "token", rtcToken(call.channelId, me.id)),
                    "toUser", Json.obj("uid", to.id, "token", rtcToken(call.channelId, to.id)),
                    "payload", Json.obj("scenario", c.str("scenario", "")),
                    "giftInfo", Json.obj("show", false));
            // The call-parameter handlers read the parameters from "data" inside the data object.
            Map<String, Object> out = new LinkedHashMap<>(data);
            out.put("data", data);
            return out;
        };
        s.route("/api/polaris/video-call/get-parameters", Route.Auth.USER, params);
        s.route("/api/polaris/get-call-param", Route.Auth.USER, params);

        s.route("/api/polaris/volcano/get-token", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String room = c.str("channelId", c.str("roomId", ""));
            String token = rtcToken(room, me.id);
            return Json.obj("token", token, "uid", me.id, "data", Json.obj("token", token, "uid", me.id));
        });

        Route connect = c -> {
            Store.CallSession call = call(store, c.require("channelId"));
            Store.User me = c.me();
            if (!me.id.equals(call.caller) && !me.id.equals(call.callee)) {
                throw new ApiError(ApiError.REFUSED, "not in this call");
            }
            if (call.connectedAt == 0) call.connectedAt = System.currentTimeMillis();
            chargeMinutes(store, call, System.currentTimeMillis());
            return Json.obj("channelId", call.channelId, "connectedAt", call.connectedAt);
        };
        s.route("/api/polaris/video/establish-connection", Route.Auth.USER, connect);
        s.route("/api/polaris/establish-connection", Route.Auth.USER, connect);

        Route hangup = c -> {
            Store.User me = c.me();
            String channelId = c.str("channelId", "");
            Store.CallSession call;
            synchronized (store) {
                call = store.calls.get(channelId);
            }
            if (call == null) {
                // A call that never got parameters (refused before the channel existed): nothing to settle.
                return Json.obj("channelId", channelId, "duration", 0, "coins", 0);
            }
            call.hangups.add(c.path);
            long now = System.currentTimeMillis();
            if (call.endedAt == 0) {
                chargeMinutes(store, call, now);
                call.endedAt = now;
                call.hangupBy = me.id;
            }
            long duration = call.connectedAt == 0 ? 0 : (call.endedAt - call.connectedAt) / 1000;
            return Json.obj("channelId", call.channelId, "duration", duration,
                    "coins", call.chargedMinutes * minuteCoins(call.type));
        };
        s.route("/api/polaris/video-call/hangup", Route.Auth.USER, hangup);
        s.route("/api/polaris/hangup", Route.Auth.USER, hangup);

        s.route("/api/polaris/av-evluate/mark-star", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, Object> rec = record(store, me, "callEvaluation", c);
            return Json.obj("star", rec.get("star"));
        });

        // ---------------------------------------------------------------- test-only
        // A Google Play purchase the (absent) store would confirm: the next googleProductPurchase
        // with this token and product code is delivered.
        s.route("/standin/google-purchase", Route.Auth.NONE, c -> {
            String token = c.require("purchaseToken");
            String code = c.require("productCode");
            synchronized (store) {
                store.confirmedPurchases.put(token, code);
            }
            return Json.obj("purchaseToken", token, "productCode", code);
        });
        s.route("/standin/backpack", Route.Auth.NONE, c -> {
            Store.User u = store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            String giftId = c.require("giftId");
            gift(store, giftId);
            synchronized (store) {
                store.backpacks.computeIfAbsent(u.id, k -> new HashMap<>()).merge(giftId, c.num("count", 1), Long::sum);
            }
            return Json.obj("uid", u.id, "giftId", giftId, "count", backpackCount(store, u, giftId));
        });
        s.route("/standin/drop-gift-shards", Route.Auth.NONE, c -> {
            Store.User u = receiver(store, c.require("uid"));
            long count = c.num("count", 1);
            synchronized (store) {
                store.backpacks.computeIfAbsent(u.id, k -> new HashMap<>()).merge(GIFT_SHARDS, count, Long::sum);
            }
            Map<String, Object> event = Json.obj("id", store.token(8), "key", "dropGiftShards", "timestamp", System.currentTimeMillis(),
                    "info", Json.obj("title", "Gift shards", "content", "You got <b>" + count + "</b> gift shards.", "dropCount", count));
            return Json.obj("count", backpackCount(store, u, GIFT_SHARDS), "delivered", PushRoutes.push(u.id, event));
        });
        s.route("/standin/pay-records", Route.Auth.NONE, c -> {
            synchronized (store) {
                return new ArrayList<>(store.payRecords);
            }
        });
        s.route("/standin/calls", Route.Auth.NONE, c -> {
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (Store.CallSession call : store.calls.values()) {
                    rows.add(Json.obj("channelId", call.channelId, "type", call.type, "caller", call.caller,
                            "callee", call.callee, "connectedAt", call.connectedAt, "endedAt", call.endedAt,
                            "chargedMinutes", call.chargedMinutes, "hangupBy", call.hangupBy));
                }
            }
            return rows;
        });
    }

    // ------------------------------------------------------------------ catalog

    /** The products on sale, unless a test filled the tables before the server started. */
    static void seedCatalog(Store store) {
        if (store.gifts.isEmpty()) {
            String[][] gifts = {
                    // id, name, coin, type, subType
                    {"1001", "Rose", "10", "normal", ""},
                    {"1002", "Kiss", "30", "normal", ""},
                    {"1003", "Heart", "99", "normal", ""},
                    {"1004", "Ring", "520", "normal", ""},
                    {"2001", "Voice call card", "0", "mall", "voice"},
                    {"2002", "Video call card", "0", "mall", "video"},
            };
            for (String[] g : gifts) {
                store.gifts.add(Json.obj(
                        "id", g[0], "giftKey", "gift_" + g[0], "name", g[1], "icon", "",
                        "coin", Long.parseLong(g[2]), "price", g[2], "priceDesc", g[2],
                        "type", g[3], "subType", g[4], "giftType", g[3], "availableNum", 0));
            }
        }
        if (store.callCards.isEmpty()) {
            for (String type : new String[]{"voiceCall", "videoCall"}) {
                int[] minutes = {10, 30, 60};
                for (int m : minutes) {
                    String code = (type.equals("voiceCall") ? "voice_card_" : "video_card_") + m;
                    Map<String, Object> p = productRow(code, m + " min", m * (type.equals("voiceCall") ? 0.1 : 0.2));
                    p.put("callType", type);
                    p.put("monthNum", m);
                    p.put("duration", String.valueOf(m));
                    p.put("durationUnit", "min");
                    p.put("coins", m * minuteCoins(type));
                    store.callCards.add(p);
                }
            }
        }
        if (store.vipProducts.isEmpty()) {
            for (String vipType : new String[]{"gold", "heyo_gold", "heyo_chat"}) {
                int[] months = {1, 3, 12};
                for (int m : months) {
                    Map<String, Object> p = productRow(vipType + "_" + m + "m", m + " month", 9.99 * m);
                    p.put("vipType", vipType);
                    p.put("monthNum", m);
                    p.put("duration", String.valueOf(m));
                    p.put("durationUnit", "month");
                    p.put("vipDays", 30L * m);
                    store.vipProducts.add(p);
                }
            }
            // Unlocking the chat with a user the server locked (lock-pay page, type unlock_chat): no VIP days.
            Map<String, Object> unlock = productRow("unlock_chat_1", "Unlock chat", 4.99);
            unlock.put("vipType", "unlock_chat");
            store.vipProducts.add(unlock);
            // The deep-relationship gift a user pays for once the pair's free first level is past (depth/product-list).
            Map<String, Object> depth = productRow("depth_gift_1", "Deep relationship gift", 4.99);
            depth.put("vipType", "depth");
            depth.put("depthGifts", 1L);
            store.vipProducts.add(depth);
        }
        if (store.coinProducts.isEmpty()) {
            int[] coins = {100, 500, 1200};
            for (int n : coins) {
                Map<String, Object> p = productRow("coin_" + n, n + " coins", n / 100.0);
                p.put("coins", (long) n);
                store.coinProducts.add(p);
            }
        }
    }

    /** A product row; prices are plain numbers in US dollars (the app puts the currency sign in front). */
    static Map<String, Object> productRow(String code, String subject, double usd) {
        String price = String.format(java.util.Locale.US, "%.2f", usd);
        return Json.obj("productId", code, "productCode", code, "priceId", code, "subject", subject,
                "price", price, "priceDesc", price, "originPrice", price, "topLabelDesc", "", "tagText", "",
                "firstRecharge", false);
    }

    static Map<String, Object> product(Store store, String productIdOrCode) {
        for (List<Map<String, Object>> table : List.of(store.callCards, store.vipProducts, store.coinProducts)) {
            for (Map<String, Object> p : table) {
                if (productIdOrCode.equals(p.get("productId")) || productIdOrCode.equals(p.get("productCode"))) return p;
            }
        }
        return null;
    }

    static Map<String, Object> gift(Store store, String id) {
        for (Map<String, Object> g : store.gifts) {
            if (id.equals(String.valueOf(g.get("id")))) return g;
        }
        throw new ApiError(ApiError.NOT_FOUND, "no such gift");
    }

    static Store.User receiver(Store store, String uid) {
        Store.User u = store.users.get(uid);
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
        return u;
    }

    // ------------------------------------------------------------------ state changes

    /** The backpack key of the user's gift shards. */
    static final String GIFT_SHARDS = "giftShards";

    static long backpackCount(Store store, Store.User u, String giftId) {
        synchronized (store) {
            return store.backpacks.getOrDefault(u.id, new HashMap<>()).getOrDefault(giftId, 0L);
        }
    }

    static List<Object> backpackRows(Store store, Store.User me, String type) {
        List<Object> rows = new ArrayList<>();
        synchronized (store) {
            Map<String, Long> bag = store.backpacks.getOrDefault(me.id, new HashMap<>());
            for (Map<String, Object> g : store.gifts) {
                long n = bag.getOrDefault(String.valueOf(g.get("id")), 0L);
                if (n <= 0) continue;
                if (!type.isEmpty() && !"gift".equals(type) && !"all".equals(type) && !type.equals(g.get("type"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("remainingCount", n);
                row.put("exchangeButton", false);
                row.put("bizId", g.get("id"));
                // The gift dialog sends a backpack gift by this id (simple/give-gift giftId).
                row.put("relationId", g.get("id"));
                rows.add(row);
            }
            // Gift shards: one row the gift dialog cannot pick (type "other").
            long shards = bag.getOrDefault(GIFT_SHARDS, 0L);
            if (shards > 0 && (type.isEmpty() || "all".equals(type) || "other".equals(type))) {
                rows.add(Json.obj("id", GIFT_SHARDS, "bizId", GIFT_SHARDS, "name", "Gift shards", "icon", "",
                        "type", "other", "remainingCount", shards, "exchangeButton", false));
            }
        }
        return rows;
    }

    /**
     * One gift from me to another user: from the backpack first (used up), else free when the catalog
     * marks it free (isFree), else paid in coins; mall items (sold for money) only from the backpack. Returns
     * the gift's bill as get-not-played-gift-animation lists it.
     */
    static Map<String, Object> give(Store store, Store.User me, Store.User to, Map<String, Object> g, long count, int shortCode) {
        String id = String.valueOf(g.get("id"));
        long price = ((Number) g.get("coin")).longValue() * count;
        synchronized (store) {
            Map<String, Long> bag = store.backpacks.computeIfAbsent(me.id, k -> new HashMap<>());
            long inBag = bag.getOrDefault(id, 0L);
            if (inBag >= count) {
                bag.put(id, inBag - count);
            } else if (!isFree(g)) {
                if ("mall".equals(g.get("type"))) throw new ApiError(ApiError.REFUSED, "not in the backpack");
                if (me.coins < price) throw new ApiError(shortCode, "coins not enough");
                me.coins -= price;
                coinLog(store, me, -price, "gift:" + id + ":" + to.id);
            }
            store.giftWalls.computeIfAbsent(to.id, k -> new HashMap<>()).merge(id, count, Long::sum);
            Map<String, Object> bill = Json.obj("billId", String.valueOf(store.giftBills.size() + 1), "giftId", id,
                    "fromUid", me.id, "toUid", to.id, "count", count, "time", System.currentTimeMillis(), "played", false);
            store.giftBills.add(bill);
            return billRow(store, bill);
        }
    }

    /** A gift the catalog gives away (discountType "depreciate": the gift dialog sends it with no payment). */
    static boolean isFree(Map<String, Object> g) {
        return "depreciate".equals(g.get("discountType"));
    }

    /** A bill as the app reads a given gift (NormalGift): the catalog row with billId, fromUid, toUid and count. */
    static Map<String, Object> billRow(Store store, Map<String, Object> bill) {
        Map<String, Object> row = new LinkedHashMap<>(gift(store, String.valueOf(bill.get("giftId"))));
        for (String k : new String[]{"billId", "fromUid", "toUid", "count"}) row.put(k, bill.get(k));
        return row;
    }

    /** Users (not blocked) who like me, newest first. */
    static List<String> likers(Store store, Store.User me) {
        Map<String, Long> at = HomeRoutes.state(store).likedAt.getOrDefault(me.id, new HashMap<>());
        List<String> out = new ArrayList<>(at.keySet());
        out.removeIf(uid -> store.isBlocked(me.id, uid) || !store.users.containsKey(uid));
        out.sort((a, b) -> Long.compare(at.get(b), at.get(a)));
        return out;
    }

    /**
     * What a confirmed product gives: a call card's coins, a VIP product's days, a coin pack's coins;
     * the chat unlock lifts the buyer's chat locks.
     */
    static void deliver(Store store, Store.User me, String code) {
        Map<String, Object> p = product(store, code);
        if (p == null) return;
        synchronized (store) {
            Object coins = p.get("coins");
            if (coins != null) {
                me.coins += ((Number) coins).longValue();
                coinLog(store, me, ((Number) coins).longValue(), "purchase:" + code);
            }
            Object depthGifts = p.get("depthGifts");
            if (depthGifts != null) store.depthGifts.merge(me.id, ((Number) depthGifts).longValue(), Long::sum);
            if ("unlock_chat".equals(p.get("vipType"))) store.chatLocks.remove(me.id);
            Object days = p.get("vipDays");
            if (days != null) {
                long now = System.currentTimeMillis();
                me.vipUntil = Math.max(me.vipUntil, now) + ((Number) days).longValue() * 24L * 3600 * 1000;
            }
        }
    }

    /** Charges the caller every started minute since the call connected (the callee pays nothing). */
    static void chargeMinutes(Store store, Store.CallSession call, long now) {
        if (call.connectedAt == 0) return;
        long started = (now - call.connectedAt) / 60000 + 1;
        Store.User caller = store.users.get(call.caller);
        if (caller == null) return;
        synchronized (store) {
            long per = minuteCoins(call.type);
            while (call.chargedMinutes < started) {
                if (caller.coins < per) {
                    throw new ApiError("videoCall".equals(call.type) ? COIN_SHORT_VIDEO_CALL : COIN_SHORT_VOICE_CALL,
                            "coins not enough");
                }
                caller.coins -= per;
                call.chargedMinutes++;
                coinLog(store, caller, -per, "call:" + call.channelId);
            }
        }
    }

    static Store.CallSession call(Store store, String channelId) {
        synchronized (store) {
            Store.CallSession call = store.calls.get(channelId);
            if (call == null) throw new ApiError(ApiError.NOT_FOUND, "no such call");
            return call;
        }
    }

    static void coinLog(Store store, Store.User u, long delta, String reason) {
        List<Map<String, Object>> log = store.coinLogs.computeIfAbsent(u.id, k -> new ArrayList<>());
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        log.add(Json.obj("id", String.valueOf(log.size() + 1), "occurAmount", delta, "afterCoin", String.valueOf(u.coins),
                "memo", reason, "day", now.toLocalDate().toString(),
                "logTime", now.toLocalTime().withNano(0).toString()));
    }

    static Map<String, Object> record(Store store, Store.User me, String kind, Call c) {
        Map<String, Object> rec = new LinkedHashMap<>(c.params);
        rec.put("kind", kind);
        rec.put("uid", me.id);
        rec.put("time", System.currentTimeMillis());
        synchronized (store) {
            store.payRecords.add(rec);
        }
        return rec;
    }

    /** A token for one user in one RTC room (stable for the pair). */
    static String rtcToken(String room, String uid) {
        return UUID.nameUUIDFromBytes((room + "/" + uid).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    /**
     * A membership product list: the VIP products of one type (all when type is ""), with its privileges,
     * and how many users like me, with the avatars of the latest three.
     */
    static Map<String, Object> vipProductList(Store store, Store.User me, String type) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : store.vipProducts) {
            if (type.isEmpty() || type.equals(p.get("vipType"))) products.add(p);
        }
        List<Object> privileges = new ArrayList<>();
        for (String key : new String[]{"whoLikesMe", "flash_chat", "unlimited_likes"}) {
            privileges.add(Json.obj("key", key, "type", type, "vipType", type, "title", key, "desc", "", "icon", ""));
        }
        return Json.obj("products", products, "privileges", privileges, "type", type,
                "agreeUrl", "", "freeTrial", false, "forbidUrl", "",
                "extraInfo", Json.obj("version", 0, "expireTimestamp", 0),
                "likesShow", likesShow(store, me));
    }

    static Map<String, Object> likesShow(Store store, Store.User me) {
        List<String> likers = likers(store, me);
        List<Object> icons = new ArrayList<>();
        for (String uid : likers.subList(0, Math.min(3, likers.size()))) icons.add(store.users.get(uid).avatar);
        return Json.obj("likesNum", String.valueOf(likers.size()), "icons", icons);
    }
}
