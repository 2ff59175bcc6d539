/*
 * On each animation frame, sets the payment list's height to the animator's current value, which
 * must be an Int.
 */
package paydialog

import android.animation.ValueAnimator
import com.obvovik.app.feature.pay.dialog.ChooseHowToCheckOutDialog

internal class DialogHeightAnimator(val dialog: ChooseHowToCheckOutDialog) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val params = dialog.viewBinding.rvPayType.layoutParams
        params.height = value
        dialog.viewBinding.rvPayType.layoutParams = params
    }
}
