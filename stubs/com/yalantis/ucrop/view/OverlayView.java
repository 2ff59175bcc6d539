// Stand-in for uCrop (com.yalantis.ucrop, Yalantis/uCrop), which no registry here serves. Only the
// view classes the tree reaches are written; the tree carries uCrop's R itself.
// Draws the crop frame: the area outside mCropViewRect dimmed, the frame border and a 3x3 grid
// (updateGridPoints recomputes the grid after the rectangle moves). mCallback is told of changes.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {

    /**
     * The grid is fixed here at two rows and two columns, unlike uCrop, which reads its row and
     * column counts from layout attributes.
     */
    public static final int GRID_ROWS = 2;
    public static final int GRID_COLUMNS = 2;

    public final RectF mCropViewRect = new RectF();
    public OverlayViewChangeListener mCallback;

    protected float[] mGridPoints;
    private final Paint dimmedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dimmedPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(1 * density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(1 * density);
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    /** Places the crop rectangle and tells the listener. */
    public void setCropViewRect(RectF rect) {
        mCropViewRect.set(rect);
        updateGridPoints();
        postInvalidate();
        if (mCallback != null) {
            mCallback.onCropRectUpdated(new RectF(mCropViewRect));
        }
    }

    public void updateGridPoints() {
        mGridPoints = new float[GRID_ROWS * 4 + GRID_COLUMNS * 4];
        int index = 0;
        for (int i = 0; i < GRID_ROWS; i++) {
            float y = mCropViewRect.top + mCropViewRect.height() * (i + 1f) / (GRID_ROWS + 1);
            mGridPoints[index++] = mCropViewRect.left;
            mGridPoints[index++] = y;
            mGridPoints[index++] = mCropViewRect.right;
            mGridPoints[index++] = y;
        }
        for (int i = 0; i < GRID_COLUMNS; i++) {
            float x = mCropViewRect.left + mCropViewRect.width() * (i + 1f) / (GRID_COLUMNS + 1);
            mGridPoints[index++] = x;
            mGridPoints[index++] = mCropViewRect.top;
            mGridPoints[index++] = x;
            mGridPoints[index++] = mCropViewRect.bottom;
        }
    }

    /**
     * No touch handling is written here, so the frame cannot be dragged, unlike uCrop's
     * OverlayView, which moves and resizes it by touch in freestyle crop mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        outside.reset();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(mCropViewRect, Path.Direction.CW);
        canvas.drawPath(outside, dimmedPaint);
        if (mCropViewRect.isEmpty()) {
            return;
        }
        if (mGridPoints != null) {
            canvas.drawLines(mGridPoints, gridPaint);
        }
        canvas.drawRect(mCropViewRect, framePaint);
    }
}
