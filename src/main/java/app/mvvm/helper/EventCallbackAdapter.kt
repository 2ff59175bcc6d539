/*
 * Wraps a plain function as a LiveData Observer: kind 0 routes each change through
 * BaseViewModelActivity.dispatchLoadingEvent, and any other kind calls the function directly.
 */
package app.mvvm.helper

import androidx.lifecycle.Observer
import com.obvovik.app.base.mvvm.BaseViewModelActivity

internal class EventCallbackAdapter(function: (Any?) -> Unit, kind: Int) :
    Observer<Any?> {

    private val function: (Any?) -> Unit
    private val kind: Int

    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> BaseViewModelActivity.dispatchLoadingEvent(function, event)
            else -> function.invoke(event)
        }
    }

    init {
        this.function = function
        this.kind = kind
    }

}
