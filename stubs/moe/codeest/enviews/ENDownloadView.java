// Stand-in for ENViews (moe.codeest.enviews, codeestX/ENViews), which no registry here serves.
// A loading ring: start() turns it from pre (0) to downloading (1), where an arc spins until reset()
// returns it to pre. mCurrentState is the state field and the static startSpin(view) starts the
// spinning of a view already in the downloading state.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    public int mCurrentState = STATE_PRE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float sweepStart;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ENDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts loading: from the pre state into downloading. */
    public void start() {
        if (mCurrentState != STATE_PRE) {
            return;
        }
        mCurrentState = STATE_DOWNLOADING;
        startSpin(this);
    }

    /** Back to the pre state, spinning stopped. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public static void startSpin(final ENDownloadView view) {
        if (view.animator != null) {
            view.animator.cancel();
        }
        ValueAnimator spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(1000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.sweepStart = (Float) animation.getAnimatedValue();
                view.invalidate();
            }
        });
        view.animator = spin;
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurrentState != STATE_DOWNLOADING) {
            return;
        }
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, sweepStart, 270f, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
