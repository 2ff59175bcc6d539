// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// Collects a player's options and applies them with build(player): the source (setUp with url,
// cache flag and title), touch, fullscreen, wifi-tip, looping, tag/position, thumb-play, callback
// and progress-bar drawables. The tree also names this app.video.config.VideoPlayerConfig.
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Map;

/**
 * Each setter only stores its value and returns the builder for chaining, and nothing reaches a
 * player until build. build copies the flags, tag, position and speed onto the player's fields. It
 * replaces the header map and progress-bar drawables only when one was set. It hands over the
 * callback even when that is null, and calls setUp last, after every other option.
 */
public class GSYVideoOptionBuilder {

    private String url;
    private String videoTitle = "";
    private boolean cacheWithPlay;
    private File cachePath;
    private Map<String, String> mapHeadData;
    private boolean isTouchWiget = true;
    private boolean isTouchWigetFull = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean needLockFull;
    private boolean needShowWifiTip = true;
    private boolean showFullAnimation = true;
    private boolean looping;
    private boolean thumbPlay;
    private String playTag = "";
    private int playPosition = -22;
    private float speed = 1f;
    private Drawable bottomProgressDrawable;
    private Drawable bottomShowProgressDrawable;
    private Drawable bottomShowProgressThumbDrawable;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setCachePath(File cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable drawable) {
        this.bottomProgressDrawable = drawable;
        return this;
    }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        this.bottomShowProgressDrawable = drawable;
        this.bottomShowProgressThumbDrawable = thumb;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.mIsTouchWiget = isTouchWiget;
        player.mIsTouchWigetFull = isTouchWigetFull;
        player.mRotateViewAuto = rotateViewAuto;
        player.mLockLand = lockLand;
        player.mNeedLockFull = needLockFull;
        player.mNeedShowWifiTip = needShowWifiTip;
        player.mShowFullAnimation = showFullAnimation;
        player.mLooping = looping;
        player.mSpeed = speed;
        player.mPlayTag = playTag;
        player.mPlayPosition = playPosition;
        player.setThumbPlay(thumbPlay);
        if (mapHeadData != null) {
            player.mMapHeadData = mapHeadData;
        }
        if (bottomProgressDrawable != null && player.mBottomProgressBar != null) {
            player.mBottomProgressBar.setProgressDrawable(bottomProgressDrawable);
        }
        if (player.mProgressBar != null) {
            if (bottomShowProgressDrawable != null) {
                player.mProgressBar.setProgressDrawable(bottomShowProgressDrawable);
            }
            if (bottomShowProgressThumbDrawable != null) {
                player.mProgressBar.setThumb(bottomShowProgressThumbDrawable);
            }
        }
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUp(url, cacheWithPlay, cachePath, videoTitle);
    }
}
