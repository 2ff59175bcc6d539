/*
 * A ViewPager that, before turning the page, asks whether a zoomable image under the drag can
 * still pan in that direction. If it can, the drag pans the image and the page does not change.
 */
package com.obvovik.media.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch

class PreviewViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is ImageViewTouch) {
            // Whether the zoomed image can still pan in this direction
            var atRightEdge = false
            val imageViewTouch = v
            val imageRect = imageViewTouch.bitmapRect
            val rect = Rect()
            imageViewTouch.getGlobalVisibleRect(rect)
            if (imageRect != null) {
                // This branch applies when the image's right edge reaches or passes the view's
                // visible right edge. For negative dx it reports scrollable only if the edges
                // differ by more than one pixel. For example, 1081 against 1080 gives false.
                atRightEdge = if (imageRect.right >= rect.right) {
                    if (dx < 0) Math.abs(imageRect.right - rect.right) > 1
                    else imageViewTouch.canScroll(dx)
                } else {
                    imageViewTouch.canScroll(dx)
                }
            }
            // If the image cannot pan, the default child scroll check decides.
            if (atRightEdge || super.canScroll(v, checkV, dx, x, y)) return true
        } else {
            return super.canScroll(v, checkV, dx, x, y)
        }
        return false
    }
}
