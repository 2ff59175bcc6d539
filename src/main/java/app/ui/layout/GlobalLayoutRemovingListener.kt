/*
 * Runs a wrapped global layout listener only once, unregistering itself from the observer before
 * delegating.
 */
package app.ui.layout

import android.view.ViewTreeObserver

class GlobalLayoutRemovingListener(private val observer: ViewTreeObserver, private val listener: ViewTreeObserver.OnGlobalLayoutListener): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing first keeps this wrapper out of any later layout passes.
        observer.removeOnGlobalLayoutListener(this)
        listener.onGlobalLayout()
    }
}
