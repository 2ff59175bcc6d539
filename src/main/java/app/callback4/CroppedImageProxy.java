package app.callback4;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * An image wrapper which can be cropped and overrides the image info, width and height.
 */
public final class CroppedImageProxy extends ForwardingImageProxy {
    public final int width;
    public final int height;
    public Rect cropRect;
    public final ImageInfo metadata;

    public CroppedImageProxy(ImageProxy image, Size croppedSize, ImageInfo metadata) {
        super(image);
        // A null size keeps the wrapped image's own dimensions.
        if (croppedSize == null) {
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = croppedSize.getWidth();
            height = croppedSize.getHeight();
        }
        this.metadata = metadata;
    }

    /**
     * Returns a copy of the crop rect, or the full image bounds when none is set.
     *
     * @return a copy of the crop rect.
     */
    @NonNull
    @Override
    public synchronized Rect getCropRect() {
        if (cropRect == null) {
            // The bounds come from the overridden width and height, not from the wrapped image.
            return new Rect(0, 0, getWidth(), getHeight());
        }
        // A copy is returned so callers cannot change the stored rect.
        return new Rect(cropRect);
    }

    /**
     * Clips a copy of the crop rect to the image bounds and saves it; null clears it.
     */
    public synchronized void setCropRect(Rect cropRect) {
        if (cropRect != null) {
            Rect rect = new Rect(cropRect);
            // The rect is clipped to the image. For a 100x100 image, (50,50,150,120) becomes
            // (50,50,100,100), and a rect with no overlap becomes empty.
            if (!rect.intersect(0, 0, getWidth(), getHeight())) {
                rect.setEmpty();
            }
            cropRect = rect;
        }
        this.cropRect = cropRect;
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    @NonNull
    public ImageInfo getImageInfo() {
        return metadata;
    }
}
