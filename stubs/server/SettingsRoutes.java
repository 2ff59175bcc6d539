/*
 * Stand-in endpoints of settings, support, web and media: the screenshot a user uploads for a
 * reward action (FeedbackMediaManager -> UploadActionResultEvent) and removing a linked account from
 * this device's account list (AccountManageActivity -> RemoveAccountCallback), and listing that account list
 * (list-union-user/v2), and feedback sent from the submit screen (submit-feedback). Reporting a user (ReportActivity):
 * the reward notice of the report page and the report itself (kept in Store.reports; the reporter no longer sees
 * the reported user: relation "block"). State lives in Store.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsRoutes {
    private SettingsRoutes() {
    }

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- reward action screenshot (photoUrl, optional): kept on the user for review
        s.route("/api/polaris/upload-action", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String photoUrl = c.str("photoUrl", "");
            me.profile.put("uploadActionPhotoUrl", photoUrl);
            me.profile.put("uploadActionTime", String.valueOf(System.currentTimeMillis()));
            return Json.obj("photoUrl", photoUrl, "status", "reviewing");
        });

        // ---- feedback from the submit screen (FeedbackSubmitter: fid, text, images = comma-joined urls):
        //      kept as submitted; the answer lists the feedback's messages (FeedbackEvent keeps the text ones)
        s.route("/api/polaris/feedback/submit-feedback", Route.Auth.USER, c -> {
            String text = c.str("text", "");
            String images = c.str("images", "");
            Map<String, Object> row = Json.obj("uid", c.me().id, "fid", c.str("fid", ""), "text", text,
                    "images", images, "time", String.valueOf(System.currentTimeMillis()));
            store.feedback.add(row);
            List<Object> list = new ArrayList<>();
            list.add(Json.obj("type", "text", "object", text));
            for (String url : images.split(",")) {
                if (!url.isEmpty()) list.add(Json.obj("type", "image", "object", url));
            }
            return Json.obj("fid", String.valueOf(store.feedback.size()), "list", list);
        });

        // ---- a linked account leaves this device's list (uid): quick login no longer offers it
        s.route("/api/polaris/union-user/logout", Route.Auth.USER, c -> {
            String uid = c.require("uid");
            String deviceId = c.session.deviceId;
            Set<String> users = deviceId == null ? null : store.deviceUsers.get(deviceId);
            boolean removed = users != null && users.remove(uid);
            Store.User other = store.users.get(uid);
            if (removed && other != null) other.deviceIds.remove(deviceId);
            return Json.obj("uid", uid, "removed", removed);
        });

        // ---- the union: the accounts signed in on this device, the caller among them
        //      (AccountManageViewModel, AssociatedMessageViewModel, ConversationItemFragment -> UnionUserJsonEvent)
        s.route("/api/polaris/union-user/list-union-user/v2", Route.Auth.USER, c -> {
            long now = System.currentTimeMillis();
            Store.User me = c.me();
            String deviceId = c.session.deviceId;
            Set<String> users = deviceId == null ? null : store.deviceUsers.get(deviceId);
            List<Object> list = new ArrayList<>();
            if (users == null || !users.contains(me.id)) {
                list.add(Json.obj("user", me.toJson(now), "systemAccount", false));
            }
            if (users != null) {
                for (String uid : users) {
                    Store.User u = store.users.get(uid);
                    if (u != null) list.add(Json.obj("user", u.toJson(now), "systemAccount", false));
                }
            }
            return Json.obj("list", list);
        });

        // ---- report page: the reward notice shown over the form
        s.route("/api/polaris/report-reward/info", Route.Auth.USER, c -> Json.obj(
                "haveRewardNotice", !store.reportRewardNotice.isEmpty(), "text", store.reportRewardNotice));

        // ---- a report (objectId, reportType, msg, images, reason): the screenshots must be uploads of the
        //      reporter on this server; the reported user is blocked for the reporter, as the app assumes
        s.route("/api/polaris/user/report", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String objectId = c.require("objectId");
            String msg = c.require("msg");
            Store.User other = store.users.get(objectId);
            if (other == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
            if (other.id.equals(me.id)) throw new ApiError(ApiError.REFUSED, "cannot report yourself");
            List<String> images = c.list("images");
            for (String url : images) {
                String path = url.substring(url.indexOf("/media/") + 1);
                Store.Blob blob;
                synchronized (store) {
                    blob = store.blobs.get(path);
                }
                if (blob == null || !me.id.equals(blob.owner)) throw new ApiError(ApiError.BAD_PARAM, "not an upload: " + url);
            }
            Map<String, Object> row = Json.obj("uid", me.id, "objectId", other.id, "reportType", c.str("reportType"),
                    "msg", msg, "images", new ArrayList<>(images), "reason", c.str("reason"), "time", System.currentTimeMillis());
            synchronized (store.reports) {
                store.reports.add(row);
            }
            store.setRelation(me.id, other.id, "block");
            return Json.obj();
        });
    }
}
