/*
 * Lets the user drag a video player inside a FrameLayout by rewriting its left and top margins
 * from raw touch coordinates. On press it stores the finger's offset from the view's corner. Each
 * move puts the corner at the finger position minus that offset, clamped to 0..maxX and 0..maxY.
 * On release it reports whether the finger moved at least 5 pixels on either axis.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class DragTouchListener implements View.OnTouchListener {

    public GSYBaseVideoPlayer player;

    public int maxX;
    public int maxY;
    public int downX;
    public int downY;
    public int offsetX;
    public int offsetY;

    public DragTouchListener(GSYBaseVideoPlayer player, int x, int y) {
        this.maxX = x;
        this.maxY = y;
        this.player = player;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录坐标
                downX = x;
                downY = y;
                //控件自身的坐标
                FrameLayout.LayoutParams actionDownLp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // For example, a finger at x 300 over a leftMargin of 200 gives offsetX 100, so
                // later moves keep the same grab point.
                offsetX = x - actionDownLp.leftMargin;
                offsetY = y - actionDownLp.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams actionMoveLp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Continuing the example, a move to x 350 sets leftMargin to 250.
                actionMoveLp.leftMargin = x - offsetX;
                actionMoveLp.topMargin = y - offsetY;
                //控制不可越出右/下边界
                if (actionMoveLp.leftMargin >= maxX) {
                    actionMoveLp.leftMargin = maxX;
                }

                if (actionMoveLp.topMargin >= maxY) {
                    actionMoveLp.topMargin = maxY;
                }
                //控制不可越出左/上边界
                if (actionMoveLp.leftMargin <= 0) {
                    actionMoveLp.leftMargin = 0;
                }

                if (actionMoveLp.topMargin <= 0) {
                    actionMoveLp.topMargin = 0;
                }
                player.setLayoutParams(actionMoveLp);
                break;
            case MotionEvent.ACTION_UP:
                //如果此时的坐标与按下的坐标之差的绝对值都小于5，则判定为点击事件
                return Math.abs(downY - y) >= 5 || Math.abs(downX - x) >= 5;
        }
        // Down and move events are left unconsumed.
        return false;
    }
}
