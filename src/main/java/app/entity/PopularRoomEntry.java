package app.entity;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;

/**
 * A row of the per-user database's `user` table (uid, avatar, name, sex): written by
 * InsertUserStatement, read back by User.queryEntity and turned into a User by
 * User.fromUserEntity; UserInfoDataProvider builds them from user json.
 */
public final class PopularRoomEntry {
    @NonNull
    public String uid = "";

    public String avatar;

    public String name;

    public String sex;

    public PopularRoomEntry() {
    }

    /** From a user json of the API (id, avatar, name, sex), as User.fromJson reads it. */
    public PopularRoomEntry(JsonData data) {
        uid = data.optString("id");
        avatar = data.optString("avatar");
        name = data.optString("name");
        sex = data.optString("sex");
    }

    @Override
    public String toString() {
        return "UserEntity{uid='" + uid + "', avatar='" + avatar + "', name='" + name + "', sex='" + sex + "'}";
    }
}
