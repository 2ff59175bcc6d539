// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// Told each player state the player enters (GSYBaseVideoPlayer.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
