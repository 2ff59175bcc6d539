/*
 * Models a user profile that is built from server JSON, from a database row of the user table, or
 * from explicit fields, and can be compared, merged and written back to JSON or an entity.
 * fromJson checks the JSON against the copy cached by UserInfoDataProvider and refreshes that
 * cache (and the session, for the current user) only when content differs. loadFromDb reads the
 * row for a uid through Room and converts it. Identity is the uid alone: NOBODY, with an empty
 * uid, stands for an absent user. For decoration, badge and chat background fields, an empty value
 * or the literal string "null" both mean absent.
 */
package com.obvovik.base.model;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.android.billingclient.api.AppLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.srain.cube.request.JsonData;
import com.obvovik.base.AppDatabase;
import com.obvovik.base.R.string;
import com.obvovik.base.data.UserInfoDataProvider;
import com.obvovik.base.event.UserAvatarUpdateEvent;

import androidx.room.RoomSQLiteQuery;
import androidx.room.internal.ConversationDaoImpl;
import app.engine.AppResources;
import app.entity.PopularRoomEntry;
import app.support.UserSession;
import androidx.room.util.CursorUtil;

import java.io.File;
import java.io.Serializable;

@Keep
public class User implements Serializable {

    //*** 静态属性 ***
    public static final String SEX_MAN = "MAN";
    public static final String SEX_WOMAN = "WOMAN";
    public static final String SEX_UNKNOWN = "UNKNOWN";

    /**
     * Shared sentinel returned when a user cannot be built or found; its empty uid is what makes
     * isNobody() true, so callers test with isNobody() rather than by reference.
     */
    public static final User NOBODY = new User();

    static {
        NOBODY.mUid = "";
        NOBODY.mName = "";
        NOBODY.mAvatar = "";
        NOBODY.mSex = SEX_UNKNOWN;
    }

    //from db
    private boolean fromDb = false;

    //*** 实例属性 ***
    /**
     * 用户id
     */
    private String mUid; //用户id
    private String mName;  //用户姓名
    private String mAvatar;  //用户头像
    private String mSex; //用户性别
    /**
     * When built from JSON, this field and the next three default to the literal string "null" if
     * the key is missing, which is why the has... checks reject "null" as well as empty.
     */
    private String mDecorateKey; //用户装扮
    private String mFamilyBadgeIcon; //用户家族勋章
    private String mImChatSendBg; //聊天发送背景
    private String mImChatReceiveBg; //聊天接收背景
    private String mAge;//年龄
    private String mBirthday;//生日
    private String membershipLabel;//会员标签
    private String nicknameColor;//用户昵称色

    /**
     * Leaves every field null, including mSex, so isMale/isFemale need mSex set before they are
     * called.
     */
    public User() {
    }

    /**
     * Reads profile fields from a server payload; the uid is passed separately because callers
     * pull it from the "id" key.
     */
    public User(String uid, JsonData data) {

        mUid = uid;
        mName = data.optString("name");
        mAvatar = data.optString("avatar");
        mSex = data.optString("sex");
        mDecorateKey = data.optString("headFrame", "null");
        mFamilyBadgeIcon = data.optString("familyBadgeIcon", "null");
        mImChatSendBg = data.optString("imChatSendBg", "null");
        mImChatReceiveBg = data.optString("imChatReceiveBg", "null");
        mAge = data.optString("age");
        // Birthday is kept only when it is a real value: a payload with "birthday":"null" or an
        // empty string leaves mBirthday null, so toJson and isSameContent see null rather than the
        // text "null".
        if (!data.optString("birthday").isEmpty() && !data.optString("birthday").equals("null")) {
            mBirthday = data.optString("birthday");
        }
        membershipLabel = data.optString("membershipLabel");
        nicknameColor = data.optString("nicknameColor");
    }

    /**
     * A null uid yields NOBODY instead of a user; age, birthday, membership label and nickname
     * color are left null.
     */
    public static User create(String uid, String avatar, String decorateKey, String sex, String name, String badgeIcon, String imChatSendBg, String imChatReceiveBg) {
        if (uid == null) return NOBODY;

        User user = new User();
        user.mUid = uid;
        user.mAvatar = avatar;
        user.mDecorateKey = decorateKey;
        user.mSex = sex;
        user.mName = name;
        user.mFamilyBadgeIcon = badgeIcon;
        user.mImChatSendBg = imChatSendBg;
        user.mImChatReceiveBg = imChatReceiveBg;

        return user;
    }

