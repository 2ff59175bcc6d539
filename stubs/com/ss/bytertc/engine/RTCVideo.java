// Stand-in for class com.ss.bytertc.engine.RTCVideo (the engine). No media or network: see engineimpl.RTCVideoImpl of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine;

import android.content.Context;

import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.type.MessageConfig;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;

import org.json.JSONObject;

public abstract class RTCVideo {

    /** Creates an engine that reports its events to handler. Returns null without a context or app id. */
    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
                                          Object eglContext, JSONObject parameters) {
        if (context == null || appId == null || appId.isEmpty()) {
            return null;
        }
        return new RTCVideoImpl(context, appId, handler);
    }

    public abstract RTCRoom createRTCRoom(String roomId);

    public abstract int login(String token, String uid);

    public abstract void logout();

    public abstract long sendUserBinaryMessageOutsideRoom(String uid, byte[] buffer, MessageConfig config);

    public abstract void startVideoCapture();

    public abstract void stopVideoCapture();

    public abstract void startAudioCapture();

    public abstract void stopAudioCapture();

    public abstract int switchCamera(CameraId cameraId);

    public abstract int setLocalVideoCanvas(StreamIndex streamIndex, VideoCanvas videoCanvas);

    public abstract int setRemoteVideoCanvas(com.ss.bytertc.engine.data.RemoteStreamKey streamKey, VideoCanvas videoCanvas);

    public abstract int registerLocalVideoProcessor(IVideoProcessor processor, VideoPreprocessorConfig config);

    public abstract int setVideoEncoderConfig(VideoEncoderConfig config);

    public abstract void setAudioScenario(AudioScenarioType scenario);

    public abstract int setDefaultAudioRoute(AudioRoute route);

    public abstract AudioRoute getAudioRoute();

    public abstract void setPlaybackVolume(int volume);

    public abstract void enableAudioPropertiesReport(AudioPropertiesConfig config);

    public abstract int setBusinessId(String businessId);
}
