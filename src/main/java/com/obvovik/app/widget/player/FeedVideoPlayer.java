/*
 * Shows a feed video inline, and on a start tap or a tap while playing it opens a fullscreen copy
 * of itself in the activity's content view. The player framework's manager drives playback.
 * startWindowFullscreen builds the copy by reflection, copies state into it, moves the texture
 * view and thumbnail to it, and makes it the manager's listener. backToNormal finds that copy by
 * getFullId and restores the inline view. Both rely on mListItemRect and mListItemSize, which
 * saveLocationStatus fills. The inline view hides its bottom bar, start button and progress bar in
 * most states and keeps the thumbnail visible until a surface update.
 */
package com.obvovik.app.widget.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.camera2.internal.BaseFragment;

import com.android.billingclient.api.AnalyticsLogger;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obvovik.heyo.R;

import java.util.HashMap;

import tasks.ResetManager;

import android.transition.TransitionManager;

import imageurl.ImageSize;

import fullscreen.FullscreenShowRunnable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class FeedVideoPlayer extends NormalGSYVideoPlayer {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Found by id in init; loadThumbnail sends its Glide image here.
     */
    public ImageView thumbImageView;

    /**
     * Called from touchLongPress only while this view is the fullscreen copy;
     * startWindowFullscreen passes it on to that copy.
     */
    public FullLongPressListener fullLongPressListener;
    /**
     * Set by loadThumbnail, even to an empty value, and reused to load the fullscreen copy's
     * thumbnail.
     */
    public String playUrl;

    public FeedVideoPlayer(Context context) {
        super(context);
    }

    public FeedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup getViewGroup() {
        // The fullscreen wrapper is added to this content view and later looked up in it by
        // getFullId.
        return (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
    }

    @Override
    public final void backToNormal() {
        // Any view found under getFullId is cast to FeedVideoPlayer, so only copies made by
        // startWindowFullscreen should carry that id.
        ViewGroup vp = getViewGroup();
        View old = vp.findViewById(getFullId());
        if (old != null) {
            FeedVideoPlayer gsyVideoPlayer = (FeedVideoPlayer) old;
            // A paused copy hands its pause bitmap back so the inline view can show the same
            // frame; if that bitmap is missing or recycled, initCover builds a new one, and on
            // failure the bitmap is cleared.
            if (gsyVideoPlayer.mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE && gsyVideoPlayer.mTextureView != null && mShowPauseCover) {
                if (gsyVideoPlayer.mFullPauseBitmap != null && !gsyVideoPlayer.mFullPauseBitmap.isRecycled() && mShowPauseCover) {
                    mFullPauseBitmap = gsyVideoPlayer.mFullPauseBitmap;
                } else if (mShowPauseCover) {
                    try {
                        initCover();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mFullPauseBitmap = null;
                    }
                }
            }

            // With animation on, the copy shrinks back to the inline position and size saved by
            // saveLocationStatus, and a ResetManager runnable is posted 200 ms later; without
            // animation, restoration is immediate.
            if (mShowFullAnimation) {
                TransitionManager.beginDelayedTransition(vp, null);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
                layoutParams.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                layoutParams.width = mListItemSize[0];
                layoutParams.height = mListItemSize[1];
                layoutParams.gravity = Gravity.NO_GRAVITY;
                gsyVideoPlayer.setLayoutParams(layoutParams);
                postDelayed(new ResetManager(this, old, vp, gsyVideoPlayer, 1), 200);
            } else {
                resolveNormalVideoShow(old, vp, gsyVideoPlayer);
            }
        } else {
            // No fullscreen copy is found, but the normal-show path still runs with null views.
            resolveNormalVideoShow(null, vp, null);
        }
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // Back button and bottom progress bar stay hidden inline; the thumbnail layout is shown
        // for the unset state (-1), normal and error.
        thumbImageView = (ImageView) findViewById(R.id.thumbImage);
        if (mBackButton != null) {
            mBackButton.setVisibility(GONE);
        }
        if (mBottomProgressBar != null) {
            hideBottomProgressBar();
        }
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_feed_video_player_layout;
    }

    @Override
    public final void updateStartImage() {
        // Every state branch sets the same start drawable.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_video_play);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.icon_video_play);
            } else {
                imageView.setImageResource(R.drawable.icon_video_play);
            }
        }
    }

    @Override
    public final void onClickUiToggle(MotionEvent e) {
        // A tap in fullscreen leaves it, and a tap on a playing inline view opens fullscreen with
        // the status bar hidden and the action bar untouched; other states only refresh their UI.
        if (isIfCurrentIsFullscreen()) {
            backFromFull(getContext());
        } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PREPAREING) {
            changeUiToPreparingShow();
        } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START) {
            changeUiToPlayingBufferingShow();
        } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            startWindowFullscreen(getContext(), false, true);
        } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            changeUiToCompleteShow();
        }
    }

    @Override
    public final void changeUiToNormal() {
        super.changeUiToNormal();
    }


    @Override
    public final void touchDoubleUp(MotionEvent e) {
        //不需要双击暂停
    }

    @Override
    public final void touchLongPress(MotionEvent e) {
        super.touchLongPress(e);
        // The default long-press handling runs first; the listener is notified only in fullscreen.
        if (fullLongPressListener != null && mIfCurrentIsFullscreen) {
            fullLongPressListener.onFullLongPress();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posts a BaseFragment runnable built from this view, run 500 ms after detaching.
        postDelayed(new BaseFragment(this, 7), 500L);
    }


    /**
     * 准备中
     */
    @Override
    public final void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Inline, the control bar, start button and bottom progress bar stay hidden while
        // preparing, playing and buffering.
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        hideBottomProgressBar();
    }

    /**
     * 播放中
     */
    @Override
    public final void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        hideBottomProgressBar();
    }

    /**
     * 开始缓冲
     */
    @Override
    public final void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        hideBottomProgressBar();
    }

    /**
     * 暂停状态
     */
    @Override
    public final void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // Pause hides only the bottom container, so the start button keeps whatever state the
        // default pause UI gives it.
        setViewShowState(mBottomContainer, View.GONE);
    }

    /**
     * 如果调用了全屏，需要隐藏虚拟按键
     *
     */
    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Debuger.printfLog("startWindowFullscreen() start() isAttached=" + isAttachedToWindow() + ", obj=" + hashCode());
        // A detached view has no screen position or window, so null is returned and nothing
        // changes.
        if (!isAttachedToWindow()) {
            return null;
        }
        //隐藏ActionBar、状态栏，并且全屏显示
        new ImageSize(playUrl);
        // Saved so the system UI flags can be restored when fullscreen closes.
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();

        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }

        mActionBar = actionBar;
        mStatusBar = statusBar;

        // The arrays must be allocated before saveLocationStatus writes into them.
        mListItemRect = new int[2];
        mListItemSize = new int[2];

        ViewGroup vp = getViewGroup();
        // Removes any earlier fullscreen wrapper so only one copy exists under getFullId.
        removeVideo(vp, getFullId());

        // The pause cover is captured here, before the texture view is removed from its container
        // below.
        pauseFullCoverLogic();

        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }

        saveLocationStatus(context, statusBar, actionBar);
        // The inline view stops its progress updates; the copy starts its own timer.
        cancelProgressTimer();

        // A public (Context, Boolean) constructor is looked for on the runtime class.
        // FeedVideoPlayer declares none, so for this class the lookup throws, the trace is
        // printed, and the one-argument constructor is used.
        boolean constructor;
        try {
            getClass().getConstructor(Context.class, Boolean.class);
            constructor = true;
        } catch (Exception e) {
            e.printStackTrace();
            constructor = false;
        }

        FeedVideoPlayer fullWindowPlayer;
        try {
            if (!constructor) {
                fullWindowPlayer = (FeedVideoPlayer) getClass().getConstructor(Context.class).newInstance(getActivityContext());
            } else {
                fullWindowPlayer = this.getClass().getConstructor(Context.class, Boolean.class).newInstance(getActivityContext(), true);
            }

            fullWindowPlayer.setId(getFullId());

            fullWindowPlayer.setIfCurrentIsFullscreen(true);
            fullWindowPlayer.setVideoAllCallBack(mVideoAllCallBack);
            Debuger.printfLog("startWindowFullscreen() constructor()");
            cloneParams(this, fullWindowPlayer);
            LayoutParams lpParent = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(context);
            Debuger.printfLog("startWindowFullscreen() addView() showFullAnimation=" + mShowFullAnimation);
            // Animated: the copy starts at the inline position and size, and a
            // FullscreenShowRunnable is posted to continue; otherwise the copy and wrapper start
            // invisible and resolveFullVideoShow lays them out.
            if (mShowFullAnimation) {
                LayoutParams lp = new LayoutParams(getWidth(), getHeight());
                lp.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                frameLayout.addView(fullWindowPlayer, lp);
                vp.addView(frameLayout, lpParent);

                Debuger.printfLog("startWindowFullscreen() isAttached=" + isAttachedToWindow() + ", obj=" + hashCode());
                post(new FullscreenShowRunnable(this, vp, context, fullWindowPlayer, frameLayout));
            } else {
                frameLayout.addView(fullWindowPlayer, new LayoutParams(getWidth(), getHeight()));
                vp.addView(frameLayout, lpParent);
                fullWindowPlayer.setVisibility(View.INVISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
                Debuger.printfLog("startWindowFullscreen() resolveFullVideoShow() showFullAnimation=" + mShowFullAnimation);
                resolveFullVideoShow(context, fullWindowPlayer, frameLayout);
            }
            // The surface, progress timer, thumbnail and long-press listener move to the copy. The
            // manager records this view as the last listener and the copy as the current one, so
            // playback callbacks reach the copy.
            fullWindowPlayer.addTextureView();
            fullWindowPlayer.startProgressTimer();
            fullWindowPlayer.loadThumbnail(playUrl, 0, 0);
            fullWindowPlayer.setOnFullLongPressListener(fullLongPressListener);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(fullWindowPlayer);
            checkoutState();
            return fullWindowPlayer;
        } catch (Exception e) {
            // Any reflection or setup failure is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    public final void pauseFullCoverLogic() {
        // Builds a pause cover only when paused, a texture view exists, covers are enabled and
        // there is no usable bitmap; failures leave the bitmap null.
        if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE && mTextureView != null
                && (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled())
                && mShowPauseCover) {
            try {
                initCover();
            } catch (Exception e) {
                e.printStackTrace();
                mFullPauseBitmap = null;
            }
        }
    }

    /**
     * 移出视频view
     */
    public final void removeVideo(ViewGroup vp, int id) {
        // The found player sits inside a wrapper FrameLayout, so the parent is removed, taking the
        // wrapper and the player out together.
        View old = vp.findViewById(id);
        if (old != null && old.getParent() != null) {
            vp.removeView((ViewGroup) old.getParent());
        }
    }

    /**
     * 保存位置状态
     *
     */
    public final void saveLocationStatus(Context context, boolean statusBar, boolean actionBar) {
        // Screen position is converted into content-view coordinates by removing hidden bars.
        // Example: top at y=400, status bar 60, statusBar true, actionBar false gives
        // mListItemRect[1]=340.
        getLocationOnScreen(mListItemRect);
        int statusBarHeight = CommonUtil.getStatusBarHeight(context);
        int actionBarHeight = CommonUtil.getActionBarHeight((Activity) context);
        if (statusBar) {
            mListItemRect[1] = mListItemRect[1] - statusBarHeight;
        }
        if (actionBar) {
            mListItemRect[1] = mListItemRect[1] - actionBarHeight;
        }
        mListItemSize[0] = getWidth();
        mListItemSize[1] = getHeight();
    }

    @Override
    public final void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
    }

    @Override
    public final void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Audio focus is released once the inline view is restored.
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public final void setViewShowState(View view, int visibility) {
        // Requests to hide or remove the thumbnail layout are ignored here; only onSurfaceUpdated
        // hides it, directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public final void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The thumbnail stays until the video surface updates, then becomes INVISIBLE, keeping its
        // layout space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public final GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast assumes the small-window copy is a FeedVideoPlayer; its start button is hidden
        // and dropped.
        FeedVideoPlayer sampleVideo = (FeedVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    /**
     * 隐藏头部底部
     */
    @Override
    public final void hideAllWidget() {
        AnalyticsLogger.d("GSYVideoPlayer", "hideAllWidget()");
        // The containers and start button become INVISIBLE and keep their space; the bottom
        // progress bar goes GONE.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        hideBottomProgressBar();
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 隐藏底部进度条
     */
    public final void hideBottomProgressBar() {
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    public final void startPrepare() {
        // The player that held the manager is told playback completed before this view takes over
        // as listener.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);

        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Clears any saved buffering state from earlier playback.
        mBackUpPlayingBufferState = -1;

        //直接走gsyManager
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);

        setStateAndUi(CURRENT_STATE_PREPAREING);
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        int i = v.getId();
        // The start id is taken from the com.appsflyer R class; the other two ids come from the
        // app's own R.
        if (i == com.appsflyer.R.id.start) {
            clickStartIcon();

        } else if (i == R.id.surface_container) {
            // Tapping the surface only matters in the error state: the callback is told, then the
            // video is prepared again.
            if (mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) {
                    Debuger.printfLog("onClickStartError");
                    mVideoAllCallBack.onClickStartError();
                }
                prepareVideo();
            }
        } else if (i == R.id.thumb) {
            // Each exit path of this method calls trackViewOnClick exactly once.
            if (!mThumbPlay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError(getResources().getString(R.string.no_url));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startPlayOrFullscreen();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void clickStartIcon() {
        startPlayOrFullscreen();
    }

    public final void startPlayOrFullscreen() {
        // An empty URL is only logged; playback and fullscreen stay as they are.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }

        // Inline, playback is started first if needed, then fullscreen is opened; on the
        // fullscreen copy the start icon uses the default start, pause and resume handling.
        if (!isInPlayingState() && !isIfCurrentIsFullscreen()) {
            startPlayLogic();
        }
        if (!isIfCurrentIsFullscreen()) {
            startWindowFullscreen(getContext(), false, true);
        } else {
            super.clickStartIcon();
        }
    }

    @Override
    public final void startAfterPrepared() {
        super.startAfterPrepared();
        // After preparation, the same inline controls are hidden again in case the default
        // handling showed them.
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        hideBottomProgressBar();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }

    public void setSecondaryProgress(int secondProgress) {
        if (mBottomProgressBar != null) {
            // Zero is ignored, as is any value while the manager reports a cached file. Example:
            // 45 while streaming sets 45 as the secondary progress.
            if (secondProgress != 0 && !getGSYVideoManager().isCacheFile()) {
                mBottomProgressBar.setSecondaryProgress(secondProgress);
            }
        }
    }

    public void setOnFullLongPressListener(FullLongPressListener fullLongPressListener) {
        this.fullLongPressListener = fullLongPressListener;
    }

    /**
     * 加载封面图
     *
     * @param width  封面的宽
     * @param height 封面的高
     */
    public final void loadThumbnail(String src, int width, int height) {
        // The URL is stored before the empty check, so an empty src clears playUrl and loads
        // nothing.
        this.playUrl = src;
        if (TextUtils.isEmpty(src)) {
            return;
        }
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // The override size is always (0, 0); the width and height arguments are not used.
        options.override(0, 0);
        Glide.with(getContext())
                .load(src)
                .apply(options)
                .into(thumbImageView);
    }

    /**
     * Implemented by callers that react to a long press on the fullscreen copy.
     */
    public interface FullLongPressListener {
        void onFullLongPress();
    }
}
