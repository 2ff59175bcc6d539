/*
 * Hides the match-success overlay when the animation it is attached to ends, so the view stays
 * hidden afterwards; start and repeat events do nothing.
 */
package matchtask

import android.view.animation.Animation
import binding.FragmentVideoPlayBinding
import app.util2.hide

class SayHiAnimationListener(private val holder: FragmentVideoPlayBinding) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        holder.matchSuccess.root.hide()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
