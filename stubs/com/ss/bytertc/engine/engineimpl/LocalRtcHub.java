// Stand-in for the RTC service side (stand-in only, no SDK class of this name): it links the engines and rooms of this process, so two engines created here can reach each other; nothing leaves the process of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.engineimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide state of the stand-in: users logged in for messages outside rooms, the members of each room,
 * and the one thread all callbacks are delivered on (the SDK also reports on its own thread, never the caller's).
 */
public final class LocalRtcHub {
    private static final Object LOCK = new Object();
    private static final Map<String, RTCVideoImpl> LOGGED_IN = new HashMap<>();
    private static final Map<String, List<RTCRoomImpl>> ROOMS = new HashMap<>();
    private static final AtomicLong MESSAGE_IDS = new AtomicLong();
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-callback");
        t.setDaemon(true);
        return t;
    });

    private LocalRtcHub() {
    }

    /** Runs a callback on the callback thread, in the order posted. */
    public static void post(Runnable callback) {
        CALLBACKS.execute(callback);
    }

    static long nextMessageId() {
        return MESSAGE_IDS.incrementAndGet();
    }

    /** Registers uid for messages outside rooms; false if this engine already holds that login. */
    static boolean login(String uid, RTCVideoImpl engine) {
        synchronized (LOCK) {
            if (LOGGED_IN.get(uid) == engine) {
                return false;
            }
            LOGGED_IN.put(uid, engine);
            return true;
        }
    }

    static void logout(RTCVideoImpl engine) {
        synchronized (LOCK) {
            LOGGED_IN.values().removeIf(e -> e == engine);
        }
    }

    static RTCVideoImpl loggedIn(String uid) {
        synchronized (LOCK) {
            return LOGGED_IN.get(uid);
        }
    }

    /** Adds a member and returns the members that were there before it. */
    static List<RTCRoomImpl> join(String roomId, RTCRoomImpl room) {
        synchronized (LOCK) {
            List<RTCRoomImpl> members = ROOMS.get(roomId);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(roomId, members);
            }
            List<RTCRoomImpl> before = new ArrayList<>(members);
            members.add(room);
            return before;
        }
    }

    /** Removes a member and returns the members still there. */
    static List<RTCRoomImpl> leave(String roomId, RTCRoomImpl room) {
        synchronized (LOCK) {
            List<RTCRoomImpl> members = ROOMS.get(roomId);
            if (members == null) {
                return new ArrayList<>();
            }
            members.remove(room);
            if (members.isEmpty()) {
                ROOMS.remove(roomId);
            }
            return new ArrayList<>(members);
        }
    }

    /** The other members of a room. */
    static List<RTCRoomImpl> others(String roomId, RTCRoomImpl room) {
        synchronized (LOCK) {
            List<RTCRoomImpl> members = ROOMS.get(roomId);
            List<RTCRoomImpl> result = new ArrayList<>();
            if (members != null) {
                for (RTCRoomImpl member : members) {
                    if (member != room) {
                        result.add(member);
                    }
                }
            }
            return result;
        }
    }
}
