/*
 * Wraps a lambda as a global layout listener, running it each layout pass.
 */
package app.ui.layout

import android.view.ViewTreeObserver

class FunctionLayoutListener(private val callback: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        callback()
    }
}
