/*
 * Stand-in support: the in-memory state of the stand-in API server (StandInServer). Everything a
 * client creates through the API lives here and is what later calls answer from: users and their
 * profiles, photos and labels; sessions (access/refresh tokens and the per-session secretKey the
 * app signs with); relations (like, pass, block; a match is two likes); conversations; coins,
 * backpack and VIP (nothing is paid unless a test calls /standin/pay); reports and feedback;
 * uploaded bytes; remote config; SMS codes. Handlers run one at a time under the store's lock.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {
    private final SecureRandom random = new SecureRandom();

    // ---- settings (system properties, read at start) ----
    public long accessTtlMs = Long.getLong("standin.accessTtlSeconds", 7200L) * 1000L;
    public long refreshTtlMs = Long.getLong("standin.refreshTtlSeconds", 30L * 24 * 3600) * 1000L;
    public String cookieName = System.getProperty("standin.cookieName", "App-Token");
    /** The secret the app signs with before it holds a session (KeyUtil.key fallback; empty in stubs/keys.properties). */
    public String defaultSecret = System.getProperty("standin.defaultSecret", "");
    public boolean checkSign = Boolean.parseBoolean(System.getProperty("standin.checkSign", "true"));
    public long smsTtlMs = 5L * 60 * 1000;

    // ---- users ----
    public static final class User {
        public String id;
        public long createdAt;
        public String status = "enable";
        public String disableMessage = "";
        public String name = "";
        public String avatar = "";
        public String sex = "UNKNOWN";
        public String birthday = "";
        public String soliloquy = "";
        public String country = "";
        public String city = "";
        public String language = "";
        public String inviteCode = "";
        public String cellphone = "";
        public String countryCode = "";
        /** "type:thirdPartyId" of a third-party sign-in, or "". */
        public String thirdParty = "";
        public String registerType = "";
        public final List<String> photos = new ArrayList<>();
        public final List<String> labelIds = new ArrayList<>();
        /** Every other profile field set through set-profile (height, city, profession ...). */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        public final Set<String> deviceIds = new LinkedHashSet<>();
        public long coins;
        /** VIP until this time (ms); 0 = never paid. */
        public long vipUntil;
        public boolean online;
        public boolean foreground;
        public long lastHeartbeat;

        public boolean hasSetProfile() {
            return !name.isEmpty() && !"UNKNOWN".equals(sex) && !birthday.isEmpty();
        }

        public boolean isVip(long now) {
            return vipUntil > now;
        }

        /**
         * The "vipInfo" object of the user's answers: the app (VipInfo) takes a non-empty type as VIP
         * ("gold" while vipUntil has not passed).
         */
        public Map<String, Object> vipInfo(long now) {
            return Json.obj("vip", isVip(now), "expireTime", vipUntil, "type", isVip(now) ? "gold" : "");
        }

        public String age() {
            try {
                return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
            } catch (Exception e) {
                return "";
            }
        }

        /** The "user" object every response carries (read by User.fromJson, DefaultUserInfo, UserExtra). */
        public Map<String, Object> toJson(long now) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("avatar", avatar);
            m.put("sex", sex);
            m.put("age", age());
            m.put("birthday", birthday);
            m.put("country", country);
            m.put("city", city);
            m.put("nationalFlag", "");
            m.put("vipType", isVip(now) ? "VIP" : "");
            m.put("vipInfo", vipInfo(now));
            m.put("verify", "");
            m.put("newLabel", false);
            m.put("membershipLabel", "");
            m.put("nicknameColor", "");
            m.put("online", online);
            return m;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();

    /**
     * Chat-transfer orders offered to users (grab-order card): orderId -> {"uid": the user whose chat is
     * handed over, "groupId": the chat the grabber gets, "state": "open" | "accept" | "skip", "grabber"}.
     * Tests put orders here; order-plunder-action settles them.
     */
    public final Map<String, Map<String, Object>> transferOrders = new LinkedHashMap<>();
    private long nextUserId = Long.getLong("standin.firstUserId", 2000001L);

    public User newUser(long now) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.createdAt = now;
        users.put(u.id, u);
        return u;
    }

    public User findBy(java.util.function.Predicate<User> p) {
        for (User u : users.values()) {
            if (p.test(u)) return u;
        }
        return null;
    }

    // ---- sessions ----
    public static final class Session {
        public String uid;
        public String accessToken;
        public String refreshToken;
        public String secretKey;
        public long accessExpires;
        public long refreshExpires;
        public String deviceId = "";
    }

    public final Map<String, Session> byAccess = new HashMap<>();
    public final Map<String, Session> byRefresh = new HashMap<>();

    public String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    public Session newSession(User u, String deviceId, long now) {
        Session s = new Session();
        s.uid = u.id;
        s.accessToken = token(24);
        s.refreshToken = token(24);
        s.secretKey = token(16);
        s.accessExpires = now + accessTtlMs;
        s.refreshExpires = now + refreshTtlMs;
        s.deviceId = deviceId == null ? "" : deviceId;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    public void dropSession(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    /** The token object the app keeps as TokenInfo (TokenRefresher reads data.token, login reads data.token). */
    public Map<String, Object> tokenJson(Session s, String cookieDomain, long now) {
        Map<String, Object> cookie = Json.obj(
                "name", cookieName,
                "path", "/",
                // Keyed by domain: the web pages (Web2Activity, CommonWebDialog ...) iterate its keys.
                "domains", Json.obj(cookieDomain, "/"),
                "viteCookieDomain", cookieDomain);
        return Json.obj(
                "accessToken", s.accessToken,
                "refreshToken", s.refreshToken,
                "secretKey", s.secretKey,
                "accessTokenLiveTime", Math.max(1L, (s.accessExpires - now) / 1000L),
                "refreshTokenLiveTime", Math.max(1L, (s.refreshExpires - now) / 1000L),
                "cookie", cookie);
    }

    // ---- devices: which accounts signed in on a device (union users, quick login) ----
    public final Map<String, Set<String>> deviceUsers = new HashMap<>();

    public void linkDevice(User u, String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) return;
        u.deviceIds.add(deviceId);
        deviceUsers.computeIfAbsent(deviceId, k -> new LinkedHashSet<>()).add(u.id);
    }

    // ---- SMS codes ----
    public static final class SmsCode {
        public String code;
        public long expires;
    }

    public final Map<String, SmsCode> smsCodes = new HashMap<>();

    public String newSmsCode(String key, long now) {
        SmsCode c = new SmsCode();
        c.code = String.format("%04d", random.nextInt(10000));
        c.expires = now + smsTtlMs;
        smsCodes.put(key, c);
        return c.code;
    }

    // ---- labels: the server's label table (all-personality-label) ----
    public final List<Map<String, Object>> labelGroups = new ArrayList<>();

    public Map<String, Object> label(String id) {
        for (Map<String, Object> g : labelGroups) {
            for (Object l : (List<?>) g.get("personalityLabels")) {
                if (id.equals(((Map<?, ?>) l).get("id"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) l;
                    return m;
                }
            }
        }
        return null;
    }

    /** A user's chosen labels, grouped like the label table. */
    public List<Map<String, Object>> labelsOf(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : labelGroups) {
            List<Object> chosen = new ArrayList<>();
            for (Object l : (List<?>) g.get("personalityLabels")) {
                if (u.labelIds.contains(String.valueOf(((Map<?, ?>) l).get("id")))) chosen.add(l);
            }
            if (!chosen.isEmpty()) {
                out.add(Json.obj("type", g.get("type"), "typeName", g.get("typeName"), "personalityLabels", chosen));
            }
        }
        return out;
    }

    // ---- relations: uid -> (target uid -> "like" | "pass" | "block") ----
    public final Map<String, Map<String, String>> relations = new HashMap<>();

    public String relation(String from, String to) {
        Map<String, String> m = relations.get(from);
        return m == null ? "" : m.getOrDefault(to, "");
    }

    public void setRelation(String from, String to, String rel) {
        if (rel == null || rel.isEmpty()) {
            Map<String, String> m = relations.get(from);
            if (m != null) m.remove(to);
        } else {
            relations.computeIfAbsent(from, k -> new HashMap<>()).put(to, rel);
        }
    }

    public boolean isMatch(String a, String b) {
        return "like".equals(relation(a, b)) && "like".equals(relation(b, a));
    }

    public boolean isBlocked(String a, String b) {
        return "block".equals(relation(a, b)) || "block".equals(relation(b, a));
    }

    // ---- conversations ----
    public static final class Conversation {
        public String id;
        public final List<String> members = new ArrayList<>();
        public long createdAt;
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    public final Map<String, Conversation> conversations = new LinkedHashMap<>();

    /** The one conversation between two users, made on first use. */
    public Conversation conversation(String a, String b, long now) {
        String id = a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
        return conversations.computeIfAbsent(id, k -> {
            Conversation c = new Conversation();
            c.id = k;
            c.members.add(a);
            c.members.add(b);
            c.createdAt = now;
            return c;
        });
    }

    // ---- chat screen (ChatRoutes): custom quick statements per user, couple nicknames and intimacy per pair ----
    public final Map<String, List<Map<String, Object>>> quickStatements = new HashMap<>();
    /** pair key (see pairKey) -> (uid -> the nickname that uid gave the other) */
    public final Map<String, Map<String, String>> uniqueNames = new HashMap<>();
    public final Map<String, Long> intimacy = new HashMap<>();
    /** uid + ">" + other uid -> the translate setting uid chose for that chat (openTranslate, myLanguage, toLanguage) */
    public final Map<String, Map<String, Object>> translations = new HashMap<>();
    public final List<Map<String, Object>> feedbackEvaluations = new ArrayList<>();

    public static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
    }

    // ---- gifts and backpack: gift table (filled by the routes that sell gifts), uid -> item -> count ----
    public final List<Map<String, Object>> gifts = new ArrayList<>();
    public final Map<String, Map<String, Long>> backpacks = new HashMap<>();
    /** One bill per gift given: {billId, giftId, fromUid, toUid, count, time, played}, oldest first. */
    public final List<Map<String, Object>> giftBills = new ArrayList<>();
    /** uid -> deep-relationship gifts paid for and not yet sent (a confirmed depth product). */
    public final Map<String, Long> depthGifts = new HashMap<>();
    /** uid -> weighting packets (card boosts) held; the server hands them out (WeightingPacketAction push), tests put them here. */
    public final Map<String, Long> weightingPackets = new HashMap<>();

    // ---- voice party rooms (PartyRoomRoutes): roomId -> room; uid -> followed room owners; "roomId/uid" -> users it was shared to ----
    public final Map<String, PartyRoomRoutes.VoiceRoom> voiceRooms = new LinkedHashMap<>();
    public final Map<String, Set<String>> roomFollows = new HashMap<>();
    public final Map<String, Set<String>> roomShares = new HashMap<>();
    /** uid -> game coin movements, oldest first: {id, lastCoin, modifyCoin, desc, createTime} (the party rooms' diamond records). */
    public final Map<String, List<Map<String, Object>>> gameCoinLogs = new HashMap<>();

    // ---- commerce (CommerceRoutes): products on sale, gift walls, pay records, calls ----
    /** Call cards (buy-card-list), VIP products (membership product-list) and coin packs, each a product row. */
    public final List<Map<String, Object>> callCards = new ArrayList<>();
    public final List<Map<String, Object>> vipProducts = new ArrayList<>();
    public final List<Map<String, Object>> coinProducts = new ArrayList<>();
    /** receiver uid -> gift id -> count received. */
    public final Map<String, Map<String, Long>> giftWalls = new HashMap<>();
    /** Pay results, failures and cancels the app reported, and purchase checks and pay-way lists it asked for. */
    public final List<Map<String, Object>> payRecords = new ArrayList<>();
    /** Coin movements per user (coin-log). */
    public final Map<String, List<Map<String, Object>>> coinLogs = new HashMap<>();
    /** uid -> users who locked uid's chat with them until uid pays (/standin/lock-chat; an unlock_chat purchase lifts them). */
    public final Map<String, Set<String>> chatLocks = new HashMap<>();
    /** Users who take messages only from chat-privilege (VIP) members (/standin/members-only-chat). */
    public final Set<String> membersOnlyChat = new LinkedHashSet<>();
    /** purchase tokens the store (a test, /standin/google-purchase) has confirmed: token -> product code. */
    public final Map<String, String> confirmedPurchases = new HashMap<>();
    /** uid -> days signed in (ISO dates, UTC): the daily sign-in and its history (HomeRoutes). */
    public final Map<String, TreeSet<String>> signInDays = new HashMap<>();

    /** A 1:1 call: who called whom, when it connected and what it has cost so far. */
    public static final class CallSession {
        public String channelId;
        public String type;
        /** Where the call was started from (get-call-param scenario; "video_match_pop" is a video match). */
        public String scenario = "";
        public String caller;
        public String callee;
        public long createdAt;
        public long connectedAt;
        public long endedAt;
        public long chargedMinutes;
        public String hangupBy = "";
        /** Every hang-up report the server got for this call, by its endpoint's path, in order of arrival. */
        public final List<String> hangups = new CopyOnWriteArrayList<>();
    }

    public final Map<String, CallSession> calls = new LinkedHashMap<>();

    // ---- reports and feedback, kept as submitted ----
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** The reward notice the report page shows above its form (report-reward/info); "" shows none. */
    public String reportRewardNotice = "";
    public final List<Map<String, Object>> feedback = new ArrayList<>();

    // ---- uploads: object path -> bytes ----
    public static final class Blob {
        public byte[] bytes;
        public String contentType;
        public String owner;
        public long storedAt;
    }

    /** Upload slots handed out by upload-info (path -> owner uid), filled by a PUT. */
    public final Map<String, Map<String, Object>> uploadSlots = new HashMap<>();
    public final Map<String, Blob> blobs = new HashMap<>();

    // ---- sign-up and complete profile (SignUpRoutes) ----
    /** Photo reviews of the risk control check: photo url -> {owner, originHash, primary, secondary, toast}. */
    public final Map<String, Map<String, Object>> photoReviews = new HashMap<>();
    /** The reverse-geocoding table of get-location-db: rows {province, city, county, lon, lat}. */
    public final List<Map<String, Object>> locationTable = new ArrayList<>();
    /** Frequent questions the no-login feedback page lists: rows {title, content}. */
    public final List<Map<String, Object>> feedbackFaq = new ArrayList<>();
    /** In-app rating: options {mainOption, subOptions[{text, example}]}, the suggestion, submitted ratings. */
    public final List<Map<String, Object>> reviewOptions = new ArrayList<>();
    public String reviewSuggestion = "";
    public final List<Map<String, Object>> ratings = new ArrayList<>();
    /** Push: FCM registration tokens and message state reports {uid, registrationToken | messageId, status}. */
    public final List<Map<String, Object>> pushReports = new ArrayList<>();

    // ---- remote config ----
    public final Map<String, Object> remoteConfig = new LinkedHashMap<>();

    public String remoteConfigHash() {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] d = md.digest(Json.write(remoteConfig).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The remote config as the app stores it: every key plus "hash". */
    public Map<String, Object> remoteConfigJson() {
        Map<String, Object> m = new LinkedHashMap<>(remoteConfig);
        m.put("hash", remoteConfigHash());
        return m;
    }
}
