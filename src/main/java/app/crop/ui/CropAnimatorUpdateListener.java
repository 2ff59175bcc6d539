/*
 * Slides the overlay's crop frame by a fixed offset while an animation runs, and moves the image
 * under it by the same amount on each frame. The animator's value must be a Float fraction,
 * normally rising from 0 to 1.
 */
package app.crop.ui;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.yalantis.ucrop.view.OverlayView;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public final class CropAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OverlayView overlayView;
    public final int offsetX;
    public final int offsetY;
    public float lastFraction;
    public final RectF initialRect;

    public CropAnimatorUpdateListener(OverlayView overlayView, int offsetX, int offsetY, RectF initialRect) {
        this.overlayView = overlayView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.initialRect = initialRect;
        this.lastFraction = 0F;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The frame's position is absolute: value 0.5 with offsetX 40 puts it 20 px right of
        // initialRect.
        float translateX = (Float) animation.getAnimatedValue() * offsetX;
        float translateY = (Float) animation.getAnimatedValue() * offsetY;
        overlayView.mCropViewRect.set(new RectF(initialRect.left + translateX, initialRect.top + translateY,
                initialRect.right + translateX, initialRect.bottom + translateY));
        overlayView.updateGridPoints();
        overlayView.postInvalidate();
        OverlayViewChangeListener callback = overlayView.mCallback;
        if (callback != null) {
            // The image moves only by the change since the last frame, from 0.5 to 0.75 with
            // offset 40 by 10 px, so its total shift matches the frame's.
            float deltaX = ((Float) animation.getAnimatedValue() - lastFraction) * offsetX;
            float deltaY = ((Float) animation.getAnimatedValue() - lastFraction) * offsetY;
            ((CropRectSetter) callback).cropView.mGestureCropImageView.postTranslate(deltaX, deltaY);
        }
        // Stored after the delta is taken; storing it earlier would make the next delta zero.
        lastFraction = (Float) animation.getAnimatedValue();
    }
}
