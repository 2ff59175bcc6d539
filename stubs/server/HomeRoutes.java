/*
 * Stand-in endpoints of home (swipe cards, likes, visitors, red dots, upgrade check), profile
 * (my tab, user home page) and daily sign-in. Card swipes write Store.relations (like /
 * skip; two likes are a match); the times of likes, home-page visits and filters are kept in
 * HomeState, one per Store; the days signed in, in Store.signInDays.
 */
package server;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** What the home, profile and sign-in routes remember besides Store's users and relations. */
    static final class HomeState {
        /** target uid -> (from uid -> time of the latest like). */
        final Map<String, Map<String, Long>> likedAt = new HashMap<>();
        /** visited uid -> (visitor uid -> time of the latest visit). */
        final Map<String, Map<String, Long>> visitedAt = new HashMap<>();
        /** uid -> time the red dots were last read, per dot type. */
        final Map<String, Map<String, Long>> dotsReadAt = new HashMap<>();
        /** uid -> (day -> swipes that day). */
        final Map<String, Map<String, Integer>> swipesByDay = new HashMap<>();
        /** uid -> filter preference. */
        final Map<String, Map<String, Object>> filters = new HashMap<>();
        /** uid -> private album entries (id, url, type picture/video, status, viewTimes, seeStatus, vague). */
        final Map<String, List<Map<String, Object>>> privateMedia = new HashMap<>();
        /** uid -> (to uid -> ids of private media sent to that user). */
        final Map<String, Map<String, List<String>>> privateSent = new HashMap<>();
        /** uid -> ids of other users' private media that uid has opened. */
        final Map<String, Set<String>> privateViewed = new HashMap<>();
        /** uid -> time the weighting packet (card boost) ends. */
        final Map<String, Long> weightingUntil = new HashMap<>();
        /** next private media id. */
        long nextMediaId = 1;
        /** uid -> video-match gender choice: "0" both, "1" male, "2" female. */
        final Map<String, String> matchSex = new HashMap<>();
    }

    /** Video matches a non-VIP user has per day, and say-hi messages of the video match. */
    static int matchCardTimes() {
        return Integer.getInteger("standin.matchCardTimes", 5);
    }

    static int matchChatTimes() {
        return Integer.getInteger("standin.matchChatTimes", 3);
    }

    /** The call scenario of a video match (DummyVideoCallDialog's get-call-param). */
    static final String MATCH_SCENARIO = "video_match_pop";

    /**
     * The video-match info of [me]: gender choice, VIP flag, matches left today (the day's allowance less
     * the match calls [me] started today), say-hi count, and the missed matches (match calls to [me] that
     * ended unanswered) with the avatars of the latest three.
     */
    static Map<String, Object> matchInfo(Call c, Store.User me) {
        long now = System.currentTimeMillis();
        boolean vip = me.isVip(now);
        long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        int matchedToday = 0;
        List<String> missedFrom = new ArrayList<>();
        synchronized (c.store) {
            for (Store.CallSession call : c.store.calls.values()) {
                if (!MATCH_SCENARIO.equals(call.scenario)) continue;
                if (me.id.equals(call.caller) && call.createdAt >= dayStart) matchedToday++;
                if (me.id.equals(call.callee) && call.connectedAt == 0 && call.endedAt != 0) missedFrom.add(0, call.caller);
            }
        }
        List<Object> avatars = new ArrayList<>();
        for (String uid : missedFrom) {
            Store.User u = c.store.users.get(uid);
            if (u != null && avatars.size() < 3) avatars.add(u.avatar);
        }
        Map<String, Object> info = Json.obj("chooseSex", state(c.store).matchSex.getOrDefault(me.id, "0"),
                "isVip", vip, "showTimes", !vip, "cardTimes", Math.max(0, matchCardTimes() - matchedToday), "showVip", !vip,
                "needVip", false, "unReadAvatar", avatars, "unread", missedFrom.size());
        return Json.obj("matchInfo", info, "chatTimes", String.valueOf(matchChatTimes()));
    }

    private static final Map<Store, HomeState> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static HomeState state(Store store) {
        return STATES.computeIfAbsent(store, k -> new HomeState());
    }

    /** Swipes a non-VIP user has per day (-1 = no limit). */
    static int maxSlipTimes() {
        return Integer.getInteger("standin.maxSlipTimes", 100);
    }

    /** Places the "living in" search knows: name, latitude, longitude. */
    static final Object[][] PLACES = {
            {"New York, United States", 40.71, -74.01}, {"Los Angeles, United States", 34.05, -118.24},
            {"Chicago, United States", 41.88, -87.63}, {"Houston, United States", 29.76, -95.37},
            {"Toronto, Canada", 43.65, -79.38}, {"Mexico City, Mexico", 19.43, -99.13},
            {"Sao Paulo, Brazil", -23.55, -46.63}, {"London, United Kingdom", 51.51, -0.13},
            {"Paris, France", 48.86, 2.35}, {"Berlin, Germany", 52.52, 13.40},
            {"Madrid, Spain", 40.42, -3.70}, {"Rome, Italy", 41.90, 12.50},
            {"Istanbul, Turkey", 41.01, 28.98}, {"Cairo, Egypt", 30.04, 31.24},
            {"Dubai, United Arab Emirates", 25.20, 55.27}, {"Riyadh, Saudi Arabia", 24.71, 46.68},
            {"Mumbai, India", 19.08, 72.88}, {"Delhi, India", 28.70, 77.10},
            {"Bangkok, Thailand", 13.76, 100.50}, {"Jakarta, Indonesia", -6.21, 106.85},
            {"Manila, Philippines", 14.60, 120.98}, {"Tokyo, Japan", 35.68, 139.69},
            {"Seoul, South Korea", 37.57, 126.98}, {"Sydney, Australia", -33.87, 151.21},
    };

    static final int PRIVATE_PICTURES = 9;
    static final int PRIVATE_VIDEOS = 3;
    static final long WEIGHTING_MINUTES = 30;

    static int canUpload(List<Map<String, Object>> media, String type) {
        int n = 0;
        for (Map<String, Object> m : media) if (type.equals(m.get("type"))) n++;
        return (type.equals("video") ? PRIVATE_VIDEOS : PRIVATE_PICTURES) - n;
    }

    /** Whether [viewer] sees all of [owner]'s private media: their deep relationship reached level 1. */
    static boolean privateUnlocked(Store store, String owner, String viewer) {
        return ChatRoutes.level(store.intimacy.getOrDefault(Store.pairKey(owner, viewer), 0L)) > 0;
    }

    /** The private album's pictures and videos (showPpv, ppvContent), blurred for another viewer unless sent to them or unlocked. */
    static void putPrivateAlbum(Call c, Map<String, Object> page, String uid, Store.User me) {
        HomeState st = state(c.store);
        List<Map<String, Object>> media = st.privateMedia.getOrDefault(uid, new ArrayList<>());
        List<String> sentToMe = uid.equals(me.id) || privateUnlocked(c.store, uid, me.id) ? null
                : st.privateSent.getOrDefault(uid, new HashMap<>()).getOrDefault(me.id, new ArrayList<>());
        page.put("showPpv", !media.isEmpty());
        page.put("ppvContent", Json.obj("picture", albumView(media, "picture", sentToMe),
                "video", albumView(media, "video", sentToMe)));
    }

    /** Album entries of one type; with sentToMe given (someone else's album) unsent ones are blurred and locked. */
    static List<Object> albumView(List<Map<String, Object>> media, String type, List<String> sentToMe) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : media) {
            if (!type.equals(m.get("type"))) continue;
            Map<String, Object> v = new LinkedHashMap<>(m);
            if (sentToMe != null && !sentToMe.contains(String.valueOf(m.get("id")))) {
                v.put("vague", true);
                v.put("locked", true);
                v.put("seeStatus", "NOT_SEE");
            }
            out.add(v);
        }
        return out;
    }

    static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    public static void register(StandInServer s) {
        // ---- swipe cards (SlideCardFragment / TempFragment: start, number)
        s.route("/api/polaris/recommend-card-list", Route.Auth.USER, HomeRoutes::recommendCards);
        // ---- like / skip a card (uid, relation)
        s.route("/api/polaris/card/user-relation-modify", Route.Auth.USER, HomeRoutes::relationModify);
        // ---- who liked me (start, num)
        s.route("/api/polaris/card/like-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<Map<String, Object>> rows = timed(c, state(c.store).likedAt.get(me.id), "likes", true);
            return page(c, rows);
        });
        // ---- whom I liked (LikedFragment's list, chatMixTopListUrl), newest first; relationType "each_like" when liked back (ChatItemClickListener opens the chat then)
        s.route("/api/polaris/chat/mix-top-list", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, Long> mine = new HashMap<>();
            for (Map.Entry<String, Map<String, Long>> e : state(c.store).likedAt.entrySet()) {
                Long at = e.getValue().get(me.id);
                if (at != null) mine.put(e.getKey(), at);
            }
            List<Map<String, Object>> rows = timed(c, mine, null, false);
            for (Map<String, Object> row : rows) row.put("relationType", Boolean.TRUE.equals(row.get("match")) ? "each_like" : "like");
            return page(c, rows);
        });
        // ---- who visited my page (start, num) and the latest three
        s.route("/api/polaris/my-visitor", Route.Auth.USER, c -> {
            Store.User me = c.me();
            return page(c, timed(c, state(c.store).visitedAt.get(me.id), "visitor", true));
        });
        s.route("/api/polaris/my-visitor-top", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<Map<String, Object>> rows = timed(c, state(c.store).visitedAt.get(me.id), null, true);
            return new ArrayList<>(rows.subList(0, Math.min(3, rows.size())));
        });
        // ---- red dots: new likes and visitors since the list was last opened
        s.route("/api/polaris/small-red-dot/all", Route.Auth.USER, c -> {
            Store.User me = c.me();
            HomeState st = state(c.store);
            List<Object> dots = new ArrayList<>();
            dots.add(Json.obj("type", "likes", "count", unread(st, me.id, "likes", st.likedAt.get(me.id))));
            dots.add(Json.obj("type", "visitor", "count", unread(st, me.id, "visitor", st.visitedAt.get(me.id))));
            return dots;
        });
        // ---- upgrade check: an upgrade is offered below standin.minVersionCode
        s.route("/api/polaris/upgrade/check-upgrade", Route.Auth.NONE, c -> {
            long min = Long.getLong("standin.minVersionCode", 0L);
            // The app sends its version in the Version-Code header (AppInitializer's headers).
            String header = c.header("Version-Code");
            long have = c.num("versionCode", header == null ? Long.MAX_VALUE : Long.parseLong(header.trim()));
            boolean need = have < min;
            return Json.obj("needUpgrade", need, "level", need ? 1 : 0,
                    "title", need ? "New version" : "", "memo", need ? "Please update the app" : "",
                    "buttonMemo", need ? "Update" : "");
        });
        // ---- video match: the match tab's info, and the gender the matched videos are of (chooseSex 0/1/2)
        s.route("/api/polaris/video-match-information", Route.Auth.USER, c -> matchInfo(c, c.me()));
        s.route("/api/polaris/set-match-sex", Route.Auth.USER, c -> {
            String sex = c.require("chooseSex");
            if (!sex.equals("0") && !sex.equals("1") && !sex.equals("2")) throw new ApiError(ApiError.BAD_PARAM, "chooseSex");
            state(c.store).matchSex.put(c.me().id, sex);
            return matchInfo(c, c.me());
        });
        // ---- video match: the videos to match with (other users with a preview video, profile "video",
        // of the chosen gender), and the report of the one the app went on to
        s.route("/api/polaris/video-match/start-match", Route.Auth.USER, c -> {
            Store.User me = c.me();
            long now = System.currentTimeMillis();
            String sex = state(c.store).matchSex.getOrDefault(me.id, "0");
            List<Object> list = new ArrayList<>();
            synchronized (c.store) {
                for (Store.User u : c.store.users.values()) {
                    Object video = u.profile.get("video");
                    if (u.id.equals(me.id) || video == null || String.valueOf(video).isEmpty()) continue;
                    if (sex.equals("1") && !"MAN".equals(u.sex) || sex.equals("2") && !"WOMAN".equals(u.sex)) continue;
                    list.add(Json.obj("id", "match-video-" + u.id, "userId", u.id, "playUrl", video, "user", u.toJson(now),
                            "photos", new ArrayList<>(u.photos), "distance", "", "onlineInfo", Json.obj("online", u.online)));
                }
            }
            return Json.obj("list", list);
        });
        s.route("/api/polaris/video-slip-report", Route.Auth.USER, c -> {
            c.require("videoUniqueId");
            return Json.obj();
        });
        // ---- card filter
        s.route("/api/polaris/query-user-filter-preference", Route.Auth.USER, c -> filterOf(c, c.me()));
        s.route("/api/polaris/update-user-filter-preference", Route.Auth.USER, c -> {
            Map<String, Object> f = filterOf(c, c.me());
            for (String k : new String[]{"ageMin", "ageMax", "distance", "showOnlyOnline"}) {
                if (c.has(k)) f.put(k, c.num(k, 0));
            }
            for (String k : new String[]{"lookingFor", "personalStyle", "interests"}) {
                if (c.has(k)) f.put(k, c.str(k));
            }
            if (((Number) f.get("ageMin")).longValue() > ((Number) f.get("ageMax")).longValue()) {
                throw new ApiError(ApiError.BAD_PARAM, "ageMin is above ageMax");
            }
            return f;
        });

        // ---- profile: my tab and a user's home page (a visit is recorded on the visited user)
        s.route("/api/polaris/my-tab", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, Object> m = StartRoutes.profileView(c, me);
            Map<String, Long> visits = state(c.store).visitedAt.get(me.id);
            m.put("visitorCount", String.valueOf(visits == null ? 0 : visits.size()));
            m.put("visitorAddCount", unread(state(c.store), me.id, "visitor", visits));
            m.put("totalProfileScore", String.valueOf(profileScore(me)));
            return m;
        });
        s.route("/api/polaris/home-page", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String uid = c.str("uid", me.id);
            Store.User u = c.store.users.get(uid);
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            if (!uid.equals(me.id)) {
                if (c.store.isBlocked(me.id, uid)) throw new ApiError(ApiError.REFUSED, "blocked");
                state(c.store).visitedAt.computeIfAbsent(uid, k -> new HashMap<>()).put(me.id, System.currentTimeMillis());
            }
            Map<String, Object> page = new LinkedHashMap<>(StartRoutes.profileView(c, u));
            putPrivateAlbum(c, page, uid, me);
            // The card's received-gifts row (giftWallProfileVO): the gifts lit on the user's wall.
            Map<String, Long> wall = c.store.giftWalls.getOrDefault(uid, new HashMap<>());
            List<Object> lit = new ArrayList<>();
            for (Map<String, Object> g : c.store.gifts) {
                long n = wall.getOrDefault(String.valueOf(g.get("id")), 0L);
                if (n > 0) lit.add(Json.obj("name", g.get("name"), "icon", g.get("icon"), "number", n));
            }
            page.put("giftWallProfileVO", Json.obj("show", true, "title", "Received gifts",
                    "giftWallLightUp", lit.size() + "/" + c.store.gifts.size(), "giftWallGiftVOS", lit));
            return page;
        });

        // ---- profile: private album ("SelroVia": upload type + comma-joined urls, list-v2, delete ids,
        // send ids to toUid); at most PRIVATE_PICTURES pictures and PRIVATE_VIDEOS videos per user
        s.route("/api/polaris/private-photo/upload", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String type = c.str("type", "picture");
            if (!type.equals("picture") && !type.equals("video")) throw new ApiError(ApiError.BAD_PARAM, "type");
            HomeState st = state(c.store);
            List<Map<String, Object>> mine = st.privateMedia.computeIfAbsent(me.id, k -> new ArrayList<>());
            List<Object> uploaded = new ArrayList<>();
            synchronized (st) {
                for (String url : c.str("urls", "").split(",")) {
                    if (url.isEmpty()) continue;
                    if (canUpload(mine, type) <= 0) throw new ApiError(ApiError.REFUSED, "private album is full");
                    Map<String, Object> m = Json.obj("id", String.valueOf(st.nextMediaId++), "url", url, "type", type,
                            "status", "PASS", "viewTimes", 0, "seeStatus", "SEE", "vague", false);
                    mine.add(m);
                    uploaded.add(m);
                }
            }
            if (uploaded.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "urls");
            return Json.obj("uploadList", uploaded, "canUploadPictureCount", canUpload(mine, "picture"),
                    "canUploadVideoCount", canUpload(mine, "video"));
        });
        // The caller's own album (SelroViaActivity, from a chat: toUid is whom its media are sent to).
        s.route("/api/polaris/private-photo/list-v2", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<Map<String, Object>> media = state(c.store).privateMedia.getOrDefault(me.id, new ArrayList<>());
            Map<String, Object> myList = Json.obj("picture", albumView(media, "picture", null),
                    "video", albumView(media, "video", null), "haveModifyPromission", true);
            Map<String, Object> profileList = Json.obj("picture", new ArrayList<>(), "video", new ArrayList<>(),
                    "haveModifyPromission", false);
            return Json.obj("canUploadPictureCount", canUpload(media, "picture"),
                    "canUploadVideoCount", canUpload(media, "video"),
                    "uploadRule", "Up to " + PRIVATE_PICTURES + " private photos and " + PRIVATE_VIDEOS + " private videos.",
                    "myList", myList, "profileList", profileList);
        });
        s.route("/api/polaris/private-photo/delete", Route.Auth.USER, c -> {
            Store.User me = c.me();
            List<String> ids = java.util.Arrays.asList(c.str("ids", "").split(","));
            List<Map<String, Object>> mine = state(c.store).privateMedia.getOrDefault(me.id, new ArrayList<>());
            synchronized (state(c.store)) {
                mine.removeIf(m -> ids.contains(String.valueOf(m.get("id"))));
            }
            return Json.obj("canUploadPictureCount", canUpload(mine, "picture"), "canUploadVideoCount", canUpload(mine, "video"));
        });
        s.route("/api/polaris/private-photo/send", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String toUid = c.str("toUid", "");
            if (!c.store.users.containsKey(toUid)) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            if (c.store.isBlocked(me.id, toUid)) throw new ApiError(ApiError.REFUSED, "blocked");
            HomeState st = state(c.store);
            List<Map<String, Object>> mine = st.privateMedia.getOrDefault(me.id, new ArrayList<>());
            List<String> sent = st.privateSent.computeIfAbsent(me.id, k -> new HashMap<>()).computeIfAbsent(toUid, k -> new ArrayList<>());
            for (String id : c.str("ids", "").split(",")) {
                boolean found = false;
                for (Map<String, Object> m : mine) found |= id.equals(String.valueOf(m.get("id")));
                if (!found) throw new ApiError(ApiError.NOT_FOUND, "no such private media: " + id);
                if (!sent.contains(id)) sent.add(id);
            }
            return Json.obj("toUid", toUid, "sentCount", sent.size());
        });
        // ---- profile: "living in" place search (location text; lon/lat when the device gave them):
        // place names containing the text, nearest first when coordinates come with the query
        s.route("/api/polaris/get-live-location", Route.Auth.USER, c -> {
            c.me();
            String q = c.str("location", "").trim().toLowerCase(java.util.Locale.ROOT);
            String lonS = c.str("lon", ""), latS = c.str("lat", "");
            List<Object[]> hits = new ArrayList<>();
            for (Object[] p : PLACES) {
                if (q.isEmpty() || ((String) p[0]).toLowerCase(java.util.Locale.ROOT).contains(q)) hits.add(p);
            }
            if (!lonS.isEmpty() && !latS.isEmpty()) {
                double lon = Double.parseDouble(lonS), lat = Double.parseDouble(latS);
                hits.sort(java.util.Comparator.comparingDouble(p -> Math.hypot((double) p[1] - lat, (double) p[2] - lon)));
            }
            List<Object> names = new ArrayList<>();
            for (Object[] p : hits) if (names.size() < 20) names.add(p[0]);
            return names;
        });
        // ---- profile: bio suggestion (InputYouBio sheet): built from the user's own profile fields
        s.route("/api/polaris/recommend/user-introduction", Route.Auth.USER, c -> {
            Store.User me = c.me();
            StringBuilder b = new StringBuilder("Hi, I'm ").append(me.name.isEmpty() ? "new here" : me.name);
            if (!me.city.isEmpty()) b.append(" from ").append(me.city);
            Object job = me.profile.get("profession");
            if (job != null && !String.valueOf(job).isEmpty()) b.append(", working as ").append(job);
            b.append(". I'd love to meet people who enjoy good conversation.");
            return Json.obj("introduction", b.toString());
        });
        // ---- home: weighting packet (one held packet used up: cards shown more often for WEIGHTING_MINUTES)
        // and the time-point reward (no data)
        s.route("/api/polaris/use-weighting-packet", Route.Auth.USER, c -> {
            Store.User me = c.me();
            long now = System.currentTimeMillis();
            long held = c.store.weightingPackets.getOrDefault(me.id, 0L);
            if (held <= 0) throw new ApiError(ApiError.REFUSED, "no weighting packet");
            c.store.weightingPackets.put(me.id, held - 1);
            HomeState st = state(c.store);
            long until = Math.max(now, st.weightingUntil.getOrDefault(me.id, 0L)) + WEIGHTING_MINUTES * 60_000L;
            st.weightingUntil.put(me.id, until);
            // A count-down as the app reads it: server date texts and the length in seconds.
            java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
            return Json.obj("userResult", true, "countDown", Json.obj("startTime", at.format(new java.util.Date(now)),
                    "endTime", at.format(new java.util.Date(until)), "duration", (until - now) / 1000));
        });
        s.route("/api/polaris/time-point-reward/add-cupid", Route.Auth.USER, c -> {
            c.me();
            return Json.obj();
        });

        // ---- daily sign-in and its history
        s.route("/api/polaris/sign-in/sign-in", Route.Auth.USER, c -> {
            Store.User me = c.me();
            TreeSet<String> days = c.store.signInDays.computeIfAbsent(me.id, k -> new TreeSet<>());
            if (!days.add(today())) throw new ApiError(ApiError.REFUSED, "already signed in today");
            long reward = Long.getLong("standin.signInReward", 10L);
            me.coins += reward;
            return Json.obj("reward", String.valueOf(reward), "coins", me.coins, "continuousDays", streak(days));
        });
        // The sign-in state the mine tab and the cards page ask for (SignInInfoJsonEvent): whether the
        // function is on and, before today's sign-in, the dialog with the reward it would give.
        s.route("/api/polaris/sign-in/info", Route.Auth.USER, c -> {
            Store.User me = c.me();
            TreeSet<String> days = c.store.signInDays.getOrDefault(me.id, new TreeSet<>());
            boolean signed = days.contains(today());
            String reward = String.valueOf(Long.getLong("standin.signInReward", 10L));
            return Json.obj("haveSignInFunction", true, "needShowDialog", !signed,
                    "popInfo", Json.obj("reward", reward, "rewardIcon", "", "text", "Sign in today to get " + reward + " coins"));
        });
        // The sign-in page (GalriDexActivity, opened by the sign-in buttons): opening it signs the user in
        // for the UTC day as /sign-in/sign-in does, then answers the history.
        s.route("/api/polaris/sign-in/history", Route.Auth.USER, c -> {
            Store.User me = c.me();
            TreeSet<String> days = c.store.signInDays.computeIfAbsent(me.id, k -> new TreeSet<>());
            if (days.add(today())) me.coins += Long.getLong("standin.signInReward", 10L);
            String month = today().substring(0, 7);
            int thisMonth = 0;
            for (String d : days) if (d.startsWith(month)) thisMonth++;
            // GalriDexActivity: the treasure-box thresholds, the next one this month's count reaches
            // for, and per month (yyyyMM) one entry a day: the user's avatar on a signed day, else "".
            List<Integer> treasure = new ArrayList<>();
            for (String t : System.getProperty("standin.signInTreasureDays", "7,14,30").split(",")) treasure.add(Integer.parseInt(t.trim()));
            int next = treasure.get(treasure.size() - 1);
            for (int t : treasure) if (thisMonth < t) { next = t; break; }
            TreeSet<String> months = new TreeSet<>(Collections.singleton(month));
            for (String d : days) months.add(d.substring(0, 7));
            Map<String, Object> dayMap = new LinkedHashMap<>();
            for (String m : months) {
                LocalDate first = LocalDate.parse(m + "-01");
                List<String> cells = new ArrayList<>();
                for (int i = 1; i <= first.lengthOfMonth(); i++) cells.add(days.contains(first.withDayOfMonth(i).toString()) ? me.avatar : "");
                dayMap.put(m.replace("-", ""), cells);
            }
            return Json.obj("signInDays", new ArrayList<>(days), "thisMonthSignInDays", thisMonth,
                    "continuousDays", streak(days), "signedInToday", days.contains(today()),
                    "haveSignInFunction", true, "nextLevelSignInDays", next, "treasureDays", treasure,
                    "signInDayMap", dayMap);
        });
    }

    private static Object recommendCards(Call c) {
        Store.User me = c.me();
        Store store = c.store;
        HomeState st = state(store);
        long now = System.currentTimeMillis();
        int start = (int) Math.max(0, c.num("start", 0));
        int number = (int) Math.max(1, Math.min(100, c.num("number", c.num("num", 20))));
        Map<String, Object> f = filterOf(c, me);
        long ageMin = ((Number) f.get("ageMin")).longValue();
        long ageMax = ((Number) f.get("ageMax")).longValue();
        boolean onlyOnline = ((Number) f.get("showOnlyOnline")).longValue() == 1;
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id.equals(me.id) || !"enable".equals(u.status) || !u.hasSetProfile()) continue;
            if (!store.relation(me.id, u.id).isEmpty() || store.isBlocked(me.id, u.id)) continue;
            if (onlyOnline && !u.online) continue;
            String age = u.age();
            if (!age.isEmpty()) {
                int a = Integer.parseInt(age);
                if (a < ageMin || a > ageMax) continue;
            }
            Map<String, Object> card = new LinkedHashMap<>(StartRoutes.profileView(c, u));
            card.put("living", u.city);
            card.put("distance", "");
            card.put("onlineInfo", Json.obj("online", u.online, "statusDesc", u.online ? "online" : ""));
            card.put("accost", false);
            card.put("needRequest", false);
            putPrivateAlbum(c, card, u.id, me);
            cards.add(card);
        }
        List<Map<String, Object>> pageRows = start >= cards.size() ? new ArrayList<>()
                : new ArrayList<>(cards.subList(start, Math.min(cards.size(), start + number)));
        int swiped = st.swipesByDay.getOrDefault(me.id, Map.of()).getOrDefault(today(), 0);
        return Json.obj("list", pageRows, "slipTimes", swiped,
                "maxSlipTimes", me.isVip(now) ? -1 : maxSlipTimes());
    }

    private static Object relationModify(Call c) {
        Store.User me = c.me();
        Store store = c.store;
        HomeState st = state(store);
        long now = System.currentTimeMillis();
        String uid = c.require("uid");
        String relation = c.require("relation");
        Store.User to = store.users.get(uid);
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
        if (uid.equals(me.id)) throw new ApiError(ApiError.BAD_PARAM, "cannot rate yourself");
        if (store.isBlocked(me.id, uid)) throw new ApiError(ApiError.REFUSED, "blocked");
        String rel;
        switch (relation) {
            case "like":
                rel = "like";
                break;
            case "skip":
            case "pass":
            case "dislike":
                rel = "pass";
                break;
            case "cancel":
            case "unlike":
                rel = "";
                break;
            default:
                throw new ApiError(ApiError.BAD_PARAM, "unknown relation " + relation);
        }
        if (!rel.isEmpty() && !me.isVip(now)) {
            Map<String, Integer> days = st.swipesByDay.computeIfAbsent(me.id, k -> new HashMap<>());
            int used = days.getOrDefault(today(), 0);
            if (maxSlipTimes() >= 0 && used >= maxSlipTimes()) {
                throw new ApiError(ApiError.REFUSED, "no swipes left today");
            }
            days.put(today(), used + 1);
        }
        store.setRelation(me.id, uid, rel);
        Map<String, Long> likers = st.likedAt.computeIfAbsent(uid, k -> new HashMap<>());
        if ("like".equals(rel)) likers.put(me.id, now);
        else likers.remove(me.id);
        boolean match = store.isMatch(me.id, uid);
        return Json.obj("userRelation", Json.obj("relation", match ? "match" : relation, "status", true),
                "fromUser", me.toJson(now), "toUser", to.toJson(now),
                "showGiftingProfilePop", "like".equals(rel) && !"done".equals(me.profile.get("giftingProfileStatus")));
    }

    /**
     * Rows (newest first) for a uid -> time map, each with the user and the time; reading a list marks its dot read.
     * A VIP-only list ([vipOnly]: who liked or visited me) comes with hideView (blurred, locked) unless the caller is VIP.
     */
    private static List<Map<String, Object>> timed(Call c, Map<String, Long> byUid, String dot, boolean vipOnly) {
        long now = System.currentTimeMillis();
        boolean hide = vipOnly && !c.me().isVip(now);
        List<Map.Entry<String, Long>> entries = byUid == null ? new ArrayList<>() : new ArrayList<>(byUid.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            Store.User u = c.store.users.get(e.getKey());
            if (u == null || c.store.isBlocked(c.me().id, u.id)) continue;
            // One flat row: the user's fields beside the row's own (UserCardData / UserProfileItem read both).
            Map<String, Object> row = u.toJson(now);
            row.put("uid", u.id);
            row.put("distance", "");
            row.put("onlineInfo", Json.obj("online", u.online, "statusDesc", u.online ? "online" : ""));
            row.put("updateTime", e.getValue());
            row.put("match", c.store.isMatch(c.me().id, u.id));
            row.put("hideView", hide);
            rows.add(row);
        }
        // The preview (dot null) leaves the red dot as it is.
        if (dot != null) state(c.store).dotsReadAt.computeIfAbsent(c.me().id, k -> new HashMap<>()).put(dot, now);
        return rows;
    }

    private static Map<String, Object> page(Call c, List<Map<String, Object>> rows) {
        int start = (int) Math.max(0, c.num("start", 0));
        int num = (int) Math.max(1, Math.min(100, c.num("num", 20)));
        List<Map<String, Object>> out = start >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + num)));
        return Json.obj("list", out, "totalCount", rows.size(), "hasMore", start + out.size() < rows.size());
    }

    private static int unread(HomeState st, String uid, String dot, Map<String, Long> byUid) {
        if (byUid == null) return 0;
        long readAt = st.dotsReadAt.getOrDefault(uid, Map.of()).getOrDefault(dot, 0L);
        int n = 0;
        for (long t : byUid.values()) if (t > readAt) n++;
        return n;
    }

    private static Map<String, Object> filterOf(Call c, Store.User me) {
        return state(c.store).filters.computeIfAbsent(me.id, k -> Json.obj(
                "ageMin", 18L, "ageMax", 99L, "distance", 0L, "showOnlyOnline", 0L,
                "lookingFor", "", "personalStyle", "", "interests", "", "bottomTip", ""));
    }

    /** Share of the profile filled in, 0..100. */
    private static int profileScore(Store.User u) {
        int have = 0;
        String[] fields = {u.name, u.avatar, u.birthday, u.soliloquy, u.city};
        for (String f : fields) if (f != null && !f.isEmpty()) have++;
        if (!u.photos.isEmpty()) have++;
        if (!u.labelIds.isEmpty()) have++;
        return have * 100 / (fields.length + 2);
    }

    /** Consecutive days signed in, ending today or yesterday. */
    private static int streak(TreeSet<String> days) {
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
