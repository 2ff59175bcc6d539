// Stand-in for class com.ss.bytertc.engine.engineimpl.RTCVideoImpl (the engine behind RTCVideo). No camera, microphone, codec or network: it keeps the state the app sets, reports login and messages through LocalRtcHub, and passes video frames through the registered processor unchanged of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.engineimpl;

import android.content.Context;
import android.os.SystemClock;

import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.handler.RTCVideoProcessor;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.type.MessageConfig;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoFrame;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class RTCVideoImpl extends RTCVideo {
    /** Results of onUserMessageSendResultOutsideRoom. */
    static final int MESSAGE_RESULT_SUCCESS = 200;
    static final int MESSAGE_RESULT_NO_RECEIVER = 102;
    static final int MESSAGE_RESULT_NOT_LOGIN = 1005;

    private static volatile RTCVideoImpl current;

    private final Context context;
    private final String appId;
    private volatile IRTCVideoEventHandler handler;
    private final List<RTCRoomImpl> rooms = new ArrayList<>();

    private String loginUid;
    private boolean videoCapturing;
    private boolean audioCapturing;
    private CameraId cameraId = CameraId.CAMERA_ID_FRONT;
    private VideoCanvas localCanvas;
    private RTCVideoProcessor processor;
    private VideoPreprocessorConfig processorConfig;
    private VideoEncoderConfig encoderConfig;
    private AudioScenarioType audioScenario;
    private AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_SPEAKERPHONE;
    private int playbackVolume = 100;
    private AudioPropertiesConfig audioPropertiesConfig;
    private String businessId;
    private int networkType;
    private boolean destroyed;

    public RTCVideoImpl(Context context, String appId, IRTCVideoEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
        current = this;
    }

    /** The engine created last and not yet released. */
    public static RTCVideoImpl current() {
        return current;
    }

    private void report(EventCall call) {
        LocalRtcHub.post(() -> {
            IRTCVideoEventHandler h = handler;
            if (h != null) {
                call.deliver(h);
            }
        });
    }

    private interface EventCall {
        void deliver(IRTCVideoEventHandler handler);
    }

    @Override
    public synchronized RTCRoom createRTCRoom(String roomId) {
        if (destroyed || roomId == null || roomId.isEmpty()) {
            return null;
        }
        RTCRoomImpl room = new RTCRoomImpl(this, roomId);
        rooms.add(room);
        return room;
    }

    synchronized void forgetRoom(RTCRoomImpl room) {
        rooms.remove(room);
    }

    /**
     * Logs uid in for messages outside rooms. Returns 0 when the login was started (the result comes as
     * onLoginResult), -1 for a missing token or uid, -2 when this engine is already logged in as uid.
     */
    @Override
    public int login(String token, String uid) {
        if (token == null || token.isEmpty() || uid == null || uid.isEmpty()) {
            return -1;
        }
        long start = SystemClock.elapsedRealtime();
        synchronized (this) {
            if (destroyed) {
                return -1;
            }
            if (!LocalRtcHub.login(uid, this)) {
                return -2;
            }
            if (loginUid != null && !loginUid.equals(uid)) {
                LocalRtcHub.logout(this);
                LocalRtcHub.login(uid, this);
            }
            loginUid = uid;
        }
        int elapsed = (int) (SystemClock.elapsedRealtime() - start);
        report(h -> h.onLoginResult(uid, 0, elapsed));
        return 0;
    }

    @Override
    public synchronized void logout() {
        LocalRtcHub.logout(this);
        loginUid = null;
    }

    /**
     * Sends to a user outside any room. The message reaches an engine of this process logged in as uid;
     * otherwise the send result reports that there is no receiver.
     */
    @Override
    public long sendUserBinaryMessageOutsideRoom(String uid, byte[] buffer, MessageConfig config) {
        long msgId = LocalRtcHub.nextMessageId();
        String from;
        synchronized (this) {
            from = loginUid;
        }
        if (from == null) {
            report(h -> h.onUserMessageSendResultOutsideRoom(msgId, MESSAGE_RESULT_NOT_LOGIN));
            return msgId;
        }
        RTCVideoImpl receiver = LocalRtcHub.loggedIn(uid);
        if (receiver == null) {
            report(h -> h.onUserMessageSendResultOutsideRoom(msgId, MESSAGE_RESULT_NO_RECEIVER));
            return msgId;
        }
        byte[] copy = buffer == null ? new byte[0] : buffer.clone();
        receiver.report(h -> h.onUserBinaryMessageReceivedOutsideRoom(from, ByteBuffer.wrap(copy)));
        report(h -> h.onUserMessageSendResultOutsideRoom(msgId, MESSAGE_RESULT_SUCCESS));
        return msgId;
    }

    /** Tells this engine's handler that a remote user started or stopped sending audio. */
    void reportRemoteAudio(String roomId, String uid, boolean publishing) {
        report(h -> h.onRemoteAudioStateChanged(RTCRoomImpl.mainKey(roomId, uid),
                RTCRoomImpl.audioState(publishing), RTCRoomImpl.audioReason(publishing)));
    }

    @Override
    public synchronized void startVideoCapture() {
        videoCapturing = true;
    }

    @Override
    public synchronized void stopVideoCapture() {
        videoCapturing = false;
    }

    @Override
    public synchronized void startAudioCapture() {
        audioCapturing = true;
    }

    @Override
    public synchronized void stopAudioCapture() {
        audioCapturing = false;
    }

    public synchronized boolean isVideoCapturing() {
        return videoCapturing;
    }

    public synchronized boolean isAudioCapturing() {
        return audioCapturing;
    }

    @Override
    public synchronized int switchCamera(CameraId cameraId) {
        if (cameraId == null) {
            return -1;
        }
        this.cameraId = cameraId;
        return 0;
    }

    public synchronized CameraId getCameraId() {
        return cameraId;
    }

    @Override
    public synchronized int setLocalVideoCanvas(StreamIndex streamIndex, VideoCanvas videoCanvas) {
        localCanvas = videoCanvas;
        return 0;
    }

    public synchronized VideoCanvas getLocalVideoCanvas() {
        return localCanvas;
    }

    /** Remote views by "room/user/stream"; no frames arrive in this stand-in, the canvas is only kept. */
    private final java.util.Map<String, VideoCanvas> remoteCanvases = new java.util.HashMap<>();

    @Override
    public synchronized int setRemoteVideoCanvas(com.ss.bytertc.engine.data.RemoteStreamKey streamKey, VideoCanvas videoCanvas) {
        if (streamKey == null) {
            return -1;
        }
        String key = streamKey.getRoomId() + "/" + streamKey.getUserId() + "/" + streamKey.getStreamIndex();
        if (videoCanvas == null) {
            remoteCanvases.remove(key);
        } else {
            remoteCanvases.put(key, videoCanvas);
        }
        return 0;
    }

    /** Registers the processor local frames go through; null unregisters (the old one's GL env is released). */
    @Override
    public int registerLocalVideoProcessor(IVideoProcessor processor, VideoPreprocessorConfig config) {
        RTCVideoProcessor old;
        synchronized (this) {
            old = this.processor;
            this.processor = processor == null ? null : new RTCVideoProcessor(processor);
            this.processorConfig = config;
        }
        if (old != null && (processor == null || old.getProcessor() != processor)) {
            old.releaseGLEnv();
        }
        return 0;
    }

    /**
     * The local frame path: the frame goes through the registered processor (or unchanged without one) and
     * the result is what would be sent and drawn on the local canvas.
     */
    public VideoFrame processLocalVideoFrame(VideoFrame frame) {
        RTCVideoProcessor p;
        synchronized (this) {
            p = processor;
        }
        return p == null ? frame : p.process(frame);
    }

    @Override
    public synchronized int setVideoEncoderConfig(VideoEncoderConfig config) {
        encoderConfig = config;
        return 0;
    }

    @Override
    public synchronized void setAudioScenario(AudioScenarioType scenario) {
        audioScenario = scenario;
    }

    @Override
    public int setDefaultAudioRoute(AudioRoute route) {
        if (route == null) {
            return -1;
        }
        boolean changed;
        synchronized (this) {
            changed = audioRoute != route;
            audioRoute = route;
        }
        if (changed) {
            report(h -> h.onAudioRouteChanged(route));
        }
        return 0;
    }

    @Override
    public synchronized AudioRoute getAudioRoute() {
        return audioRoute;
    }

    @Override
    public synchronized void setPlaybackVolume(int volume) {
        playbackVolume = Math.max(0, Math.min(400, volume));
    }

    public synchronized int getPlaybackVolume() {
        return playbackVolume;
    }

    @Override
    public synchronized void enableAudioPropertiesReport(AudioPropertiesConfig config) {
        audioPropertiesConfig = config;
    }

    @Override
    public synchronized int setBusinessId(String businessId) {
        this.businessId = businessId;
        return 0;
    }

    /** Network change reported by NetworkConnectChangeReceiver; kept for the engine's state. */
    public synchronized void onNetworkChanged(int type, String name) {
        networkType = type;
    }

    /** Drops rooms, login and processor; the engine then does nothing more. */
    void destroyEngine() {
        List<RTCRoomImpl> open;
        RTCVideoProcessor p;
        synchronized (this) {
            if (destroyed) {
                return;
            }
            destroyed = true;
            open = new ArrayList<>(rooms);
            p = processor;
            processor = null;
        }
        for (RTCRoomImpl room : open) {
            room.destroy();
        }
        logout();
        if (p != null) {
            p.releaseGLEnv();
        }
        handler = null;
        if (current == this) {
            current = null;
        }
    }

    /** Frame task of the video thread: the frame goes through the current engine, then the waiter is released. */
    public static void handleVideoFrame(VideoFrame frame, CountDownLatch done) {
        try {
            RTCVideoImpl engine = current;
            if (engine != null && frame != null) {
                engine.processLocalVideoFrame(frame);
            }
        } finally {
            done.countDown();
        }
    }

    /** Frame release task of the video thread. */
    public static void releaseFrame(VideoFrame frame, CountDownLatch done) {
        try {
            frame.release();
        } finally {
            done.countDown();
        }
    }

    /** Release task: destroys the engine, then signals the waiter passed along (latch or runnable). */
    public static void release(RTCVideoImpl engine, Object done) {
        engine.destroyEngine();
        if (done instanceof CountDownLatch) {
            ((CountDownLatch) done).countDown();
        } else if (done instanceof Runnable) {
            ((Runnable) done).run();
        }
    }

    /** Network change task posted by NetworkConnectChangeReceiver. */
    public static void onNetworkChanged(RTCVideoImpl engine, int type, String name) {
        engine.onNetworkChanged(type, name);
    }
}
