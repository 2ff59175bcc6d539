package app.crop;

import android.graphics.RectF;

/**
 * Holder for the cropping image and the cropping view values.
 * Keeps the cropped image's values in {@link #imageRect},
 * {@link #scale}, {@link #rotation} variables.
 * Keeps the cropping rectangle in {@link #cropRect} variable.
 */
public final class CropState {

    public float scale;

    public float rotation;
    public RectF cropRect;  // cropping rectangle

    public RectF imageRect;

    /**
     * @param cropRect   crop rect
     * @param imageRect  image rect
     * @param imageScale image scale
     * @param rotation   image rotation
     */
    public CropState(RectF cropRect, RectF imageRect, float imageScale, float rotation) {
        // The RectF references are stored as given, not copied, so later changes to the caller's
        // rectangles show up here too.
        this.cropRect = cropRect;
        this.imageRect = imageRect;
        this.scale = imageScale;
        this.rotation = rotation;
    }

}
