/*
 * A chat-message video player, built on GSYVideoPlayer's NormalGSYVideoPlayer, that shows a
 * thumbnail and duration inline and switches to a fullscreen copy of itself when tapped. The
 * library calls the changeUiTo*Show methods on each state change, and they decide which overlays
 * are visible. Every *Clear variant and hideAllWidget is empty, so visibility is set by the Show
 * methods, toggleControls and its 5 second hideControlsTimer. startWindowFullscreen builds a new
 * instance by reflection, copies the thumbnail, parameters and long-click handlers to it, and
 * hands the manager's listener to that copy. backToNormal and resolveNormalVideoShow reverse this
 * and put the inline view back as listener. setThumbImage must run before fullscreen, because
 * startWindowFullscreen reads imageUrl and imageSize.
 */
package com.obvovik.app.widget.player;

import android.app.Activity;
import android.content.Context;
import com.alibaba.sdk.android.oss.internal.StringBuilders;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obvovik.heyo.R;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

import app.util.StatusBarUtils;

import app.audio.TimeFormatter;

import app.ui.listener.DeleteItemListener;
import app.ui.listener.DeleteProfileListener;
import app.ui.listener.Constants;

import app.chat.message.ContentMessage;
import app.chat.message.PictureMessage;


import io.reactivex.internal.functions.Functions;

import imageurl.ImageSize;

import io.reactivex.Single;

import app.chat.message5.CommentItem;

import android.transition.TransitionManager;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import animation.FullscreenAnimation;

import app.util.misc.ViewFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import controls.HideControlsConsumer;

import app.avatar.drawee.ImageLoadParam;
import app.avatar.drawee.AvatarBinder;

import rxhelper.RxUtils;

public class MessageVideoPlayer extends NormalGSYVideoPlayer {

    /**
     * Value 0 is treated as the not-yet-started state in onClick and clickStartIcon. It is also
     * the state set last in resolveNormalVideoShow, so the inline player always returns to its
     * cover UI.
     */
    public static final int defaultState = 0;
    /**
     * While true, which is the starting value, toggleControls leaves fullscreen instead of
     * flipping the controls, so a tap on the fullscreen picture closes it.
     */
    public boolean toggleThumbClosePlayer = true;

    /**
     * Set by setThumbImage. startWindowFullscreen reuses it to reload the thumbnail in the
     * fullscreen copy.
     */
    public String imageUrl;
    /**
     * startWindowFullscreen divides the screen width by its ratio, so it must be set through
     * setThumbImage before entering fullscreen.
     */
    public ImageSize imageSize;
    public TextView durationView;
    public ImageButton bottomStartButton;
    public SimpleDraweeView thumbImage;

    /**
     * Pending 5 second subscription started by toggleControls. While it is non-null and not
     * disposed, the changeUiTo*Show methods leave the top and bottom containers alone, so a state
     * change does not hide controls the user just revealed.
     */
    public ConsumerSingleObserver hideControlsTimer;

    @Override
    public int getLayoutId() {
        return R.layout.view_chat_message_video_player;
    }

    /**
     * startWindowFullscreen looks for this public (Context, Boolean) constructor by reflection and
     * passes true for the fullscreen copy. A subclass needs this or the (Context) constructor to
     * be public, because getConstructor only finds public ones.
     */
    public MessageVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MessageVideoPlayer(Context context) {
        super(context);
    }

    public MessageVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        // super.init inflates getLayoutId() and binds the library's view fields, so the
        // findViewById lookups and the m* view fields used below depend on it running first.
        super.init(context);
        // Turns on the library's debug logging, which the Debuger.printfLog calls in this class
        // write to.
        Debuger.enable();
        thumbImage = findViewById(R.id.thumbImage);
        durationView = findViewById(R.id.duration);
        bottomStartButton = findViewById(R.id.bottom_start);
        // 顯示固定預設時間
        mCurrentTimeTextView.setText("OO:OO");
        mTotalTimeTextView.setText("OO:OO");
        // 根據是否全螢幕顯示返回按鈕
        ImageView backButton = mBackButton;
        // The back button appears only on the fullscreen copy, which is created with the
        // fullscreen flag set.
        if (backButton != null)
            backButton.setVisibility(isIfCurrentIsFullscreen() ? View.VISIBLE : View.GONE);

