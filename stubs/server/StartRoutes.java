/*
 * Stand-in endpoints of the app's start and sign-in, for StandInServer: remote config
 * and its OSS info (RemoteConfigClient, remoteconfig.ConfigLoader), heartbeat (AppHeart), upload
 * info plus the upload store itself (AliOSSUploadManager + the OSS endpoint), the sign-in routes
 * (SMS code + cellphone, third-party, quick login), token refresh (TokenRefresher), logout, user
 * info and profile (user-profile, set-profile, set-photos, labels, get-user-extend, basic info),
 * and the test-only calls under /standin/. Answers come from Store, never from fixed data.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StartRoutes {
    private StartRoutes() {
    }

    /** The bucket name upload-info hands out; path-style PUTs arrive as /<bucket>/<object>. */
    static final String BUCKET = "standin-media";

    public static void register(StandInServer s) {
        Store store = s.store;
        fillLabelTable(store);
        loadRemoteConfig(store);

        // ---- remote config (RemoteConfigClient.fetchRemote: OSS info first, then the file or the old URL)
        s.route("/api/polaris/remote-config/get-oss-info", Route.Auth.NONE, c -> Json.obj(
                "ossEnable", Boolean.parseBoolean(System.getProperty("standin.remoteConfigOss", "true")),
                "ossUrl", c.origin() + "/oss/remote-config/" + store.remoteConfigHash() + ".json"));
        s.route("/api/polaris/remote-config/get-remote-configs", Route.Auth.NONE, c -> store.remoteConfigJson());
        s.raw("/oss/remote-config/", (ex, st) -> {
            byte[] body;
            synchronized (st) {
                body = Json.write(st.remoteConfigJson()).getBytes(StandardCharsets.UTF_8);
            }
            StandInServer.send(ex, 200, "application/json; charset=utf-8", body);
        });

        // ---- heartbeat (AppHeart: state = in foreground, first, retry)
        s.route("/api/polaris/app-heart", Route.Auth.USER, c -> {
            Store.User me = c.me();
            me.online = true;
            me.foreground = c.bool("state", true);
            me.lastHeartbeat = System.currentTimeMillis();
            return Json.obj("online", true, "foreground", me.foreground);
        });
        // ---- foreground report and the user's config (AppStateData's sync, DispatchTask kind 9: state = 1 foreground, 0 not;
        //      the config says whether the account is on one device only)
        s.route("/api/polaris/online-state", Route.Auth.USER, c -> {
            Store.User me = c.me();
            me.online = true;
            me.foreground = "1".equals(c.params.get("state"));
            return Json.obj();
        });
        s.route("/api/polaris/user-config", Route.Auth.USER, c -> Json.obj(
                "permission", new ArrayList<>(),
                "config", Json.obj("uniqueDevice", c.me().deviceIds.size() <= 1)));

        // ---- uploads: upload-info hands out a slot, the OSS PUT fills it, GET serves it back
        s.route("/api/polaris/app/upload-info", Route.Auth.USER, StartRoutes::uploadInfo);
        s.raw("/media/", StartRoutes::media);
        s.raw("/" + BUCKET + "/media/", StartRoutes::media);

        // ---- sign-in
        s.route("/api/polaris/login-reg-sms-v2", Route.Auth.NONE, StartRoutes::sendSms);
        s.route("/api/app/bind-user-sms", Route.Auth.NONE, StartRoutes::sendSms);
        s.route("/api/polaris/verify-result", Route.Auth.NONE, StartRoutes::cellphoneLogin);
        s.route("/api/polaris/overseas-cellphone-login", Route.Auth.NONE, StartRoutes::cellphoneLogin);
        s.route("/api/polaris/overseas-third-party-login", Route.Auth.NONE, StartRoutes::thirdPartyLogin);
        s.route("/api/polaris/union-user/quick-login/v2", Route.Auth.USER, StartRoutes::quickLogin);
        s.route("/api/polaris/bind-user-cellphone/bind-cellphone", Route.Auth.USER, StartRoutes::bindCellphone);
        s.route("/api/user/refresh-token", Route.Auth.NONE, StartRoutes::refreshToken);
        s.route("/api/polaris/logout", Route.Auth.NONE, c -> {
            if (c.session != null) store.dropSession(c.session);
            if (c.user != null) c.user.online = false;
            return Json.obj();
        });

        // ---- user info and profile
        s.route("/api/polaris/user-profile", Route.Auth.USER, c -> {
            String uid = c.str("uid", c.str("toUid", c.me().id));
            Store.User u = store.users.get(uid);
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user: " + uid);
            return profileView(c, u);
        });
        s.route("/api/polaris/set-profile", Route.Auth.USER, StartRoutes::setProfile);
        s.route("/api/polaris/set-photos", Route.Auth.USER, c -> {
            Store.User me = c.me();
            me.photos.clear();
            me.photos.addAll(c.list("photos"));
            return profileView(c, me);
        });
        s.route("/api/polaris/user/all-personality-label", Route.Auth.NONE, c -> Json.obj("labels", store.labelGroups));
        s.route("/api/polaris/get-user-extend", Route.Auth.USER, c -> userExtend(c, c.me()));
        s.route("/api/polaris/user/get-users-basic-info", Route.Auth.USER, c -> {
            List<String> ids = c.has("uids") ? c.list("uids") : c.list("uid");
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (String id : ids) {
                Store.User u = store.users.get(id);
                if (u != null) out.add(u.toJson(now));
            }
            return Json.obj("users", out);
        });

        // ---- test-only calls (no sign, no token): what a real service would do out of band
        s.route("/standin/sms-code", Route.Auth.NONE, c -> {
            Store.SmsCode code = store.smsCodes.get(smsKey(c.require("countryCode"), c.require("cellphone")));
            if (code == null) throw new ApiError(ApiError.NOT_FOUND, "no code sent to this number");
            return Json.obj("code", code.code, "expires", code.expires);
        });
        s.route("/standin/pay", Route.Auth.NONE, c -> {
            Store.User u = store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            long now = System.currentTimeMillis();
            u.coins += c.num("coins", 0);
            long days = c.num("vipDays", 0);
            if (days > 0) u.vipUntil = Math.max(u.vipUntil, now) + days * 24L * 3600 * 1000;
            return Json.obj("uid", u.id, "coins", u.coins, "vip", u.isVip(now), "vipUntil", u.vipUntil);
        });
        s.route("/standin/expire-token", Route.Auth.NONE, c -> {
            int n = 0;
            for (Store.Session ss : store.byAccess.values()) {
                if (ss.accessToken.equals(c.str("accessToken")) || ss.uid.equals(c.str("uid"))) {
                    ss.accessExpires = System.currentTimeMillis() - 1;
                    if (c.bool("refreshToo", false)) ss.refreshExpires = ss.accessExpires;
                    n++;
                }
            }
            return Json.obj("expired", n);
        });
        s.route("/standin/user", Route.Auth.NONE, c -> {
            Store.User u = store.newUser(System.currentTimeMillis());
            u.registerType = "standin";
            applyProfile(c, u);
            return Json.obj("user", u.toJson(System.currentTimeMillis()));
        });
        s.route("/standin/block-account", Route.Auth.NONE, c -> {
            Store.User u = store.users.get(c.require("uid"));
            if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            u.status = c.bool("blocked", true) ? "disable" : "enable";
            u.disableMessage = c.str("message");
            return Json.obj("uid", u.id, "status", u.status);
        });
        s.route("/standin/remote-config", Route.Auth.NONE, c -> {
            String key = c.require("key");
            if (c.params.containsKey("value")) {
                store.remoteConfig.put(key, c.params.get("value"));
            } else {
                store.remoteConfig.remove(key);
            }
            return store.remoteConfigJson();
        });
    }

    // ------------------------------------------------------------------ sign-in

    static String smsKey(String countryCode, String cellphone) {
        return countryCode.replace("+", "").trim() + ":" + cellphone.trim();
    }

    private static Object sendSms(Call c) {
        String cellphone = c.require("cellphone");
        String countryCode = c.str("countryCode", "1");
        if (!cellphone.matches("[0-9]{4,15}")) throw new ApiError(ApiError.BAD_PARAM, "cellphone number is not valid");
        String code = c.store.newSmsCode(smsKey(countryCode, cellphone), System.currentTimeMillis());
        // No SMS leaves this machine: the code is printed and readable through /standin/sms-code.
        System.out.println("[standin] SMS code for +" + countryCode + " " + cellphone + ": " + code);
        return Json.obj("resultCode", "000000", "message", "sent");
    }

    private static Object cellphoneLogin(Call c) {
        Store store = c.store;
        long now = System.currentTimeMillis();
        String cellphone = c.require("cellphone");
        String countryCode = c.str("countryCode", "1");
        String key = smsKey(countryCode, cellphone);
        Store.SmsCode sent = store.smsCodes.get(key);
        if (sent == null || sent.expires < now || !sent.code.equals(c.require("code"))) {
            throw new ApiError(ApiError.BAD_SMS_CODE, "verification code is wrong or expired");
        }
        store.smsCodes.remove(key);
        String cc = countryCode.replace("+", "").trim();
        Store.User u = store.findBy(x -> x.cellphone.equals(cellphone) && x.countryCode.equals(cc));
        boolean isNew = u == null;
        if (isNew) {
            u = store.newUser(now);
            u.cellphone = cellphone;
            u.countryCode = cc;
            u.registerType = "cellphone";
        }
        return login(c, u, "cellphone", isNew);
    }

    /** Binds a cellphone to the signed-in account after an SMS code (the bind dialog sends no countryCode). */
    private static Object bindCellphone(Call c) {
        Store store = c.store;
        long now = System.currentTimeMillis();
        Store.User me = c.me();
        String cellphone = c.require("cellphone");
        String code = c.require("code");
        String key = null;
        for (Map.Entry<String, Store.SmsCode> e : store.smsCodes.entrySet()) {
            boolean sameNumber = c.has("countryCode")
                    ? e.getKey().equals(smsKey(c.str("countryCode"), cellphone))
                    : e.getKey().endsWith(":" + cellphone);
            if (sameNumber && e.getValue().code.equals(code) && e.getValue().expires >= now) key = e.getKey();
        }
        if (key == null) throw new ApiError(ApiError.BAD_SMS_CODE, "verification code is wrong or expired");
        String cc = key.substring(0, key.indexOf(':'));
        Store.User other = store.findBy(x -> x != me && x.cellphone.equals(cellphone) && x.countryCode.equals(cc));
        if (other != null) throw new ApiError(ApiError.REFUSED, "this number belongs to another account");
        store.smsCodes.remove(key);
        me.cellphone = cellphone;
        me.countryCode = cc;
        return Json.obj("phoneNo", cellphone, "countryCode", cc);
    }

    private static Object thirdPartyLogin(Call c) {
        Store store = c.store;
        String type = c.require("type").toLowerCase(Locale.ROOT);
        String id = c.require("thirdPartyId");
        // The vendor's token cannot be checked here; a sign-in without one is still refused.
        c.require("token");
        String key = type + ":" + id;
        Store.User u = store.findBy(x -> x.thirdParty.equals(key));
        boolean isNew = u == null;
        if (isNew) {
            u = store.newUser(System.currentTimeMillis());
            u.thirdParty = key;
            u.registerType = type;
        }
        return login(c, u, type, isNew);
    }

    private static Object quickLogin(Call c) {
        Store store = c.store;
        String target = c.require("uid");
        Store.User u = store.users.get(target);
        Set<String> sameDevice = store.deviceUsers.get(c.session.deviceId);
        if (u == null || sameDevice == null || !sameDevice.contains(target)) {
            throw new ApiError(ApiError.NEED_AUTHENTICATION, "this account has not signed in on this device");
        }
        Map<String, Object> data = login(c, u, "token", false);
        data.put("deviceId", c.session.deviceId);
        return data;
    }

    /** The login answer every sign-in route gives (LoginEvent, VendorLoginEvent, AppHelper.afterLogin). */
    private static Map<String, Object> login(Call c, Store.User u, String loginType, boolean isNew) {
        Store store = c.store;
        long now = System.currentTimeMillis();
        String deviceId = c.has("deviceId") ? c.str("deviceId") : (c.session != null ? c.session.deviceId : "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", u.status);
        data.put("disableMessage", u.disableMessage);
        data.put("hasSetProfile", u.hasSetProfile());
        data.put("phoneNo", u.cellphone);
        data.put("loginType", loginType);
        data.put("isNew", isNew);
        data.put("mainLantaRen", false);
        data.put("user", u.toJson(now));
        if ("enable".equals(u.status)) {
            store.linkDevice(u, deviceId);
            Set<String> onDevice = store.deviceUsers.get(deviceId);
            data.put("deviceUnique", onDevice == null || onDevice.size() <= 1);
            Store.Session session = store.newSession(u, deviceId, now);
            data.put("token", store.tokenJson(session, cookieDomain(c), now));
        } else {
            data.put("deviceUnique", false);
        }
        return data;
    }

    private static Object refreshToken(Call c) {
        Store store = c.store;
        long now = System.currentTimeMillis();
        Store.Session old = store.byRefresh.get(c.require("refreshToken"));
        if (old == null || old.refreshExpires <= now) {
            if (old != null) store.dropSession(old);
            throw new ApiError(ApiError.NOT_LOGGED_IN, "refresh token is not valid");
        }
        Store.User u = store.users.get(old.uid);
        store.dropSession(old);
        if (u == null || !"enable".equals(u.status)) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "account is not available");
        }
        Store.Session fresh = store.newSession(u, old.deviceId, now);
        return Json.obj("token", store.tokenJson(fresh, cookieDomain(c), now));
    }

    private static String cookieDomain(Call c) {
        String host = c.header("Host");
        if (host == null) return "localhost";
        int colon = host.lastIndexOf(':');
        return colon > 0 && host.indexOf(']') < colon ? host.substring(0, colon) : host;
    }

    // ------------------------------------------------------------------ profile

    private static final Set<String> NOT_PROFILE = Set.of("sign", "token", "uid", "chooseLabelIds", "photos");

    private static Object setProfile(Call c) {
        Store.User me = c.me();
        applyProfile(c, me);
        Map<String, Object> view = profileView(c, me);
        view.put("hasSetProfile", me.hasSetProfile());
        view.put("registerTime", me.createdAt);
        view.put("mainLantaRen", false);
        return view;
    }

    /** Writes the profile fields a request carries into the user; checks the few with a format. */
    static void applyProfile(Call c, Store.User u) {
        Store store = c.store;
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (v == null || "null".equals(v) || NOT_PROFILE.contains(k)) continue;
            switch (k) {
                case "name": u.name = v.trim(); break;
                case "avatar": u.avatar = v; break;
                case "sex": {
                    String sex = v.trim().toUpperCase(Locale.ROOT);
                    if (sex.equals("MALE") || sex.equals("M")) sex = "MAN";
                    if (sex.equals("FEMALE") || sex.equals("F")) sex = "WOMAN";
                    if (!sex.equals("MAN") && !sex.equals("WOMAN") && !sex.equals("UNKNOWN")) {
                        throw new ApiError(ApiError.BAD_PARAM, "sex must be MAN or WOMAN");
                    }
                    u.sex = sex;
                    break;
                }
                case "birthday":
                    if (!v.isEmpty()) {
                        try {
                            LocalDate.parse(v);
                        } catch (Exception ex) {
                            throw new ApiError(ApiError.BAD_PARAM, "birthday must be yyyy-MM-dd");
                        }
                    }
                    u.birthday = v;
                    break;
                case "soliloquy": u.soliloquy = v; break;
                case "country": u.country = v; break;
                case "city": u.city = v; break;
                case "language": u.language = v; break;
                case "inviteCode": u.inviteCode = v; break;
                default: u.profile.put(k, v);
            }
        }
        if (c.params.containsKey("chooseLabelIds")) {
            List<String> ids = c.list("chooseLabelIds");
            for (String id : ids) {
                if (store.label(id) == null) throw new ApiError(ApiError.BAD_PARAM, "no such label: " + id);
            }
            u.labelIds.clear();
            u.labelIds.addAll(ids);
        }
        if (c.params.containsKey("photos")) {
            u.photos.clear();
            u.photos.addAll(c.list("photos"));
        }
    }

    /** A user's profile as UserProfile / UserHomePageEvent / BaseUserInfoEvent read it. */
    static Map<String, Object> profileView(Call c, Store.User u) {
        Store store = c.store;
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>(u.profile);
        m.put("user", u.toJson(now));
        m.put("uid", u.id);
        m.put("name", u.name);
        m.put("avatar", u.avatar);
        m.put("sex", u.sex);
        m.put("birthday", u.birthday);
        m.put("age", u.age());
        m.put("soliloquy", u.soliloquy);
        m.put("country", u.country);
        m.put("city", u.city);
        m.put("photos", new ArrayList<>(u.photos));
        m.put("labels", store.labelsOf(u));
        m.put("vipInfo", u.vipInfo(now));
        m.put("onlineInfo", Json.obj("online", u.online, "lastActiveTime", u.lastHeartbeat));
        m.put("hasSetProfile", u.hasSetProfile());
        if (c.user != null && !c.user.id.equals(u.id)) {
            m.put("relation", store.relation(c.user.id, u.id));
            m.put("match", store.isMatch(c.user.id, u.id));
            m.put("black", "block".equals(store.relation(c.user.id, u.id)));
        } else {
            m.put("relation", "");
            m.put("black", false);
        }
        m.put("cancellation", "cancellation".equals(u.status) ? "true" : "");
        return m;
    }

    private static Object userExtend(Call c, Store.User u) {
        long now = System.currentTimeMillis();
        return Json.obj(
                "registerType", u.registerType,
                "ojUser", false,
                "sysUser", false,
                "needPhotoVerify", false,
                "completeScore", u.hasSetProfile(),
                "filterFunctionSwitch", true,
                "hasSetProfile", u.hasSetProfile(),
                "coins", u.coins,
                "vipInfo", u.vipInfo(now),
                "chatForbids", new ArrayList<>(),
                "deviceStatus", true,
                "feedBackUrl", c.origin() + "/h5/feedback.html");
    }

    // ------------------------------------------------------------------ uploads

    private static Object uploadInfo(Call c) {
        Store.User me = c.me();
        String category = c.str("category", "other").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_-]", "");
        String ext = c.str("fileExtension", "bin").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        if (category.isEmpty()) category = "other";
        if (ext.isEmpty()) ext = "bin";
        String path = "media/" + category + "/" + me.id + "/" + c.store.token(12) + "." + ext;
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("owner", me.id);
        slot.put("mediaType", c.str("mediaType"));
        for (String k : new String[]{"w", "h", "size", "duration", "original"}) {
            if (c.has(k)) slot.put(k, c.str(k));
        }
        c.store.uploadSlots.put(path, slot);
        return Json.obj(
                "path", path,
                "urlPre", c.origin(),
                "bucket", BUCKET,
                "region", "",
                "service", "oss",
                "credentials", Json.obj());
    }

    /**
     * OSS uses a different request format and checks more than this handler does. Here PUT and
     * POST take the same path, and the whole raw request body is stored as the object, while an
     * OSS PostObject upload is a multipart form. Any Authorization header is ignored, while OSS
     * checks the request signature. An upload is accepted only when its path has a slot from
     * upload-info.
     */
    private static void media(HttpExchange ex, Store store) throws IOException {
        String path = java.net.URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        String key = path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 2) : path.substring(1);
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] bytes = StandInServer.readAll(ex.getRequestBody());
            synchronized (store) {
                Map<String, Object> slot = store.uploadSlots.get(key);
                if (slot == null) {
                    // OSS answers a refused write with an XML error body. This handler answers
                    // with a plain-text message instead.
                    StandInServer.send(ex, 403, "text/plain; charset=utf-8",
                            "no upload slot for this path (ask upload-info first)".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Store.Blob b = new Store.Blob();
                b.bytes = bytes;
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                b.contentType = ct == null ? "application/octet-stream" : ct;
                b.owner = String.valueOf(slot.get("owner"));
                b.storedAt = System.currentTimeMillis();
                store.blobs.put(key, b);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(bytes).toUpperCase(Locale.ROOT) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", store.token(12));
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
            // This answer has an empty plain-text body. The only OSS headers it sets are ETag, a
            // request id and the CRC-64 header.
            StandInServer.send(ex, 200, "text/plain; charset=utf-8", new byte[0]);
            return;
        }
        Store.Blob b;
        synchronized (store) {
            b = store.blobs.get(key);
        }
        if (b == null) {
            // A missing object gives plain text here, while OSS answers with an XML NoSuchKey
            // error.
            StandInServer.send(ex, 404, "text/plain; charset=utf-8", "no such object".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // A stored object is sent back with only its saved content type. OSS also gives an ETag
        // and Last-Modified on a GET and can serve byte ranges, and this handler does neither.
        StandInServer.send(ex, 200, b.contentType, b.bytes);
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum OSS reports in x-oss-hash-crc64ecma. */
    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc ^= (b & 0xffL);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1L) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    // ------------------------------------------------------------------ server tables

    /** The server's label table: groups by type with numbered labels (all-personality-label). */
    private static void fillLabelTable(Store store) {
        String[][] groups = {
                {"current_situation", "Personal style", "Outgoing", "Quiet", "Funny", "Romantic", "Adventurous", "Creative"},
                {"personality_label", "Interests", "Music", "Travel", "Movies", "Cooking", "Sports", "Reading", "Games", "Photography"},
                {"love_needs", "Looking for", "Friendship", "Chat", "Dating", "Long-term relationship"},
        };
        int id = 101;
        for (String[] g : groups) {
            List<Object> labels = new ArrayList<>();
            for (int i = 2; i < g.length; i++) {
                labels.add(Json.obj("id", String.valueOf(id++), "labelName", g[i], "labelUrl", "", "subLabel", ""));
            }
            store.labelGroups.add(Json.obj("type", g[0], "typeName", g[1], "personalityLabels", labels));
            id = (id / 100 + 1) * 100 + 1;
        }
    }

    /** Remote config starts empty, or from the JSON object in the file -Dstandin.remoteConfig names. */
    private static void loadRemoteConfig(Store store) {
        String file = System.getProperty("standin.remoteConfig");
        if (file == null || file.isEmpty()) return;
        try {
            Object parsed = Json.parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            if (parsed instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                    store.remoteConfig.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin.remoteConfig " + file, e);
        }
    }
}
