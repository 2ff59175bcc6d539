/*
 * Links an overlay to a UCropView: each crop rectangle the overlay reports is passed to the view's
 * gesture image view as its crop area.
 */
package app.crop.ui;

import android.graphics.RectF;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.UCropView;

import app.listeners.CallbackMarker;

public final class CropRectSetter implements CallbackMarker, OverlayViewChangeListener {
    public final UCropView cropView;

    public CropRectSetter(UCropView cropView) {
        this.cropView = cropView;
    }

    /**
     * Also called directly by CropAnimatorEndListener once an animation finishes.
     */
    public final void setCropRect(RectF rect) {
        cropView.mGestureCropImageView.setCropRect(rect);
    }

    /** The overlay's frame moved: the image view crops to it. */
    @Override
    public void onCropRectUpdated(RectF cropRect) {
        setCropRect(cropRect);
    }
}
