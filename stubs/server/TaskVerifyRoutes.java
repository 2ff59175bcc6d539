/*
 * Stand-in endpoints of new-girl tasks and verification: the task status the authentication
 * screen starts from (AlvoRixStatusJsonEvent), the face check of an uploaded photo (user-auth-check/v2,
 * NoReceiverJsonEvent) and the verify status the screen polls after it (FaceVerifyStatusResultEvent, and
 * UserVerifyDataResultEvent for the party verification pages, whose photo comes as the room avatar).
 * The check result is kept per user in Store.User.profile under "verify"; the stand-in compares no faces:
 * a photo the caller uploaded to this server (an image by its bytes) moves the user to "success", any
 * other is refused. In-app rating (RatingDialog):
 * the feedback options listed for a low rating (Store.reviewOptions, with Store.reviewSuggestion as the text
 * offered for a high one), the submitted rating (kept in Store.ratings) and the star mark. The recruit form (RecruitInfoActivity) reads a
 * user's photos (get-user-photos) and chosen labels with their group type (get-user-tabs).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaskVerifyRoutes {
    private TaskVerifyRoutes() {
    }

    static String verifyState(Store.User me) {
        Object v = me.profile.get("verify");
        return v == null ? "unverified" : String.valueOf(v);
    }

    /** The user named by the uid parameter, or the caller. */
    static Store.User userOf(Call c) {
        Store.User u = c.store.users.get(c.str("uid", c.me().id));
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
        return u;
    }

    /** A photo the caller uploaded to this server (an image by its bytes) verifies them; any other is refused. */
    static void check(Call c, Store.User me, String photo) {
        int at = photo.indexOf("/media/");
        Store.Blob blob = at < 0 ? null : c.store.blobs.get(photo.substring(at + 1));
        if (blob == null || !me.id.equals(blob.owner) || !SignUpRoutes.isImage(blob)) {
            throw new ApiError(ApiError.REFUSED, "Please take a photo of yourself");
        }
        me.profile.put("realPersonPhoto", photo);
        me.profile.put("verify", "success");
    }

    public static void register(StandInServer s) {
        s.route("/api/polaris/new-girl/check-status", Route.Auth.USER, c -> {
            Store.User me = c.me();
            return Json.obj("verifySuccess", "success".equals(verifyState(me)),
                    "cellphoneBindSuccess", !me.cellphone.isEmpty());
        });
        s.route("/api/polaris/user-auth-check/v2", Route.Auth.USER, c -> {
            Store.User me = c.me();
            check(c, me, c.require("unverifiedAvatar"));
            return Json.obj();
        });
        s.route("/api/polaris/verify/verify-status", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Object photo = me.profile.get("realPersonPhoto");
            return Json.obj("verify", verifyState(me), "realPersonPhoto", photo == null ? "" : photo);
        });
        // The room avatar photo (party verification page, create page) is checked as the face check's photo.
        s.route("/api/polaris/room-avatar/upload", Route.Auth.USER, c -> {
            check(c, c.me(), c.require("url"));
            return Json.obj();
        });
        // The party verification result page (PartyVerifyHumanResultActivity) and RoomCrateNoVerifyActivity.
        s.route("/api/polaris/user-verify/get-result", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Object photo = me.profile.get("realPersonPhoto");
            return Json.obj("result", verifyState(me), "imgUrl", photo == null ? "" : photo, "msg", "");
        });
        s.route("/api/polaris/store-reviews/feedback-choose", Route.Auth.USER, c -> Json.obj(
                "suggestion", c.store.reviewSuggestion, "feedBackChooseList", new ArrayList<>(c.store.reviewOptions)));
        s.route("/api/polaris/store-reviews/submit-rating", Route.Auth.USER, c -> {
            Map<String, Object> row = new LinkedHashMap<>(c.params);
            row.put("uid", c.me().id);
            c.store.ratings.add(row);
            return Json.obj();
        });
        s.route("/api/polaris/get-user-photos", Route.Auth.USER, c -> {
            Store.User u = userOf(c);
            return Json.obj("photoCount", u.photos.size(), "photos", new ArrayList<>(u.photos));
        });
        s.route("/api/polaris/get-user-tabs", Route.Auth.USER, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : c.store.labelsOf(userOf(c))) {
                for (Object l : (List<?>) g.get("personalityLabels")) {
                    Map<?, ?> label = (Map<?, ?>) l;
                    out.add(Json.obj("id", label.get("id"), "labelType", g.get("type"), "labelName", label.get("labelName")));
                }
            }
            return out;
        });
        s.route("/api/polaris/mark-action", Route.Auth.USER, c -> {
            c.me().profile.put("star", c.require("star"));
            return Json.obj();
        });
    }
}
