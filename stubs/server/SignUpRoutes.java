/*
 * Stand-in endpoints of sign-in, the registration wizard and complete profile beyond the sign-in and
 * profile routes StartRoutes serves: the photo risk control check of the sign-up photo step
 * (RiskControlEvent), the reverse geocoding of the sign-up location (AddressRequester -> AddressEvent),
 * the help page shown before sign-in (LoginFragment -> FeedbackQuestionListEvent) and the gifting-profile
 * status the complete-profile screen sends when it is skipped or done. State lives in Store.
 */
package server;

import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class SignUpRoutes {
    private SignUpRoutes() {
    }

    /** A location row counts for a point within this distance (km). */
    static final double LOCATION_RADIUS_KM = 100.0;

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- photo risk control (RegisterUploadPhotoFragment: url + userId of an uploaded photo)
        s.route("/api/polaris/app/risk-control", Route.Auth.USER, SignUpRoutes::riskControl);

        // ---- reverse geocoding (AddressRequester: lon, lat -> province, city, county)
        s.route("/api/polaris/user/get-location-db", Route.Auth.USER, c -> {
            double lon = coordinate(c, "lon", 180);
            double lat = coordinate(c, "lat", 90);
            Store.User me = c.me();
            me.profile.put("lon", String.valueOf(lon));
            me.profile.put("lat", String.valueOf(lat));
            Map<String, Object> best = null;
            double bestKm = LOCATION_RADIUS_KM;
            for (Map<String, Object> row : store.locationTable) {
                double km = distanceKm(lat, lon, ((Number) row.get("lat")).doubleValue(),
                        ((Number) row.get("lon")).doubleValue());
                if (km <= bestKm) {
                    best = row;
                    bestKm = km;
                }
            }
            if (best == null) return Json.obj("province", "", "city", "", "county", "");
            return Json.obj("province", best.get("province"), "city", best.get("city"), "county", best.get("county"));
        });

        // ---- help before sign-in (LoginFragment tvHelp: email, workTime, hotList)
        s.route("/api/polaris/open-api/feedback/no-login-email", Route.Auth.NONE, SignUpRoutes::feedbackInfo);
        // ---- the signed-in help page (FeedbackActivity, feedbackInfoUrl): the same email, workTime, hotList
        s.route("/api/polaris/feedback/info", Route.Auth.USER, c -> {
            c.me();
            return feedbackInfo(c);
        });

        // ---- complete profile skipped or shown (the server stops asking for it)
        s.route("/api/polaris/gifting-profile/update-gifting-profile-status", Route.Auth.USER, c -> {
            Store.User me = c.me();
            me.profile.put("giftingProfileStatus", "done");
            me.profile.put("giftingProfileStatusTime", String.valueOf(System.currentTimeMillis()));
            return Json.obj("status", "done");
        });

        // ---- test-only: rows of the location table and frequent questions
        s.route("/standin/location", Route.Auth.NONE, c -> {
            Map<String, Object> row = Json.obj(
                    "province", c.require("province"), "city", c.require("city"), "county", c.require("county"),
                    "lon", coordinate(c, "lon", 180), "lat", coordinate(c, "lat", 90));
            store.locationTable.add(row);
            return row;
        });
        s.route("/standin/feedback-faq", Route.Auth.NONE, c -> {
            Map<String, Object> row = Json.obj("title", c.require("title"), "content", c.str("content", ""));
            store.feedbackFaq.add(row);
            return row;
        });
    }

    private static Object feedbackInfo(Call c) {
        int hour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        int from = Integer.getInteger("standin.supportHoursFrom", 9);
        int to = Integer.getInteger("standin.supportHoursTo", 18);
        return Json.obj(
                "email", System.getProperty("standin.supportEmail", "support@" + java.net.URI.create(c.origin()).getHost()),
                "workTime", hour >= from && hour < to,
                "hotList", new ArrayList<>(c.store.feedbackFaq));
    }

    private static Object riskControl(Call c) {
        Store.User me = c.me();
        String url = c.require("url");
        String userId = c.str("userId", me.id);
        if (!me.id.equals(userId)) throw new ApiError(ApiError.REFUSED, "photo check for another user");
        int at = url.indexOf("media/");
        Store.Blob blob = at < 0 ? null : c.store.blobs.get(url.substring(at));
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("url", url);
        review.put("owner", me.id);
        if (blob == null) {
            review.put("originHash", "");
            verdict(review, false, false, "photo not found", "The photo could not be checked, please upload it again");
        } else if (!blob.owner.equals(me.id)) {
            review.put("originHash", "");
            verdict(review, false, false, "photo of another user", "Please upload your own photo");
        } else {
            String hash = sha1(blob.bytes);
            review.put("originHash", hash);
            if (!isImage(blob)) {
                verdict(review, false, false, "not an image", "Please upload a photo");
            } else if (usedByOther(c.store, hash, me.id)) {
                verdict(review, true, false, "photo used by another account", "This photo is already used by another account");
            } else {
                verdict(review, true, true, "", "");
            }
        }
        c.store.photoReviews.put(url, review);
        Map<String, Object> out = new LinkedHashMap<>(review);
        out.remove("owner");
        return out;
    }

    private static void verdict(Map<String, Object> review, boolean primary, boolean secondary, String message, String toast) {
        review.put("primary", primary);
        review.put("secondary", secondary);
        review.put("message", message);
        review.put("toast", toast);
    }

    private static boolean usedByOther(Store store, String hash, String me) {
        for (Map<String, Object> r : store.photoReviews.values()) {
            if (hash.equals(r.get("originHash")) && !me.equals(r.get("owner")) && Boolean.TRUE.equals(r.get("primary"))) {
                return true;
            }
        }
        return false;
    }

    /** JPEG, PNG, GIF or WebP by the file's first bytes (the content type the upload sent is not trusted). */
    static boolean isImage(Store.Blob b) {
        byte[] x = b.bytes;
        if (x == null || x.length < 12) return false;
        if ((x[0] & 0xff) == 0xFF && (x[1] & 0xff) == 0xD8) return true;
        if ((x[0] & 0xff) == 0x89 && x[1] == 'P' && x[2] == 'N' && x[3] == 'G') return true;
        if (x[0] == 'G' && x[1] == 'I' && x[2] == 'F') return true;
        return x[0] == 'R' && x[1] == 'I' && x[2] == 'F' && x[3] == 'F' && x[8] == 'W' && x[9] == 'E' && x[10] == 'B' && x[11] == 'P';
    }

    private static double coordinate(Call c, String name, double limit) {
        double v;
        try {
            v = Double.parseDouble(c.require(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, name + " is not a number");
        }
        if (Double.isNaN(v) || v < -limit || v > limit) throw new ApiError(ApiError.BAD_PARAM, name + " out of range");
        return v;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format(Locale.ROOT, "%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