        // 處理封面顯示
        View thumbImage = mThumbImageViewLayout;
        // States -1, normal and error show the cover. Any other state leaves the cover's
        // visibility as inflated.
        if (thumbImage != null)
            switch (mCurrentState) {
                case -1:
                case CURRENT_STATE_NORMAL:
                case CURRENT_STATE_ERROR: {
                    // 初始、一般或錯誤狀態時顯示封面
                    thumbImage.setVisibility(VISIBLE);
                    break;
                }
            }

        // 設定按鈕點擊監聽器
        View startButton = bottomStartButton;
        // Routes bottom_start clicks to this class's onClick, whose own branch handles play and
        // pause.
        if (startButton != null) startButton.setOnClickListener(this);

        // 隱藏一些不必要的UI
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mFullscreenButton, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mSmallClose, GONE);

        // 開啟精準 seek
        ArrayList<VideoOptionModel> options = new ArrayList<>();
        // IJK player option category 4 (player), value 1 = on.
        options.add(new VideoOptionModel(4, "enable-accurate-seek", 1));
        // The option list is set on the shared GSYVideoManager singleton, so each init replaces it
        // with this one-entry list for every player using that manager.
        GSYVideoManager.instance().setOptionModelList(options);
    }

    public void setToggleThumbClosePlayer(boolean toggleThumbClosePlayer) {
        this.toggleThumbClosePlayer = toggleThumbClosePlayer;
    }

    /**
     * Called by toggleControls before the containers are flipped. Inline, getToggledVisibility is
     * always GONE, so the button is first shown and then hidden unless the state is 0, error or
     * auto-complete; for example, a playing inline player ends with the button GONE.
     */
    private void setStartButtonVisibilityForToggle(View startButton) {
        boolean isFullscreen = isIfCurrentIsFullscreen();
        if (!isFullscreen)
            setViewShowState(startButton, VISIBLE);

        // This is computed from the bottom container's visibility before toggleControls flips it,
        // so the start button ends up matching the container's new visibility in fullscreen.
        int visibility = getToggledVisibility(mBottomContainer);
        if (startButton.getVisibility() == VISIBLE) {
            // The button stays as it is in state 0, error and auto-complete, where it is the only
            // way to start playback.
            boolean shouldToggle = mCurrentState != 0
                    && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE;
            if (shouldToggle)
                setViewShowState(startButton, visibility);
            return;
        }

        // A hidden start button comes back only while paused. In other states it stays hidden.
        if (mCurrentState == CURRENT_STATE_PAUSE)
            setViewShowState(startButton, visibility);
    }

    /** 更新播放按钮图示
     *  自动调用
     */
    @Override
    public final void updateStartImage() {
        // The centre button shows the play icon in normal, pause, auto-complete and error, and is
        // GONE in every other state, such as playing, preparing or buffering. The bottom button
        // shows the resume icon in every state except playing.
        View statButton = mStartButton;
        if (statButton instanceof ImageView) {
            ImageView imageButton = (ImageView) statButton;
            int state = mCurrentState;
            boolean showPlay = state == CURRENT_STATE_NORMAL
                    || state == CURRENT_STATE_PAUSE
                    || state == CURRENT_STATE_AUTO_COMPLETE
                    || state == CURRENT_STATE_ERROR;
            if (showPlay) { // 顯示圖片
                imageButton.setImageResource(R.drawable.ic_play_of_chat_item);
                imageButton.setVisibility(VISIBLE);
            } else // 隐藏圖片
                imageButton.setVisibility(GONE);
        }
        ImageButton bottomStartButton = this.bottomStartButton;
        if (bottomStartButton != null) {
            if (mCurrentState != CURRENT_STATE_PLAYING)
                bottomStartButton.setImageResource(R.drawable.player_resume_icon);
            else
                bottomStartButton.setImageResource(R.drawable.player_pause_icon);
        }
    }

    /** 封面顯示
     * 自动调用
     */
    @Override
    public final void changeUiToNormal(){
        Debuger.printfLog("changeUiToNormal");
        // Top and bottom containers are hidden only when no hide timer is pending. The same guard
        // opens each changeUiTo*Show method below.
        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, GONE);// 隐藏加载中
        // The cover is shown in the normal state, so a stopped player looks like the message
        // thumbnail.
        setViewShowState(mThumbImageViewLayout, VISIBLE);// 显示封面
        setViewShowState(mBottomProgressBar, GONE);//  隐藏底部进度条

        updateStartImage(); // 更新播放按钮
        if (mLoadingProgressBar instanceof ENDownloadView)
            ((ENDownloadView) mLoadingProgressBar).reset();
    }

    /**
     * The *Clear variants are empty, so the library's auto-hide path cannot hide controls. Hiding
     * is driven only by hideControlsTimer.
     */
    @Override
    public final void changeUiToClear() { }

    @Override
    public final void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        // The loading indicator is VISIBLE in fullscreen and INVISIBLE inline. INVISIBLE keeps its
        // layout space, unlike GONE.
        setViewShowState(mLoadingProgressBar, getVisibilityWhenFullscreenChange()); // 显示加载中
        setViewShowState(mThumbImageViewLayout, GONE); // 隐藏封面
        setViewShowState(mBottomProgressBar, GONE); // 隐藏底部进度条

        updateStartImage(); // 更新播放按钮
        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView) {
            ENDownloadView progressBar = (ENDownloadView) view;
            // start() is called only when the view reports state 0, so a repeated preparing or
            // buffering callback does not restart an animation already running.
            if (progressBar.getCurrentState() == 0)
                progressBar.start();
        }
    }

    @Override
    public final void changeUiToPrepareingClear() { }

    @Override
    public final void changeUiToPlayingShow() {
        // This is the only Show variant that calls super first. The lines after it then override
        // the visibility super set for the containers, loading bar, cover and bottom progress bar.
        super.changeUiToPlayingShow();
        Debuger.printfLog("changeUiToPlayingShow");

        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mBottomProgressBar, GONE);

        updateStartImage();
        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView)
            ((ENDownloadView)view).reset();
    }

    @Override
    public final void changeUiToPlayingClear() { }

    @Override
    public final void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");

        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, View.GONE);// 隐藏加载中
        setViewShowState(mThumbImageViewLayout, View.GONE);// 隐藏封面
        setViewShowState(mBottomProgressBar, View.GONE);// 隐藏底部进度条

        updateStartImage(); // 更新播放按钮
        // Shows the saved paused frame over the surface, if the library holds one.
        updatePauseCover(); // 更新暂停封面图

        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView)
            ((ENDownloadView) view).reset();
    }

    @Override
    public final void changeUiToPauseClear() { }

    @Override
    public final void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");

        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, getVisibilityWhenFullscreenChange());
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mBottomProgressBar, GONE);

        updateStartImage();

        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView) {
            ENDownloadView loadingProgressBar = (ENDownloadView) view;
            if (loadingProgressBar.getCurrentState() == 0)
                loadingProgressBar.start();
        }
    }

    @Override
    public final void changeUiToPlayingBufferingClear() { }

    @Override
    public final void changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow");
        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, GONE);
        // After playback completes the cover is shown again, as in the normal state.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);

        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView) {
            ENDownloadView loadingProgressBar = (ENDownloadView) view;
            loadingProgressBar.reset();
        }

        updateStartImage();
    }

    @Override
    public final void changeUiToCompleteClear() { }

    @Override
    public final void changeUiToError() {
        Debuger.printfLog("changeUiToError");

        ConsumerSingleObserver disposable = hideControlsTimer;
        if (disposable == null || disposable.isDisposed()) {
            setViewShowState(mTopContainer, GONE);
            setViewShowState(mBottomContainer, GONE);
        }

        setViewShowState(mLoadingProgressBar, GONE);
        // The cover is hidden on error. Tapping surface_container in this state goes to the
        // onClick branch that calls prepareVideo.
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mBottomProgressBar, GONE);

        View view = mLoadingProgressBar;
        if (view instanceof ENDownloadView) {
            ENDownloadView downloadView = (ENDownloadView) view;
            downloadView.reset();
        }

        updateStartImage();
    }

    /**
     * Empty, so a call from the library to hide all widgets leaves these views as they are.
     */
    @Override
    public final void hideAllWidget() { }

    private int getVisibilityWhenFullscreenChange() { return isIfCurrentIsFullscreen()? VISIBLE : INVISIBLE; }

    /**
     * Inline, this always returns GONE. In fullscreen it returns the opposite of the view's
     * current state: VISIBLE gives GONE, and GONE or INVISIBLE gives VISIBLE.
     */
    public final int getToggledVisibility(View controlButton) {
        if (!isIfCurrentIsFullscreen())
            return GONE;

        int visibility = controlButton.getVisibility();
        return visibility == VISIBLE ? GONE : VISIBLE;
    }

    /**
     * Records the URL and size for a later fullscreen switch, then asks AvatarBinder to load the
     * URL at that size. The fullscreen copy receives the screen width and the height derived from
     * imageSize.ratio.
     */
    public final void setThumbImage(String url, int width, int height) {
        imageUrl = url;
        imageSize = new ImageSize(width, height);

        AvatarBinder loader = AvatarBinder.INSTANCE;

        SimpleDraweeView thumbImage = this.thumbImage;
        ImageLoadParam.Builder request = new ImageLoadParam.Builder().url(url);
        request.width = width;
        request.height = height;
        loader.applyRequest(thumbImage, request.build());
    }

    /**
     * Formats a length in seconds through TimeFormatter. durationView comes from init, so init
     * must have found R.id.duration.
     */
    public void setDuration(int durationInSeconds) {
        String duration = TimeFormatter.INSTANCE.formatDuration(durationInSeconds);
        durationView.setText(duration);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Branches are chosen by view id. The surface_container-in-error branch comes before the
        // plain surface_container branch, so an error-state tap re-prepares instead of toggling
        // controls.
        int id = view.getId();
        // On every click in fullscreen with mHideKey set, the navigation keys are hidden again.
        if (mHideKey && mIfCurrentIsFullscreen)
            CommonUtil.hideNavKey(mContext);

        if (id == com.appsflyer.R.id.start) {
            // 通过视图的ID进行判断，如果是播放按钮，则调用点击开始图标处理逻辑
            clickStartIcon();
        } else if (id == R.id.bottom_start) {
            // With no URL set, only an error is logged and the state is left unchanged.
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError(StringBuilders.withPrefix("********")
                        .append(getResources().getString(R.string.no_url))
                        .toString());
            } else if (mCurrentState == defaultState
                    || mCurrentState == CURRENT_STATE_ERROR) {
                // From state 0 or error, playback waits on the network dialog when
                // isShowNetConfirm() is true; otherwise it starts right away.
                if (isShowNetConfirm())
                    showWifiDialog();
                else
                    startButtonLogic();
            } else if (mCurrentState == CURRENT_STATE_PLAYING) {
                // 播放中则暂停
                try { onVideoPause(); }
                catch (Exception e) { e.printStackTrace(); }
                setStateAndUi(CURRENT_STATE_PAUSE); // 设置播放状态并更新UI
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        Debuger.printfLog("onClickStopFullscreen");
                        mVideoAllCallBack.onClickStopFullscreen();
                    } else {
                        Debuger.printfLog("onClickStop");
                        mVideoAllCallBack.onClickStop();
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                // 暂停中则继续播放
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        Debuger.printfLog("onClickResumeFullscreen");
                        mVideoAllCallBack.onClickResumeFullscreen();
                    } else {
                        Debuger.printfLog("onClickResume");
                        mVideoAllCallBack.onClickResume();
                    }
                }
                // If playback has not begun and no start-after-prepare is already queued, that
                // path is triggered before the manager is told to start.
                if (!mHadPlay && !mStartAfterPrepared)
                    startAfterPrepared();
                try { getGSYVideoManager().start(); }
                catch (Exception e) { e.printStackTrace(); }
                setStateAndUi(CURRENT_STATE_PLAYING);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                // After auto-complete, bottom_start restarts playback from the beginning through
                // startButtonLogic.
                startButtonLogic();
            }
        } else if (id == R.id.back) {
            // 通过视图的ID进行判断，如果是返回按钮，则调用返回逻辑
            GSYVideoManager.backFromWindowFull(getContext());
        } else if (id == R.id.surface_container
                && mCurrentState == CURRENT_STATE_ERROR) {
            // 错误状态下点击画面，则重新准备视频
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onClickStartError");
                mVideoAllCallBack.onClickStartError();
            }
            // Re-prepares the same URL after an error, once the onClickStartError callback has
            // run.
            prepareVideo();
        } else if (id == R.id.thumb) {
            // 判断是否允许点击封面播放
            if (!mThumbPlay) {
                // 手动埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // In fullscreen a thumbnail tap goes to toggleControls, which closes fullscreen when
            // toggleThumbClosePlayer is set. Inline, it starts playback and opens fullscreen
            // through clickStartIcon.
            if (isIfCurrentIsFullscreen())
                toggleControls();
            else
                clickStartIcon();
        } else if (id == R.id.surface_container) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen();
                } else {
                    Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank();
                }
            }
            // A blank-area tap reaches toggleControls only after the blank callback, if any, has
            // been notified.
            toggleControls();
        }
        // 手动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void clickStartIcon() {
        // Also the entry point for the centre start icon. With no URL it logs and returns before
        // any fullscreen switch.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError(StringBuilders.withPrefix("********")
                    .append(getResources().getString(R.string.no_url))
                    .toString());
            return;
        }

        // 全屏时依播放状态处理，否则开始播放并进入全屏
        if (isIfCurrentIsFullscreen()) {
            // In fullscreen this follows the same state steps as the bottom_start branch, but
            // without the network dialog, and with auto-complete grouped with state 0 and error.
            if      (mCurrentState == defaultState
                    || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    || mCurrentState == CURRENT_STATE_ERROR)
                startButtonLogic();
            else if (mCurrentState == CURRENT_STATE_PLAYING) {
                try { onVideoPause(); }
                catch (Exception e) { e.printStackTrace(); }
                setStateAndUi(CURRENT_STATE_PAUSE); // 设置播放状态并更新UI
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        Debuger.printfLog("onClickStopFullscreen");
                        mVideoAllCallBack.onClickStopFullscreen();
                    } else {
                        Debuger.printfLog("onClickStop");
                        mVideoAllCallBack.onClickStop();
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        Debuger.printfLog("onClickResumeFullscreen");
                        mVideoAllCallBack.onClickResumeFullscreen();
                    } else {
                        Debuger.printfLog("onClickResume");
                        mVideoAllCallBack.onClickResume();
                    }
                }
                if (!mHadPlay && !mStartAfterPrepared)
                    startAfterPrepared();
                try { getGSYVideoManager().start(); }
                catch (Exception e) { e.printStackTrace(); }
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        } else {
            // Inline, playback is started first and then the fullscreen copy is created, with the
            // action bar flag false and the status bar flag true.
            startButtonLogic();
            startWindowFullscreen(getContext(), false, true);
        }
    }

    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // 依圖片比例計算全屏時的高度
        int standardHeight = (int) (StatusBarUtils.screenWidth * 1f / imageSize.ratio);

        // 获取到点击SysUi状态
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();

        CommonUtil.hideSupportActionBar(context, actionBar, statusBar); // 隐藏系统UI
        if (mHideKey)
            CommonUtil.hideNavKey(context); // 隐藏虚拟按键

        // 记录下是否启用了动作栏和状态栏
        mActionBar = actionBar;
        mStatusBar = statusBar;
        // Fresh arrays are filled by saveLocationStatus. backToNormal later reads them to animate
        // the copy back to the inline position.
        mListItemRect = new int[2];
        mListItemSize = new int[2];

        ViewGroup viewGroup = getViewGroup(); // 先获取ViewGroup
        // Removes any earlier fullscreen copy with the same id, wrapper included, so only one copy
        // sits in the content view.
        removeVideo(viewGroup, getFullId()); // 移除嵌套的View

        // Runs before the texture container is emptied, so the paused frame can still be captured.
        pauseFullCoverLogic(); // 更新全屏封面图

        if (mTextureViewContainer.getChildCount() > 0)
            mTextureViewContainer.removeAllViews(); // 移除所有子视图

        saveLocationStatus(context, statusBar, actionBar); // 保存位置状态
        cancelProgressTimer(); // 取消进度计时器

        // 获取当前播放器类的构造函数
        Constructor<? extends MessageVideoPlayer> constructor1 = null;
        boolean hadConstructorWithParam = true;
        // Because getClass() is the runtime class, a subclass gets a fullscreen copy of its own
        // type. If the (Context, Boolean) constructor is missing, the (Context) one is used
        // instead.
        try { constructor1 = getClass().getConstructor(Context.class, Boolean.class); }
        catch (Exception e) { hadConstructorWithParam = false; }

        try {
            MessageVideoPlayer videoPlayer = null;
            if (hadConstructorWithParam)
                videoPlayer = constructor1.newInstance(getActivityContext(), true);
            else {
                Constructor<? extends MessageVideoPlayer> constructor =
                        getClass().getConstructor(Context.class);
                // 创建播放器实例对象
                videoPlayer = constructor.newInstance(getActivityContext());
            }

            // The full id lets removeVideo, clearFullscreenLayout and backToNormal find this copy
            // in the content view later.
            videoPlayer.setId(getFullId()); // 设置播放器视图ID
            videoPlayer.setIfCurrentIsFullscreen(true); // 设置是否全屏模式为true
            videoPlayer.setVideoAllCallBack(mVideoAllCallBack); // 设置视频回调
            // Copies the library's player state, plus mThumbPlay through this class's override.
            cloneParams(this, videoPlayer); // 复制参数

            // 创建包含播放器的帧布局视图
            FrameLayout.LayoutParams layoutParams = new LayoutParams(-1, -1);
            FrameLayout frameLayout = new FrameLayout(context);

            // 設定動畫
            if (mShowFullAnimation) {
                // With animation, the copy starts at the inline player's size and screen position.
                // FullscreenAnimation is posted so it runs after the views have been added.
                FrameLayout.LayoutParams fullLp = new LayoutParams(getWidth(), getHeight());
                fullLp.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);

                // 将播放器视图添加到帧布局视图中
                frameLayout.addView(videoPlayer, fullLp);
                // 将帧布局视图添加到ViewGroup
                viewGroup.addView(frameLayout, layoutParams);

                //动画
                post(new FullscreenAnimation(this, viewGroup, context, videoPlayer, frameLayout));
            } else {
                // 将播放器视图添加到帧布局视图中
                frameLayout.addView(videoPlayer, new LayoutParams(getWidth(), getHeight()));
                // 将帧布局视图添加到ViewGroup
                viewGroup.addView(frameLayout, layoutParams);
                // Without animation, both views stay invisible until resolveFullVideoShow, which
                // this class overrides to also hide durationView.
                videoPlayer.setVisibility(INVISIBLE);
                frameLayout.setVisibility(INVISIBLE);
                resolveFullVideoShow(context, videoPlayer, frameLayout); // 处理全屏视频显示
            }

            // Attaches the rendering surface to the copy and starts its progress updates.
            videoPlayer.addTextureView(); // 添加纹理视图
            videoPlayer.startProgressTimer(); // 启动进度计时器
            videoPlayer.setThumbImage(imageUrl, StatusBarUtils.screenWidth, standardHeight);

            // 缩略图长按事件监听
            ContentMessage listener = (ContentMessage) ViewFinder.find(mThumbImageViewLayout, ContentMessage.class);
            if (listener instanceof CommentItem)
                videoPlayer.bindLongClickListeners(listener);
            else if (listener instanceof PictureMessage)
                videoPlayer.bindLongClickHandlers(listener);

            // 设置该类作为当前播放器的生命周期回调对象
            getGSYVideoManager().setLastListener(this);
            // 设置全屏播放器视图作为当前视频管理器的监听器
            getGSYVideoManager().setListener(videoPlayer);
            checkoutState(); // 检查播放器的当前状态
            return videoPlayer;
        } catch (Exception e) { e.printStackTrace(); }
        // Reached only when reflection or setup throws; the exception is printed first.
        return null;
    }

    @Override
    public final void resolveFullVideoShow(Context context,
                                     final GSYBaseVideoPlayer gsyVideoPlayer,
                                     final FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
        // The duration label is hidden in fullscreen. resolveNormalVideoShow shows it again.
        setViewShowState(durationView, GONE);
    }

    @Override
    public final void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // oldF's parent is the FrameLayout wrapper made in startWindowFullscreen, so removing it
        // drops the copy and its wrapper together.
        if (oldF != null && oldF.getParent() != null)
            vp.removeView((ViewGroup) oldF.getParent());

        // Takes the state the manager saved for the inline player, then copies the fullscreen
        // copy's parameters back into this view.
        mCurrentState = getGSYVideoManager().getLastState();

        if (gsyVideoPlayer != null)
            cloneParams(gsyVideoPlayer, this);

        // Reverses the listener swap made in startWindowFullscreen and clears the saved last
        // listener.
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);

        setStateAndUi(mCurrentState);

        addTextureView();

        mSaveChangeViewTIme = System.currentTimeMillis();

        if (mVideoAllCallBack != null) {
            Debuger.printfError("onQuitFullscreen");
            mVideoAllCallBack.onQuitFullscreen();
        }

        // Cleared after onQuitFullscreen so the callback runs while the flag still reads
        // fullscreen.
        mIfCurrentIsFullscreen = false;

        if (mHideKey)
            CommonUtil.showNavKey(mContext, mSystemUiVisibility);
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);

        if (getFullscreenButton() != null)
            getFullscreenButton().setImageResource(getEnlargeImageRes());

        // Gives up audio focus, then forces state 0. The inline player therefore shows its cover
        // UI whatever state the copy was in.
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        setStateAndUi(defaultState);
        setViewShowState(durationView, VISIBLE);
    }

    public final void pauseFullCoverLogic() {
        // A cover is captured only when paused, a texture exists, no usable bitmap is held and
        // pause covers are on. If capturing fails, the bitmap is cleared.
        if (mCurrentState == CURRENT_STATE_PAUSE && mTextureView != null) {
            if (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled()) {
                if (mShowPauseCover) {
                    try {
                        initCover();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mFullPauseBitmap = null;
                    }
                }
            }
        }
    }

    /**
     * Removes the parent of the view with this id, not the view itself, which matches the wrapper
     * layout built in startWindowFullscreen.
     */
    public final void removeVideo(ViewGroup viewGroup, int id) {
        View oldF = viewGroup.findViewById(id);
        if (oldF != null) {
            ViewGroup vp = (ViewGroup) (oldF.getParent());
            if (vp != null)
                viewGroup.removeView(vp);
        }
    }

    @Override
    public ViewGroup getViewGroup() {
        // Finds the Activity behind the view's context and returns its content root, where
        // fullscreen copies are attached.
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    public final void saveLocationStatus(Context context,
                                      boolean statusBar,
                                      boolean actionBar) {
        // Screen coordinates are shifted up by each bar that is shown. For example, y = 600 with a
        // 72 px status bar gives a top margin of 528.
        getLocationOnScreen(mListItemRect);
        int statusBarH = CommonUtil.getStatusBarHeight(context);
        int actionBarH = CommonUtil.getActionBarHeight((Activity) context);
        if (statusBar)
            mListItemRect[1] = mListItemRect[1] - statusBarH;
        if (actionBar)
            mListItemRect[1] = mListItemRect[1] - actionBarH;
        // The inline size is stored so backToNormal can shrink the copy back to it.
        mListItemSize[0] = getWidth();
        mListItemSize[1] = getHeight();
    }

    @Override
    public final void clearFullscreenLayout() {
        // Stops orientation handling and clears the fullscreen flag on both this view and the copy
        // before backToNormal removes the copy.
        mIfCurrentIsFullscreen = false;
        OrientationUtils orientationUtils = mOrientationUtils;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        View fullView = getViewGroup().findViewById(getFullId());
        if (fullView != null)
            ((MessageVideoPlayer) fullView).mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    @Override
    public final void backToNormal() {
        final ViewGroup viewGroup = getViewGroup();
        final View fullView = viewGroup.findViewById(getFullId());
        if (fullView != null) {
            final MessageVideoPlayer player = (MessageVideoPlayer) fullView;
            // If the copy is paused with a surface and pause covers are on, its bitmap is reused
            // for this view, or a new one is captured when the copy has none.
            if (player.mCurrentState == CURRENT_STATE_PAUSE
                    && player.mTextureView != null
                    && mShowPauseCover) {
                if (player.mFullPauseBitmap != null
                        && !player.mFullPauseBitmap.isRecycled()
                        && mShowPauseCover) {
                    mFullPauseBitmap = player.mFullPauseBitmap;
                } else if (mShowPauseCover) {
                    try { initCover(); }
                    catch (Exception e) { e.printStackTrace(); mFullPauseBitmap = null; }
                }
            }

            // With animation, a delayed transition moves the copy back to the saved inline
            // rectangle. The 400 ms delay lets it play before the copy is removed.
            if (mShowFullAnimation) {
                TransitionManager.beginDelayedTransition(viewGroup, null);
                LayoutParams lp = (LayoutParams) player.getLayoutParams();
                lp.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                lp.width = mListItemSize[0];
                lp.height = mListItemSize[1];
                lp.gravity = Gravity.NO_GRAVITY;
                player.setLayoutParams(lp);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resolveNormalVideoShow(fullView, viewGroup, player);
                    }
                }, 400);
            } else
                resolveNormalVideoShow(fullView, viewGroup, player);
        } else
            resolveNormalVideoShow(null, viewGroup, null);
    }

    @Override
    public final void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // mThumbPlay is taken from this instance in both directions, onto the copy when entering
        // fullscreen and onto itself when returning.
        super.cloneParams(from, to);
        to.setThumbPlay(mThumbPlay);
    }

    /**
     * Empty, so the library's double-tap handling does nothing here.
     */
    @Override
    public final void touchDoubleUp(MotionEvent e) { }
    /**
     * Empty, so the library's single-tap control toggle does nothing here. Taps reach
     * toggleControls only through onClick.
     */
    @Override
    public final void onClickUiToggle(MotionEvent e) { }

    /**
     * 处理控制UI的显示和隐藏逻辑，5秒后自动隐藏
     */
    public final void toggleControls() {
        // While the flag is set, a tap closes fullscreen and no timer is started.
        if (toggleThumbClosePlayer) {
            GSYVideoManager.backFromWindowFull(getContext());
            return;
        }
        // The start button is updated first, because its new visibility is read from the bottom
        // container before that container flips.
        setStartButtonVisibilityForToggle(mStartButton);
        setViewShowState(mTopContainer, getToggledVisibility(mTopContainer));
        setViewShowState(mBottomContainer, getToggledVisibility(mBottomContainer));

        // Disposing the previous timer means each tap restarts the 5 second count instead of
        // letting an older timer fire early.
        RxUtils.dispose(hideControlsTimer);
        Single<Long> timer = Single.timer(5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        HideControlsConsumer onSuccess = new HideControlsConsumer(this);
        io.reactivex.functions.Consumer<Throwable> onError = Functions.emptyConsumer();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        timer.subscribe(observer);
        // Kept so the changeUiTo*Show guards and onDetachedFromWindow can see whether a hide is
        // still pending.
        hideControlsTimer = observer;
    }

    /**
     * Gives the cover, texture container and start button the same DeleteItemListener, and binds
     * the tag to each of them through ViewFinder.bind. Views that are null are skipped.
     */
    public final <T> void bindLongClickListeners(T tag) {
        if (mThumbImageViewLayout != null) {
            int marker = Constants.defaultValue;
            mThumbImageViewLayout.setOnLongClickListener(DeleteItemListener.INSTANCE);
            ViewFinder.bind(mThumbImageViewLayout, tag);
        }
        if (mTextureViewContainer != null) {
            int marker = Constants.defaultValue;
            mTextureViewContainer.setOnLongClickListener(DeleteItemListener.INSTANCE);
            ViewFinder.bind(mTextureViewContainer, tag);
        }
        if (mStartButton != null) {
            int marker = Constants.defaultValue;
            mStartButton.setOnLongClickListener(DeleteItemListener.INSTANCE);
            ViewFinder.bind(mStartButton, tag);
        }
    }

    /**
     * Same as bindLongClickListeners, but uses DeleteProfileListener. startWindowFullscreen picks
     * it for PictureMessage items.
     */
    public final <T> void bindLongClickHandlers(T tag) {
        if (mThumbImageViewLayout != null) {
            int marker = Constants.defaultValue;
            mThumbImageViewLayout.setOnLongClickListener(DeleteProfileListener.INSTANCE);
            ViewFinder.bind(mThumbImageViewLayout, tag);
        }
        if (mTextureViewContainer != null) {
            int marker = Constants.defaultValue;
            mTextureViewContainer.setOnLongClickListener(DeleteProfileListener.INSTANCE);
            ViewFinder.bind(mTextureViewContainer, tag);
        }
        if (mStartButton != null) {
            int marker = Constants.defaultValue;
            mStartButton.setOnLongClickListener(DeleteProfileListener.INSTANCE);
            ViewFinder.bind(mStartButton, tag);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the pending hide timer so it cannot fire on a detached view, then stops the
        // network-state listening.
        RxUtils.dispose(hideControlsTimer);
        unListenerNetWorkState();
    }
}
