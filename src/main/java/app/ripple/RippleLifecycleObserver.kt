/*
 * Pauses and resumes a RippleView's animation from lifecycle callbacks, holding the view weakly so
 * the observer does not keep it alive; every callback does nothing once the view is collected.
 */
package app.ripple

import com.obvovik.heyo.view.weight.RippleView
import java.lang.ref.WeakReference

/**
 * Lifecycle listener to pause/resume ripple animations.
 */
class RippleLifecycleObserver(view: RippleView) : LifecycleListener {

    @JvmField
    val viewRef: WeakReference<RippleView> = WeakReference(view)

    override fun onDestroy() {
        viewRef.get()?.apply {
            paused = false
            running = false
            ripples.clear()
        }
    }

    override fun onPause() {
        viewRef.get()?.let { v ->
            if (v.running) {
                v.paused = true
                v.running = false
            }
        }
    }

    override fun onResume() {
        viewRef.get()?.let { v ->
            if (v.paused) {
                v.running = true
                v.paused = false
                v.postInvalidate()
            }
        }
    }
}
