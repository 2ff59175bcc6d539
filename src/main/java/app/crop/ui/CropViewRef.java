/*
 * Holds a UCropView as a Callback; it adds no behaviour of its own.
 */
package app.crop.ui;

import com.yalantis.ucrop.view.UCropView;

import app.listeners.Callback;

public final class CropViewRef implements Callback {
    public final UCropView cropView;

    public CropViewRef(UCropView cropView) {
        this.cropView = cropView;
    }
}
