// Stand-in for uCrop (com.yalantis.ucrop, Yalantis/uCrop), which no registry here serves. Only the
// view classes the tree reaches are written; the tree carries uCrop's R itself.
// Told when the overlay's crop rectangle changes.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
