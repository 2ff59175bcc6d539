// Stand-in for uCrop (com.yalantis.ucrop, Yalantis/uCrop), which no registry here serves. Only the
// view classes the tree reaches are written; the tree carries uCrop's R itself.
// The image under the crop frame: shown through a matrix that one-finger drags translate and
// pinches scale; setCropRect records the frame it is cropped to.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Gestures only pan and pinch-scale here, unlike uCrop's GestureCropImageView, which also rotates
 * with two fingers and zooms on double tap.
 */
public class GestureCropImageView extends ImageView {

    private final Matrix currentImageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Only stores the rectangle, unlike uCrop, which also resets the scale limits and fits the
     * image to the new rectangle.
     */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(currentImageMatrix);
        }
    }

    /**
     * Scale has no minimum or maximum here, and the image stays where a gesture leaves it, unlike
     * uCrop, which bounds the scale and moves the image back to cover the crop rectangle.
     */
    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(currentImageMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }
}
