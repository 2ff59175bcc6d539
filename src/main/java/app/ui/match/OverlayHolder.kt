/*
 * Process-wide holder for one nullable FrameLayout overlay container.
 */
package app.ui.match

import android.widget.FrameLayout

object OverlayHolder {
    @JvmField
    var overlayContainer: FrameLayout? = null
}