    /**
     * Builds directly from JSON without consulting or updating the cached user, unlike fromJson.
     */
    public static User createByJson(JsonData jsonData) {
        String uid = jsonData.optString("id");
        return new User(uid, jsonData);
    }

    //Update exist userInfo with new userInfo, and return a new user object.
    private static User exchangeUserInfo(User exist, User user) {
        //update decorate icon
        final String decorateKey = user.hasDecorate() ? user.mDecorateKey : "";
        //update family badge icon
        final String familyBadgeIcon = user.hasFamilyBadgeIcon() ? user.mFamilyBadgeIcon : "";
        //chat bg
        String sendBg = "";
        String receiveBg = "";
        // Both backgrounds are handed to Glide as download-only requests, so the images are
        // fetched ahead of display while this method returns without waiting.
        if (user.hasImChatSendBg()) {
            sendBg = user.mImChatSendBg;
            Glide.with(AppResources.getAppContext()).downloadOnly().load(sendBg).submit();
        }
        if (user.hasImChatReceiveBg()) {
            receiveBg = user.mImChatReceiveBg;
            Glide.with(AppResources.getAppContext()).downloadOnly().load(receiveBg).submit();
        }

        // Uid, avatar, sex and name come from the existing user; only decoration, badge and chat
        // backgrounds are taken from the newer one, with absent values normalised to empty
        // strings.
        User u = create(exist.mUid, exist.mAvatar, decorateKey, exist.mSex, exist.mName, familyBadgeIcon, sendBg, receiveBg);
        u.fromDb = false;
        return u;
    }

    /**
     * Main entry for server data: returns the cached instance when nothing compared by
     * isSameContent changed, otherwise stores and returns the freshly parsed user.
     */
    public static User fromJson(JsonData jsonData) {
        String uid = jsonData.optString("id");
        UserInfoDataProvider dataProvider = UserInfoDataProvider.instance;
        User exist = dataProvider.getCachedUser(uid);
        User user = new User(uid, jsonData);

        // An existing entry that is NOBODY counts as a cache miss; otherwise any difference in the
        // ten fields isSameContent checks triggers a refresh. Membership label and nickname color
        // are not compared, so a change in only those returns the cached user.
        if (exist.isNobody() || !exist.isSameContent(user)) {
            // A payload without a usable id parses to an empty uid; returning here keeps such
            // users out of the provider and the session.
            if (user.isNobody()) return NOBODY;
            dataProvider.updateUser(user);
            if (user.isSelf()) {
                //同步自己的用户信息
                UserSession.instance.updateUser(user.toJson());
            }

            AppLog.debug("lib-dao", "fromJson update: %s", user);
            return user;
        } else {
            AppLog.debug("lib-dao", "fromJson exist: %s", exist);
            return exist;
        }
    }

    /**
     * A null entity, such as a missed or failed lookup, becomes NOBODY. Only the four stored
     * columns are copied, and fromDb marks the origin.
     */
    public static User fromUserEntity(PopularRoomEntry e) {
        if (e == null) return NOBODY;
        User user = new User();
        user.mUid = e.uid;
        user.mAvatar = e.avatar;
        user.mSex = e.sex;
        user.mName = e.name;

        user.fromDb = true;
        return user;
    }

    /**
     * Public wrapper over the private query.
     */
    public static PopularRoomEntry queryEntity(String uid, AppDatabase appDatabase) {
        return queryUserEntity(uid, appDatabase);
    }

