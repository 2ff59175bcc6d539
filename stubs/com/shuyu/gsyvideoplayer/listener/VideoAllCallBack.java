// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// Player events for the app. All methods have empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    default void onStartPrepared() {
    }

    default void onPrepared() {
    }

    default void onClickStartIcon() {
    }

    default void onClickStartError() {
    }

    default void onClickStop() {
    }

    default void onClickStopFullscreen() {
    }

    default void onClickResume() {
    }

    default void onClickResumeFullscreen() {
    }

    default void onClickBlank() {
    }

    default void onClickBlankFullscreen() {
    }

    default void onEnterFullscreen() {
    }

    default void onQuitFullscreen() {
    }

    default void onAutoComplete(Object... objects) {
    }

    default void onPlayError() {
    }
}
