// Stand-in for the SDK's room implementation behind com.ss.bytertc.engine.RTCRoom: keeps join, visibility and publish state and reports them to the handlers of this room and of the other members in this process of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.engineimpl;

import android.os.SystemClock;

import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.RTCRoomStats;

import java.util.List;

/**
 * Keeps a room's join, visibility and audio-publish state under its own lock. Each change is
 * turned into callbacks posted through LocalRtcHub. joinRoom registers the member with the hub,
 * then exchanges user-joined and remote-audio reports between the new member and each earlier
 * visible member. Leaving, visibility changes and audio publish changes are reported only to the
 * other members with the same room id. Unlike the SDK, no server is contacted and no media flows,
 * so only rooms created in this process ever see each other.
 */
public final class RTCRoomImpl extends RTCRoom {
    /** Leave reasons of onUserLeave. */
    static final int LEAVE_REASON_QUIT = 0;
    static final int LEAVE_REASON_INVISIBLE = 2;

    private final RTCVideoImpl engine;
    private final String roomId;
    private volatile IRTCRoomEventHandler handler;
    private String token;
    private UserInfo user;
    private RTCRoomConfig config;
    private boolean joined;
    private boolean destroyed;
    private boolean visible = true;
    private boolean audioPublished;
    private long joinedAt;

    RTCRoomImpl(RTCVideoImpl engine, String roomId) {
        this.engine = engine;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    String uid() {
        return user == null ? null : user.getUid();
    }

    synchronized boolean isVisible() {
        return joined && visible;
    }

    synchronized boolean isAudioPublished() {
        return joined && visible && audioPublished;
    }

    boolean subscribesAudio() {
        RTCRoomConfig c = config;
        return c == null || c.isAutoSubscribeAudio;
    }

    IRTCRoomEventHandler handler() {
        return handler;
    }

    @Override
    public int setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
        return 0;
    }

