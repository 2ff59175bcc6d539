/*
 * When an animation ends, hands the overlay's current crop rectangle to the overlay's callback so
 * the image view crops to the frame's final position. The callback must be a CropRectSetter or the
 * cast throws; with no callback nothing happens.
 */
package app.crop.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yalantis.ucrop.view.OverlayView;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public final class CropAnimatorEndListener extends AnimatorListenerAdapter {
    public final OverlayView overlayView;

    public CropAnimatorEndListener(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        OverlayViewChangeListener callback = overlayView.mCallback;
        if (callback != null) {
            ((CropRectSetter) callback).setCropRect(overlayView.mCropViewRect);
        }
    }
}
