// Stand-in for class com.ss.bytertc.engine.handler.IRTCVideoEventHandler (engine event callbacks; every method does nothing until overridden) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.AudioMixingError;
import com.ss.bytertc.engine.data.AudioMixingState;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RecordingInfo;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.type.LocalVideoStreamError;
import com.ss.bytertc.engine.type.LocalVideoStreamState;
import com.ss.bytertc.engine.type.RecordingErrorCode;
import com.ss.bytertc.engine.type.RecordingState;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import com.ss.bytertc.engine.type.VideoDeviceType;

import java.nio.ByteBuffer;

public abstract class IRTCVideoEventHandler {

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onAudioMixingStateChanged(int mixId, AudioMixingState state, AudioMixingError error) {
    }

    public void onAudioRouteChanged(AudioRoute route) {
    }

    public void onRecordingStateUpdate(StreamIndex type, RecordingState state, RecordingErrorCode errorCode,
                                       RecordingInfo info) {
    }

    public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
    }

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos,
                                              int totalRemoteVolume) {
    }

    public void onActiveSpeaker(String roomId, String uid) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onFirstRemoteVideoFrameDecoded(RemoteStreamKey remoteStreamKey, VideoFrameInfo frameInfo) {
    }

    public void onRemoteAudioStateChanged(RemoteStreamKey key, RemoteAudioState state,
                                          RemoteAudioStateChangeReason reason) {
    }

    public void onRemoteVideoStateChanged(RemoteStreamKey streamKey, RemoteVideoState videoState,
                                          RemoteVideoStateChangeReason videoStateReason) {
    }

    public void onLocalVideoStateChanged(StreamIndex streamIndex, LocalVideoStreamState state,
                                         LocalVideoStreamError error) {
    }

    public void onLoginResult(String uid, int errorCode, int elapsed) {
    }

    public void onUserBinaryMessageReceivedOutsideRoom(String uid, ByteBuffer message) {
    }

    public void onUserMessageSendResultOutsideRoom(long msgid, int error) {
    }

    public void onVideoDeviceStateChanged(String deviceId, VideoDeviceType deviceType, int deviceState,
                                          int deviceError) {
    }
}