    @Override
    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        final List<RTCRoomImpl> before;
        final int elapsed;
        synchronized (this) {
            if (destroyed) {
                return -3;
            }
            if (userInfo == null || userInfo.getUid() == null || userInfo.getUid().isEmpty()) {
                return -1;
            }
            if (joined) {
                return -2;
            }
            long start = SystemClock.elapsedRealtime();
            // The token is stored but never checked, unlike the SDK, whose service rejects a join
            // with an invalid token.
            this.token = token;
            this.user = userInfo;
            this.config = config;
            this.joined = true;
            this.audioPublished = config == null || config.isAutoPublish;
            before = LocalRtcHub.join(roomId, this);
            joinedAt = SystemClock.elapsedRealtime();
            elapsed = (int) (joinedAt - start);
        }
        final String uid = userInfo.getUid();
        // The join result comes first, then who is already there, and the others learn of the new user.
        LocalRtcHub.post(() -> {
            IRTCRoomEventHandler h = handler;
            if (h != null) {
                h.onRoomStateChanged(roomId, uid, 0, "{\"elapsed\":" + elapsed + ",\"join_type\":0}");
            }
        });
        for (RTCRoomImpl other : before) {
            if (other.isVisible()) {
                notifyUserJoined(this, other.user, elapsed);
                if (other.isAudioPublished() && subscribesAudio()) {
                    engine.reportRemoteAudio(roomId, other.uid(), true);
                }
            }
            if (isVisible()) {
                notifyUserJoined(other, user, elapsed);
                if (isAudioPublished() && other.subscribesAudio()) {
                    other.engine.reportRemoteAudio(roomId, uid, true);
                }
            }
        }
        return 0;
    }

    @Override
    public int leaveRoom() {
        RTCRoomStats stats = leave(true);
        if (stats == null) {
            return 0;
        }
        // The handler set when leaving gets the result, even if the room is destroyed right after.
        IRTCRoomEventHandler h = handler;
        if (h != null) {
            LocalRtcHub.post(() -> h.onLeaveRoom(stats));
        }
        return 0;
    }

    /** Takes this member out of the room; null if it was not in. */
    private RTCRoomStats leave(boolean tellOthers) {
        final boolean wasVisible;
        final String uid;
        final RTCRoomStats stats;
        synchronized (this) {
            if (!joined) {
                return null;
            }
            wasVisible = visible;
            uid = uid();
            stats = new RTCRoomStats((int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000));
            joined = false;
            audioPublished = false;
        }
        List<RTCRoomImpl> remaining = LocalRtcHub.leave(roomId, this);
        if (tellOthers && wasVisible) {
            for (RTCRoomImpl other : remaining) {
                notifyUserLeave(other, uid, LEAVE_REASON_QUIT);
            }
        }
        return stats;
    }

    @Override
    public synchronized int updateToken(String token) {
        this.token = token;
        return 0;
    }

    @Override
    public int setUserVisibility(boolean enable) {
        final boolean changed;
        synchronized (this) {
            changed = visible != enable;
            visible = enable;
            if (!joined || !changed) {
                return 0;
            }
        }
        String uid = uid();
        for (RTCRoomImpl other : LocalRtcHub.others(roomId, this)) {
            if (enable) {
                notifyUserJoined(other, user, 0);
            } else {
                notifyUserLeave(other, uid, LEAVE_REASON_INVISIBLE);
            }
        }
        return 0;
    }

    @Override
    public int publishStream(MediaStreamType type) {
        if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO) {
            synchronized (this) {
                videoPublished = true;
            }
            return 0;
        }
        return setAudioPublished(true);
    }

    @Override
    public int unpublishStream(MediaStreamType type) {
        if (type == MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO) {
            synchronized (this) {
                videoPublished = false;
            }
            return 0;
        }
        return setAudioPublished(false);
    }

    /** Video publish state (no frames are sent in this stand-in). */
    private boolean videoPublished;

    /** Keeps the publish state; the other members hear of a change as a remote audio state. */
    private int setAudioPublished(boolean publish) {
        synchronized (this) {
            boolean changed = audioPublished != publish;
            audioPublished = publish;
            if (!joined || !visible || !changed) {
                return 0;
            }
        }
        String uid = uid();
        for (RTCRoomImpl other : LocalRtcHub.others(roomId, this)) {
            if (other.subscribesAudio()) {
                other.engine.reportRemoteAudio(roomId, uid, publish);
            }
        }
        return 0;
    }

    @Override
    public void destroy() {
        // Destroying leaves without the leave callback and drops the handler.
        leave(true);
        synchronized (this) {
            destroyed = true;
        }
        handler = null;
        engine.forgetRoom(this);
    }

    private static void notifyUserJoined(RTCRoomImpl target, UserInfo user, int elapsed) {
        LocalRtcHub.post(() -> {
            IRTCRoomEventHandler h = target.handler;
            if (h != null) {
                h.onUserJoined(user, elapsed);
            }
        });
    }

    private static void notifyUserLeave(RTCRoomImpl target, String uid, int reason) {
        LocalRtcHub.post(() -> {
            IRTCRoomEventHandler h = target.handler;
            if (h != null) {
                h.onUserLeave(uid, reason);
            }
        });
    }

    static RemoteStreamKey mainKey(String roomId, String uid) {
        return new RemoteStreamKey(roomId, uid, StreamIndex.STREAM_INDEX_MAIN);
    }

    static RemoteAudioState audioState(boolean publishing) {
        return publishing ? RemoteAudioState.REMOTE_AUDIO_STATE_DECODING : RemoteAudioState.REMOTE_AUDIO_STATE_STOPPED;
    }

    static RemoteAudioStateChangeReason audioReason(boolean publishing) {
        return publishing
                ? RemoteAudioStateChangeReason.REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_UNMUTED
                : RemoteAudioStateChangeReason.REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_MUTED;
    }
}
