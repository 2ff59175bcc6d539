/*
 * A Runnable that starts the held animation on clMessage each time it runs.
 */
package app.moment.lockpay

import android.view.animation.Animation
import app.ui.binding.UserLockBinding

class AnimationStarter(private val target: UserLockBinding, private val animation: Animation) : Runnable {
    override fun run() {
        target.clMessage.startAnimation(animation)
    }
}
