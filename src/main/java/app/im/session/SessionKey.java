package app.im.session;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Objects;

/**
 * The identity of one IM conversation at the vendor (NIM): the session id (an account for a
 * one-to-one chat, a team id for a group) and its session type. NimProxy, ImMessageConverter and
 * BaseImClient group messages by it and write it into a message as "vendor_conversation_unique".
 */
public final class SessionKey {

    /** The vendor's session id. */
    public final String vendorCid;
    /** The vendor's name ("nim"). */
    public final String vendorType;
    /** The session type's value (SessionTypeEnum.getValue()). */
    public final int conversationType;
    /** The session id as NIM's message builder takes it. */
    public final String account;
    public final SessionTypeEnum sessionType;

    public SessionKey(String sessionId, SessionTypeEnum sessionType) {
        this.vendorCid = sessionId;
        this.vendorType = "nim";
        this.conversationType = sessionType.getValue();
        this.account = sessionId;
        this.sessionType = sessionType;
    }

    /** The key of a NIM session, or null when the id is empty or the type is not P2P or Team. */
    public static SessionKey create(String sessionId, SessionTypeEnum sessionType) {
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return null;
        }
        if (sessionType != SessionTypeEnum.P2P && sessionType != SessionTypeEnum.Team) {
            return null;
        }
        return new SessionKey(sessionId, sessionType);
    }

    /** The key of a stored conversation: its group (Team) when it has one, else the peer's IM account. */
    public static SessionKey fromIds(String groupId, String accid) {
        if (!TextUtils.isEmpty(groupId)) {
            return create(groupId, SessionTypeEnum.Team);
        }
        return create(accid, SessionTypeEnum.P2P);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionKey)) return false;
        SessionKey other = (SessionKey) o;
        return conversationType == other.conversationType
                && TextUtils.equals(vendorCid, other.vendorCid)
                && TextUtils.equals(vendorType, other.vendorType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vendorCid, vendorType, conversationType);
    }

    @Override
    public String toString() {
        return "SessionKey{vendorCid=" + vendorCid + ", vendorType=" + vendorType
                + ", conversationType=" + conversationType + '}';
    }
}
