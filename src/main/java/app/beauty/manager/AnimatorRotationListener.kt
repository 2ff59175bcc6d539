/*
 * Rotates the fragment's more button to each animated value, so the animator must produce Float
 * values while the binding exists.
 */
package app.beauty.manager

import android.animation.ValueAnimator
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment

class AnimatorRotationListener(
	val fragment: BeautyPanelFragment,
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(va: ValueAnimator) {
		fragment.binding!!.moreButton.rotation = va.animatedValue as Float
	}
}
