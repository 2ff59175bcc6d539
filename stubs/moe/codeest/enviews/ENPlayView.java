// Stand-in for ENViews (moe.codeest.enviews, codeestX/ENViews), which no registry here serves.
// A play/pause button: mFraction is the morph fraction, drawn on each invalidate as the play triangle
// (0.5 and above) or the pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public float mFraction = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ENPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a still, filled triangle or two bars, picked by mFraction alone. ENViews' ENPlayView
     * animates between the two shapes through its play() and pause() methods.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = size / 4f;
        float f = Math.max(0f, Math.min(1f, mFraction));
        path.reset();
        if (f >= 0.5f) {
            path.moveTo(cx - half, cy - half);
            path.lineTo(cx + half, cy);
            path.lineTo(cx - half, cy + half);
            path.close();
        } else {
            float bar = half * 0.6f;
            path.addRect(cx - half, cy - half, cx - half + bar, cy + half, Path.Direction.CW);
            path.addRect(cx + half - bar, cy - half, cx + half, cy + half, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
