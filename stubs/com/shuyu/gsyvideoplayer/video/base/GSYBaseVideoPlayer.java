// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
//
// The player view: its layout (getLayoutId) is inflated in init(); its views are found by the
// library's id names (start, surface_container, thumb, back, fullscreen, layout_top, layout_bottom,
// bottom_progressbar, progress, current, total, title, loading, lock_screen, small_close). The state
// machine (setStateAndUi) drives the changeUiTo* hooks; fullscreen and the small window are copies of
// this view (made through its (Context, Boolean) or (Context) constructor) added to the Activity's
// content view, which take over the shared manager and hand it back on return.
// Fields are public so that the tree's helpers outside this hierarchy can read them.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();
    private static final long PROGRESS_INTERVAL = 300;
    private static final long CHANGE_DELAY_TIME = 2000;

    // ---- state ----------------------------------------------------------------------------------
    public int mCurrentState = -1;
    public int mBackUpPlayingBufferState = -1;
    public boolean mHadPlay;
    public boolean mHadPrepared;
    public boolean mStartAfterPrepared = true;
    public boolean mPauseBeforePrepared;
    public long mSaveChangeViewTIme;
    public long mCurrentPosition;
    public long mSeekOnStart = -1;

    // ---- source and options -----------------------------------------------------------------------
    public String mUrl;
    public String mOriginUrl;
    public String mTitle;
    public Map<String, String> mMapHeadData = new HashMap<>();
    public boolean mLooping;
    public float mSpeed = 1f;
    public boolean mCache;
    public File mCachePath;
    public String mOverrideExtension;
    public String mPlayTag = "";
    public int mPlayPosition = -22;
    public boolean mThumbPlay;
    public boolean mShowPauseCover = true;
    public boolean mShowFullAnimation = true;
    public boolean mHideKey = true;
    public boolean mNeedShowWifiTip;
    public boolean mIsTouchWiget = true;
    public boolean mIsTouchWigetFull = true;
    public boolean mRotateViewAuto = true;
    public boolean mLockLand;
    public boolean mNeedLockFull;
    public boolean mActionBar;
    public boolean mStatusBar;
    public int mSystemUiVisibility;
    public int mEnlargeImageRes;
    public int mShrinkImageRes;
    public VideoAllCallBack mVideoAllCallBack;
    public GSYStateUiListener mGSYStateUiListener;
    public OrientationUtils mOrientationUtils;

    // ---- fullscreen ------------------------------------------------------------------------------
    public boolean mIfCurrentIsFullscreen;
    public int[] mListItemRect;
    public int[] mListItemSize;

    // ---- views -----------------------------------------------------------------------------------
    public Context mContext;
    public View mStartButton;
    public ViewGroup mTextureViewContainer;
    public ViewGroup mThumbImageViewLayout;
    public ImageView mBackButton;
    public ImageView mFullscreenButton;
    public ImageView mLockScreen;
    public View mSmallClose;
    public ViewGroup mTopContainer;
    public ViewGroup mBottomContainer;
    public ProgressBar mBottomProgressBar;
    public SeekBar mProgressBar;
    public TextView mCurrentTimeTextView;
    public TextView mTotalTimeTextView;
    public TextView mTitleTextView;
    public View mLoadingProgressBar;
    public TextureView mTextureView;
    public Surface mSurface;
    public Bitmap mFullPauseBitmap;

    // ---- touch -----------------------------------------------------------------------------------
    public boolean mChangePosition;
    public boolean mChangeVolume;
    public boolean mBrightness;
    public int mSeekTimePosition;
    public int mThreshold;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected GestureDetector gestureDetector;

    public AudioManager mAudioManager;
    public final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Both a permanent and a transient loss only pause here, unlike the library, which by
            // default releases the players on a permanent loss and pauses only on a transient one.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (isCurrentMediaListener() && mCurrentState == CURRENT_STATE_PLAYING) {
                            onVideoPause();
                        }
                    }
                });
            }
        }
    };

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress();
                progressHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };
    private boolean touchingProgressBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // ---- building --------------------------------------------------------------------------------

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        GSYVideoManager.instance().initContext(context);
        removeAllViews();
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = find("start");
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        // The lock button gets no click listener and no visibility change here, so mNeedLockFull
        // has no effect, unlike the library, which shows the button in fullscreen and lets a tap
        // lock the controls and the touch gestures.
        mLockScreen = find("lock_screen");
        mSmallClose = find("small_close");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mBottomProgressBar = find("bottom_progressbar");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mTitleTextView = find("title");
        mLoadingProgressBar = find("loading");
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mThreshold = (int) (80 * context.getResources().getDisplayMetrics().density);
        setClickListener(mStartButton);
        setClickListener(mFullscreenButton);
        setClickListener(mBackButton);
        setClickListener(mThumbImageViewLayout);
        setClickListener(mSmallClose);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    onClickUiToggle(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
    }

    private void setClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        // Ids are looked up by name in the app's own package, so the app's layout must give its
        // views these exact id names, and a name it lacks yields null; the library binds its views
        // through its own R ids in layouts it ships.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    // ---- options ---------------------------------------------------------------------------------

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < CHANGE_DELAY_TIME) {
            return false;
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public boolean isInPlayingState() {
        return isCurrentMediaListener() && mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    // ---- state machine ---------------------------------------------------------------------------

    public void setStateAndUi(int state) {
        mCurrentState = state;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setLastState(state);
        }
        switch (state) {
            case CURRENT_STATE_NORMAL:
                if (isCurrentMediaListener()) {
                    cancelProgressTimer();
                    getGSYVideoManager().releaseMediaPlayer();
                    releasePauseCover();
                    mBackUpPlayingBufferState = -1;
                    mHadPrepared = false;
                }
                if (mAudioManager != null) {
                    mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                }
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                if (mCurrentTimeTextView != null && mTotalTimeTextView != null) {
                    mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                }
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().releaseMediaPlayer();
                }
                changeUiToError();
                break;
            default:
                break;
        }
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void updateStartImage() {
        // Uses the platform play and pause icons, and shows the play icon in the error state too,
        // unlike the library's standard player, which uses its own play view or selector drawables
        // and a separate error drawable.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    public void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    public void changeUiToClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    public void changeUiToPrepareingClear() {
        changeUiToClear();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    public void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
        updatePauseCover();
    }

    public void changeUiToPlayingBufferingClear() {
        changeUiToClear();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    public void changeUiToCompleteClear() {
        changeUiToClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /** Re-applies the state after this view took over the manager (fullscreen, small window). */
    public void checkoutState() {
        post(new Runnable() {
            @Override
            public void run() {
                int lastState = getGSYVideoManager().getLastState();
                if (isCurrentMediaListener() && lastState != mCurrentState) {
                    setStateAndUi(lastState);
                } else {
                    setStateAndUi(mCurrentState);
                }
            }
        });
    }

    // ---- playing ---------------------------------------------------------------------------------

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon();
        }
        prepareVideo();
    }

    public void startButtonLogic() {
        startPlayLogic();
    }

    public void prepareVideo() {
        startPrepare();
    }

    public void startPrepare() {
        GSYMediaPlayerListener previous = getGSYVideoManager().listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        mBackUpPlayingBufferState = -1;
        addTextureView();
        // Nothing here sets FLAG_KEEP_SCREEN_ON on the window, unlike the library, which keeps the
        // screen on from prepare until completion, so here the display can time out during
        // playback.
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        try {
            if (mTextureView == null) {
                addTextureView();
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mSeekOnStart > 0) {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1) {
            if (isShowNetConfirm()) {
                showWifiDialog();
            } else {
                startButtonLogic();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen();
                } else {
                    mVideoAllCallBack.onClickStop();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen();
                } else {
                    mVideoAllCallBack.onClickResume();
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    /** True when the user must first confirm playing over a non-Wi-Fi network. */
    public boolean isShowNetConfirm() {
        if (!mNeedShowWifiTip || mUrl == null || mUrl.startsWith("file") || mUrl.startsWith("/")) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void showWifiDialog() {
        Context activity = getActivityContext();
        if (activity == null) {
            startPlayLogic();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Play the video over mobile data?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startPlayLogic();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        try {
            if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
                setStateAndUi(CURRENT_STATE_PAUSE);
                mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                getGSYVideoManager().pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and frees the media player if this view owns it. */
    public void release() {
        mSaveChangeViewTIme = 0;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        cancelProgressTimer();
    }

    // ---- media events ----------------------------------------------------------------------------

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared();
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete();
        }
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        if (mTextureViewContainer != null && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        mHadPlay = false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING && percent != 0) {
            if (mProgressBar != null) {
                mProgressBar.setSecondaryProgress(percent);
            }
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setSecondaryProgress(percent);
            }
        }
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPlayError();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // Only buffering start and end are handled; any other code, a rotation change among them,
        // is ignored here, unlike the library, which turns the render view by the rotation the
        // player reports.
        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        layoutTextureView();
    }

    // ---- rendering -------------------------------------------------------------------------------

    /** Puts a fresh TextureView into the surface container; its surface goes to the manager. */
    public void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        // Always a TextureView here, unlike the library, which chooses a TextureView, a
        // SurfaceView or a GL surface from its render type setting.
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().setDisplay(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().setDisplay(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                onSurfaceUpdated(mSurface);
            }
        });
        mTextureView = textureView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mTextureViewContainer.addView(textureView, 0, lp);
        layoutTextureView();
    }

    private void layoutTextureView() {
        if (mTextureView == null || mTextureViewContainer == null || !isCurrentMediaListener()) {
            return;
        }
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        ViewGroup.LayoutParams lp = mTextureView.getLayoutParams();
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        // Every show type other than SCREEN_TYPE_DEFAULT simply fills the container here, unlike
        // the library, where SCREEN_TYPE_16_9 and SCREEN_TYPE_4_3 force those ratios and
        // SCREEN_TYPE_FULL crops the video to fill the view.
        if (GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT || videoWidth <= 0 || videoHeight <= 0
                || width <= 0 || height <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if ((float) videoWidth / videoHeight > (float) width / height) {
            lp.width = width;
            lp.height = width * videoHeight / videoWidth;
        } else {
            lp.height = height;
            lp.width = height * videoWidth / videoHeight;
        }
        mTextureView.setLayoutParams(lp);
    }

    /** Called for every frame drawn on the surface. */
    public void onSurfaceUpdated(Surface surface) {
    }

    /** Grabs the current frame as the pause cover. */
    public void initCover() {
        if (mTextureView != null) {
            // The frame is only kept in mFullPauseBitmap and passed to copies through cloneParams;
            // nothing here draws it, unlike the library, which shows it over the video while
            // paused when mShowPauseCover is set.
            mFullPauseBitmap = mTextureView.getBitmap();
        }
    }

    public void updatePauseCover() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mShowPauseCover
                && (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled())) {
            try {
                initCover();
            } catch (Exception e) {
                mFullPauseBitmap = null;
            }
        }
    }

    public void releasePauseCover() {
        mFullPauseBitmap = null;
    }

    // ---- progress --------------------------------------------------------------------------------

    public void startProgressTimer() {
        cancelProgressTimer();
        progressHandler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    public void cancelProgressTimer() {
        progressHandler.removeCallbacks(progressTask);
    }

    private void setTextAndProgress() {
        if (!isCurrentMediaListener()) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (!touchingProgressBar && mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) position));
        }
        if (mTotalTimeTextView != null && duration > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime((int) duration));
        }
    }

    private void resetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
            mBottomProgressBar.setSecondaryProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchingProgressBar = true;
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        touchingProgressBar = false;
        if (isCurrentMediaListener() && isInPlayingState()) {
            long time = seekBar.getProgress() * getGSYVideoManager().getDuration() / 100;
            getGSYVideoManager().seekTo(time);
        }
        startProgressTimer();
    }

    // ---- touch -----------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartError();
                }
                prepareVideo();
            } else if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen();
                } else {
                    mVideoAllCallBack.onClickBlank();
                }
            }
        } else if (v == mThumbImageViewLayout) {
            if (!mThumbPlay || TextUtils.isEmpty(mUrl)) {
                return;
            }
            if (mCurrentState != CURRENT_STATE_NORMAL) {
                if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                    onClickUiToggle(null);
                }
                return;
            }
            startPlayLogic();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            }
        } else if (v == mSmallClose) {
            release();
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null && getId() == SMALL_ID) {
                parent.removeView(this);
            }
        } else if (id == View.NO_ID) {
            Debuger.printfLog("click on a view without id");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) {
            return false;
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                mDownPosition = isCurrentMediaListener() ? getGSYVideoManager().getCurrentPosition() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                if ((mIfCurrentIsFullscreen && mIsTouchWigetFull) || (!mIfCurrentIsFullscreen && mIsTouchWiget)) {
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    }
                    if (mChangePosition && isCurrentMediaListener()) {
                        long duration = getGSYVideoManager().getDuration();
                        int width = Math.max(getWidth(), 1);
                        mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + deltaX * duration / width));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition && isCurrentMediaListener() && isInPlayingState()) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Decides from the first move whether the gesture seeks (horizontal) or sets volume/brightness. */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Brightness and volume gestures only raise their flags, which then block tap toggling and
        // seeking for the rest of the gesture; nothing here changes the window brightness or the
        // stream volume or shows a gesture dialog, unlike the library, which does all three as the
        // finger moves.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = true;
            } else if (mDownX < getWidth() / 2f) {
                mBrightness = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    public void touchDoubleUp(MotionEvent e) {
        if (!mHadPlay) {
            return;
        }
        clickStartIcon();
    }

    public void touchLongPress(MotionEvent e) {
    }

    /** A tap on the video: shows or hides the controls. */
    public void onClickUiToggle(MotionEvent e) {
        // Shown controls stay up until the next tap here, unlike the library, which also hides
        // them again on a dismiss timer after showing them during playback.
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (shown) {
                changeUiToPrepareingClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (shown) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (shown) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    // ---- fullscreen and small window --------------------------------------------------------------

    /** Copies what a copy of this player needs to carry on playing. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mFullPauseBitmap = from.mFullPauseBitmap;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mHideKey = from.mHideKey;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mThumbPlay = from.mThumbPlay;
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    private GSYBaseVideoPlayer newCopy() throws Exception {
        Context activityContext = getActivityContext() != null ? getActivityContext() : getContext();
        try {
            Constructor<? extends GSYBaseVideoPlayer> c = getClass().getConstructor(Context.class, Boolean.class);
            return c.newInstance(activityContext, true);
        } catch (NoSuchMethodException e) {
            return getClass().getConstructor(Context.class).newInstance(activityContext);
        }
    }

    /** Opens a fullscreen copy of this player in the Activity's content view and hands it the playback. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = getViewGroup();
        if (activity == null || vp == null) {
            return null;
        }
        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        mListItemRect = new int[2];
        mListItemSize = new int[2];
        getLocationOnScreen(mListItemRect);
        mListItemSize[0] = getWidth();
        mListItemSize[1] = getHeight();
        View old = vp.findViewById(getFullId());
        if (old != null && old.getParent() instanceof ViewGroup) {
            vp.removeView((ViewGroup) old.getParent());
        }
        updatePauseCover();
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0 && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        cancelProgressTimer();
        try {
            GSYBaseVideoPlayer full = newCopy();
            full.setId(getFullId());
            full.setIfCurrentIsFullscreen(true);
            full.setVideoAllCallBack(mVideoAllCallBack);
            cloneParams(this, full);
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(android.graphics.Color.BLACK);
            frameLayout.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vp.addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            resolveFullVideoShow(context, full, frameLayout);
            full.addTextureView();
            full.startProgressTimer();
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            full.checkoutState();
            return full;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Shows a fullscreen copy once it is in the content view. */
    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        // Nothing here creates an OrientationUtils, turns the screen to landscape or animates the
        // change, so mRotateViewAuto, mLockLand and mShowFullAnimation have no effect, unlike the
        // library, which builds an OrientationUtils for the fullscreen copy at this point and uses
        // those fields for rotation and the enter transition.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        gsyVideoPlayer.setLayoutParams(lp);
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);
        gsyVideoPlayer.setVisibility(VISIBLE);
        frameLayout.setVisibility(VISIBLE);
        // With no shrink image set the button keeps its icon here, since the image fields start at
        // 0, unlike the library, whose getters fall back to its own shrink and enlarge drawables.
        if (gsyVideoPlayer.mFullscreenButton != null && gsyVideoPlayer.getShrinkImageRes() != 0) {
            gsyVideoPlayer.mFullscreenButton.setImageResource(gsyVideoPlayer.getShrinkImageRes());
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen();
        }
    }

    public void backFromFull(Context context) {
        clearFullscreenLayout();
    }

    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        // backToNormal runs at once and the delay backToProtVideo returns is dropped, unlike the
        // library, which waits that delay (500 ms after turning back from landscape) before
        // restoring the inline player when full animation is on.
        backToNormal();
    }

    /** Leaves fullscreen: the inline player (the manager's last listener) takes the playback back. */
    public void backToNormal() {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return;
        }
        View old = vp.findViewById(getFullId());
        GSYMediaPlayerListener inline = getGSYVideoManager().lastListener();
        if (inline instanceof GSYBaseVideoPlayer && inline != this) {
            ((GSYBaseVideoPlayer) inline).resolveNormalVideoShow(old, vp, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
        } else {
            resolveNormalVideoShow(old, vp, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
        }
    }

    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() instanceof ViewGroup) {
            vp.removeView((ViewGroup) oldF.getParent());
        }
        mCurrentState = getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        if (getGSYVideoManager().lastListener() != null) {
            getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        }
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen();
        }
        mIfCurrentIsFullscreen = false;
        if (mHideKey) {
            CommonUtil.showNavKey(mContext, mSystemUiVisibility);
        }
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);
        if (getFullscreenButton() != null && getEnlargeImageRes() != 0) {
            getFullscreenButton().setImageResource(getEnlargeImageRes());
        }
    }

    /** Opens a small copy of this player at the bottom end of the content view and hands it the playback. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        if (mTextureViewContainer != null && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        try {
            GSYBaseVideoPlayer small = newCopy();
            small.setId(getSmallId());
            cloneParams(this, small);
            small.setIfCurrentIsFullscreen(false);
            // actionBar and statusBar are ignored and the window is pinned by gravity with no drag
            // handling, unlike the library, which offsets the window's position by the bars and
            // lets the user drag it.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
            vp.addView(small, lp);
            small.addTextureView();
            small.setViewShowState(small.mSmallClose, VISIBLE);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(small);
            small.checkoutState();
            return small;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Stops watching the network (no watcher is kept by this stand-in). */
    public void unListenerNetWorkState() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
    }
}
