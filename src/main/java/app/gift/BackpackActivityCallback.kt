/*
 * Reacts to SVGA playback on the backpack screen, where finishing, repeating and frame steps are
 * ignored.
 */
package app.gift

import android.view.View

import com.opensource.svgaplayer.SVGACallback

import com.obvovik.app.feature.gift.activity.MyBackpackActivity

class BackpackActivityCallback(val activity: MyBackpackActivity) : SVGACallback {

    override fun onFinished() {

    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * A pause hides the animation view and clears previewing, which ends the preview.
     */
    override fun onPause() {
        activity.viewBinding.svgaAnimationView.setVisibility(View.GONE)
        activity.previewing = false
    }
}
