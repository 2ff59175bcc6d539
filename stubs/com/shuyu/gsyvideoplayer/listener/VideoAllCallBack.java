// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// Player events for the app. All methods have empty defaults. The tree calls some of them by other
// names; each named method forwards to that other name, so implementations may override either:
// onClickStop = ᬕᬕᬙᬕᬕᬘ, onClickStopFullscreen = ᬙᬙᬕᬕᬕᬘ, onClickResume = ᬘᬕᬙᬘᬕᬕ,
// onClickResumeFullscreen = ᬕᬙᬙᬘ, onClickStartError = ᬙᬕᬙᬕᬙ, onClickBlank = ᬕᬘᬕᬘᬕᬕ,
// onClickBlankFullscreen = ᬘᬙᬙ, onQuitFullscreen = ᬙᬕᬘᬕᬙᬕ, onAutoComplete = ᬙᬕᬘᬕᬙᬙ,
// onEnterFullscreen = ᬕᬘᬕᬘᬕᬙ.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    default void onStartPrepared() {
    }

    default void onPrepared() {
    }

    default void onClickStartIcon() {
    }

    default void onClickStartError() {
        ᬙᬕᬙᬕᬙ();
    }

    default void onClickStop() {
        ᬕᬕᬙᬕᬕᬘ();
    }

    default void onClickStopFullscreen() {
        ᬙᬙᬕᬕᬕᬘ();
    }

    default void onClickResume() {
        ᬘᬕᬙᬘᬕᬕ();
    }

    default void onClickResumeFullscreen() {
        ᬕᬙᬙᬘ();
    }

    default void onClickBlank() {
        ᬕᬘᬕᬘᬕᬕ();
    }

    default void onClickBlankFullscreen() {
        ᬘᬙᬙ();
    }

    default void onEnterFullscreen() {
        ᬕᬘᬕᬘᬕᬙ();
    }

    default void onQuitFullscreen() {
        ᬙᬕᬘᬕᬙᬕ();
    }

    default void onAutoComplete() {
        ᬙᬕᬘᬕᬙᬙ();
    }

    default void onPlayError() {
    }

    default void ᬙᬕᬙᬕᬙ() {
    }

    default void ᬕᬕᬙᬕᬕᬘ() {
    }

    default void ᬙᬙᬕᬕᬕᬘ() {
    }

    default void ᬘᬕᬙᬘᬕᬕ() {
    }

    default void ᬕᬙᬙᬘ() {
    }

    default void ᬕᬘᬕᬘᬕᬕ() {
    }

    default void ᬘᬙᬙ() {
    }

    default void ᬕᬘᬕᬘᬕᬙ() {
    }

    default void ᬙᬕᬘᬕᬙᬕ() {
    }

    default void ᬙᬕᬘᬕᬙᬙ(Object... objects) {
    }
}
