// Stand-in for FloatingView (com.imuxuan.floatingview, leotyndale/EnFloatingView), which no registry
// here serves. A FrameLayout the user drags around; on release it glides to the nearer side edge
// and stays between the top limit and the bottom of the screen (minus the keyboard). A tap (no
// drag) calls the listener's onClick.
// Fields: keyboardHeight the keyboard height pushing the bottom limit up,
// mScreenHeight the screen height, moveBounds optional bounds the view must stay in (null: whole
// screen), mStatusBarHeight the top limit (status bar height).
package com.imuxuan.floatingview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    public static final int MARGIN_EDGE = 13;
    private static final long MOVE_DURATION = 400;

    public int keyboardHeight;
    public int mScreenHeight;
    public RectF moveBounds;
    public float mStatusBarHeight;

    protected MagnetViewListener magnetViewListener;
    protected int screenWidth;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragged;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        updateSize();
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    protected void updateSize() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start(event);
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    setX(downX + event.getRawX() - downRawX);
                    setY(clampY(downY + event.getRawY() - downRawY));
                }
                return true;
            // A release counts as a tap only when the finger never moved past the touch slop,
            // however long it was held. FloatingView instead treats a release soon after the press
            // as a tap, and glides to the edge on every release.
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    moveToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragged = false;
        updateSize();
        animate().cancel();
    }

    private float clampY(float y) {
        float top = moveBounds != null ? Math.max(mStatusBarHeight, moveBounds.top) : mStatusBarHeight;
        float bottom = (moveBounds != null ? moveBounds.bottom : mScreenHeight) - getHeight() - keyboardHeight;
        if (bottom < top) {
            return top;
        }
        return Math.max(top, Math.min(y, bottom));
    }

    private boolean isNearestLeft() {
        return getX() + getWidth() / 2f < screenWidth / 2f;
    }

    private void moveToEdge() {
        float margin = MARGIN_EDGE * getResources().getDisplayMetrics().density;
        float left = moveBounds != null ? moveBounds.left : 0;
        float right = moveBounds != null ? moveBounds.right : screenWidth;
        float x = isNearestLeft() ? left + margin : right - getWidth() - margin;
        animate().x(x).y(clampY(getY())).setDuration(MOVE_DURATION).start();
    }
}
