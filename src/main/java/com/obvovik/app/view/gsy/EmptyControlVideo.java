/*
 * A GSY video player that uses the empty_control_video layout and turns off drag gestures for
 * seeking, volume and brightness, and double-tap handling, leaving the surface with the parent's
 * other touch behaviour.
 */
package com.obvovik.app.view.gsy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.obvovik.heyo.R;

/**
 * 使用自定义的空控件 layout（见 {@link #getLayoutId()}），并屏蔽拖动调节与双击操作
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);

        // The parent sets these flags from the drag distance; clearing all three after it runs
        // keeps a drag from seeking or changing volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Left empty so a double tap does nothing, replacing the parent's handling.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }
}
