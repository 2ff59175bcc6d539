/*
 * Stand-in endpoints of part P24 (settings, support, web, media): the screenshot a user uploads for a
 * reward action (FeedbackMediaManager -> UploadActionResultEvent) and removing a linked account from
 * this device's account list (AccountManageActivity -> RemoveAccountCallback). State lives in Store.
 */
package server;

import java.util.Set;

public final class P24Routes {
    private P24Routes() {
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
    }
}
