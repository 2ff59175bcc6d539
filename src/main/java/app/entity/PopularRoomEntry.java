package app.entity;

import androidx.annotation.NonNull;

/**
 * A row of the per-user database's `user` table (uid, avatar, name, sex): written by
 * InsertUserStatement, read back by User.queryEntity and turned into a User by
 * User.fromUserEntity.
 */
public final class PopularRoomEntry {
    @NonNull
    public String uid = "";

    public String avatar;

    public String name;

    public String sex;

    @Override
    public String toString() {
        return "UserEntity{uid='" + uid + "', avatar='" + avatar + "', name='" + name + "', sex='" + sex + "'}";
    }
}