    //Query UserEntity from db
    private static PopularRoomEntry queryUserEntity(String userId, AppDatabase appDatabase) {
        ConversationDaoImpl userDao = (ConversationDaoImpl) appDatabase.userDao();
        // The single placeholder is bound at index 1, with null bound explicitly when no uid is
        // given; LIMIT 1 returns at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From user WHERE uid = ? LIMIT 1", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // Room's guard against running this blocking query inside a suspending transaction; it
        // throws before any cursor is opened.
        userDao.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = userDao.database;
        PopularRoomEntry entity = null;
        Cursor cursor = roomDatabase.query(query);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            // With no matching row, moveToFirst fails and the method returns null.
            if (cursor.moveToFirst()) {
                entity = new PopularRoomEntry();
                entity.uid = cursor.getString(uidIndex);
                entity.avatar = cursor.getString(avatarIndex);
                entity.name = cursor.getString(nameIndex);
                entity.sex = cursor.getString(sexIndex);
            }
        } finally {
            // The cursor and the pooled query are both released in finally, even when a column
            // lookup throws.
            cursor.close();
            query.release();
        }
        return entity;
    }


    /**
     * An empty or null uid skips the database. Inner query errors are logged and leave the entity
     * null, so they still end in NOBODY via fromUserEntity; the outer catch covers failures
     * elsewhere.
     */
    public static User loadFromDb(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return NOBODY;
        }

        try {
            PopularRoomEntry e = null;
            try {
                e = queryEntity(userId, AppDatabase.getInstance());
            } catch (Throwable exception) {
                AppLog.e("error", "call error" + exception);
            }
            return fromUserEntity(e);
        } catch (Throwable e) {
            AppLog.error("lib-dao", "user loadFromDb fail: %s", e);
            return NOBODY;
        }
    }

    public String getMembershipLabel() {
        return membershipLabel;
    }

    public String getNicknameColor() {
        return nicknameColor;
    }

    /**
     * Equality is by uid only, so two users with the same uid but different names or avatars are
     * equal; use isSameContent to compare profile data.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;

        // Subclasses of User are accepted as well as User itself.
        if (!User.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        User user = (User) obj;

        if (!TextUtils.equals(user.mUid, mUid)) {
            return false;
        }

        return true;
    }

    public String getAge() {
        return mAge;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getSexDesc() {
        return getSexDesc(mSex);
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing only the uid. Empty or null uids hash to 3; for example, uid
        // "a" hashes to 159 + "a".hashCode() = 159 + 97 = 256.
        return (TextUtils.isEmpty(mUid) ? 3 : (159 + mUid.hashCode()));
    }

    /**
     * Field-by-field comparison of uid, avatar, sex, age, birthday, decoration, badge, both chat
     * backgrounds and name, with null equal to null.
     */
    public boolean isSameContent(User obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!TextUtils.equals(mUid, obj.mUid)) {
            return false;
        }

        if (!TextUtils.equals(mAvatar, obj.mAvatar)) {
            return false;
        }

        if (!TextUtils.equals(mSex, obj.mSex)) {
            return false;
        }

        if (!TextUtils.equals(mAge, obj.mAge)) {
            return false;
        }

        if (!TextUtils.equals(mBirthday, obj.mBirthday)) {
            return false;
        }

        if (!TextUtils.equals(mDecorateKey, obj.mDecorateKey)) {
            return false;
        }

        if (!TextUtils.equals(mFamilyBadgeIcon, obj.mFamilyBadgeIcon)) {
            return false;
        }

        if (!TextUtils.equals(mImChatSendBg, obj.mImChatSendBg)) {
            return false;
        }

        if (!TextUtils.equals(mImChatReceiveBg, obj.mImChatReceiveBg)) {
            return false;
        }

        if (!TextUtils.equals(mName, obj.mName)) {
            return false;
        }

        return true;
    }

    //判断是否是自己
    public boolean isSelf() {
        // Delegates to the session, so the result depends on who is logged in when it is called.
        return UserSession.instance.isCurrentUser(mUid);
    }

    /**
     * Carries only uid, sex, avatar and name, the same columns queryUserEntity reads back.
     */
    public PopularRoomEntry toEntity() {
        PopularRoomEntry u = new PopularRoomEntry();
        u.uid = mUid;
        u.sex = mSex;
        u.avatar = mAvatar;
        u.name = mName;
        return u;
    }

    // 转成JsonData
    public JsonData toJson() {
        // Age, membership label and nickname color are not written, so rebuilding a User from this
        // JSON leaves those fields null or whatever the JSON library returns for a missing key.
        JsonData user = JsonData.newMap();
        user.put("id", mUid);
        user.put("name", mName);
        user.put("sex", mSex);
        user.put("avatar", mAvatar);
        user.put("headFrame", mDecorateKey);
        user.put("familyBadgeIcon", mFamilyBadgeIcon);
        user.put("imChatSendBg", mImChatSendBg);
        user.put("imChatReceiveBg", mImChatReceiveBg);
        user.put("birthday", mBirthday);

        return user;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("User{mUid='");
        sb.append(this.mUid).append('\'').append(", mAvatar='");
        sb.append(this.mAvatar).append('\'').append(", mSex=");
        sb.append(this.mSex);
        sb.append(", mName='");
        sb.append(this.mName);
        sb.append(", mDecorateKey='");
        sb.append(this.mDecorateKey).append('\'').append(", mFamilyBadgeIcon='");
        sb.append(this.mFamilyBadgeIcon).append('\'').append(", mImChatSendBg='");
        sb.append(this.mImChatSendBg).append('\'').append(", mImChatReceiveBg='");
        return sb.append(this.mImChatReceiveBg).append('\'').append('}').toString();
    }

    /**
     * Merges a newer copy into this instance in place and returns true when a change was recorded.
     * A null argument or a different uid changes nothing.
     */
    public boolean tryToUpdateFrom(User user) {
        if (user == null) return false;
        boolean hasUpdated = false;

        if (!TextUtils.equals(user.getUid(), mUid)) {
            return false;
        }

        if (!TextUtils.equals(user.mSex, mSex)) {
            mSex = user.mSex;
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getName(), mName)) {
            mName = user.getName();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getAge(), mAge)) {
            mAge = user.getAge();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getBirthday(), mBirthday)) {
            mBirthday = user.getBirthday();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getAvatar(), mAvatar)) {
            mAvatar = user.getAvatar();
            // An avatar change also posts UserAvatarUpdateEvent carrying this instance, after the
            // new avatar has been stored.
            new UserAvatarUpdateEvent(this).post();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getDecorateKey(), mDecorateKey)) {
            mDecorateKey = user.getDecorateKey();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getFamilyBadgeIcon(), mFamilyBadgeIcon)) {
            mFamilyBadgeIcon = user.getFamilyBadgeIcon();
        }

        if (!TextUtils.equals(user.getmImChatSendBg(), mImChatSendBg)) {
            mImChatSendBg = user.getmImChatSendBg();
            hasUpdated = true;
        }

        if (!TextUtils.equals(user.getmImChatReceiveBg(), mImChatReceiveBg)) {
            mImChatReceiveBg = user.getmImChatReceiveBg();
            hasUpdated = true;
        }

        return hasUpdated;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        this.mAvatar = avatar;
    }

    public String getDecorateKey() {
        return mDecorateKey;
    }

    public void setDecorateIcon(String decorateIcon) {
        this.mDecorateKey = decorateIcon;
    }

    public String getFamilyBadgeIcon() {
        return mFamilyBadgeIcon;
    }

    /**
     * Treats both empty and the "null" placeholder from the JSON constructor as no decoration; the
     * next three checks apply the same rule.
     */
    public boolean hasDecorate() {
        return !TextUtils.isEmpty(mDecorateKey) && !mDecorateKey.equals("null");
    }

    public boolean hasFamilyBadgeIcon() {
        return !TextUtils.isEmpty(mFamilyBadgeIcon) && !mFamilyBadgeIcon.equals("null");
    }

    public boolean hasImChatSendBg() {
        return !TextUtils.isEmpty(mImChatSendBg) && !"null".equals(mImChatSendBg);
    }

    public String getmImChatSendBg() {
        return mImChatSendBg;
    }

    public boolean hasImChatReceiveBg() {
        return !TextUtils.isEmpty(mImChatReceiveBg) && !"null".equals(mImChatReceiveBg);
    }

    public String getmImChatReceiveBg() {
        return mImChatReceiveBg;
    }

    public String getName() {
        return mName;
    }

    public String getSex() {
        return mSex;
    }

    public String getUid() {
        return mUid;
    }

    public boolean isFemale() {
        return mSex.equals(SEX_WOMAN);
    }

    public boolean isMale() {
        return mSex.equals(SEX_MAN);
    }

    /**
     * True for NOBODY and for any user whose uid is null or empty.
     */
    public boolean isNobody() {
        return TextUtils.isEmpty(mUid);
    }

    /**
     * Maps "MAN" and "WOMAN" to localized labels through AppResources; any other value, including
     * "UNKNOWN", gives an empty string.
     */
    public static String getSexDesc(String sex) {
        switch (sex) {
            case SEX_MAN:
                return AppResources.getStringRes(string.men);
            case SEX_WOMAN:
                return AppResources.getStringRes(string.women);
            default:
                return "";
        }
    }

    //备注
    public String getRemark() {
        // Returns the display name; no separate remark is stored.
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
