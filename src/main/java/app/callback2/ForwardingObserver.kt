/*
 * Bridges LiveData to a plain callback: kind 1 routes through
 * AuthenticationActivity.invokeLiveDataCallback, any other kind calls the callback directly.
 */
package app.callback2

import androidx.lifecycle.Observer
import com.obvovik.app.feature.verify.activity.AuthenticationActivity

class ForwardingObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> callback(value)
			1 -> AuthenticationActivity.invokeLiveDataCallback(callback, value)
			2 -> callback(value)
			else -> callback(value)
		}
	}
}
