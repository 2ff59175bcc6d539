/*
 * Holds one user's uid, avatar, name and sex, set field by field from empty-string defaults or
 * read from a JsonData keyed id, avatar, sex and name. equals compares all four fields, while
 * hashCode uses only uid.
 */
package app.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;

import java.util.Objects;

/**
 * 用户
 *
 */
public final class UserEntity {

    /**
     * 用户UID
     */
    public @NonNull
    String uid = "";

    /**
     * 用户头像
     */
    public String avatar = "";

    /**
     * 用户昵称
     */
    public String name = "";

    /**
     * 性别
     */
    public String sex = "";

    /**
     * 创建用户
     */
    public UserEntity() {
    }

    /**
     * 从JSON创建用户
     */
    public UserEntity(JsonData data) {
        // The JSON key is "id", not "uid"; these reads replace the empty defaults.
        this.uid = data.optString("id");
        this.avatar = data.optString("avatar");
        this.sex = data.optString("sex");
        this.name = data.optString("name");
    }

    /**
     * 判断两个用户是否相同
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof.
        if (o == null || UserEntity.class != o.getClass()) return false;
        UserEntity that = (UserEntity) o;
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(this.uid, that.uid)) return false;
        if (!TextUtils.equals(this.sex, that.sex)) return false;
        if (!TextUtils.equals(this.avatar, that.avatar)) return false;
        return TextUtils.equals(this.name, that.name);
    }

    /**
     * 用户哈希
     */
    @Override
    public final int hashCode() {
        // Hashing uid alone keeps the equals contract: users equal on all four fields share a uid
        // and so a hash.
        return Objects.hash(uid);
    }

    /**
     * 用户文本
     */
    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserEntity{uid='");
        sb.append(uid).append('\'').append(", avatar='");
        sb.append(avatar).append('\'').append(", name='");
        // sex is printed without quotes, unlike the other fields.
        sb.append(name).append('\'').append(", sex=");
        sb.append(sex).append('}');
        return sb.toString();
    }
}
