/*
 * Implements both startup hook callbacks, warm and start, as empty no-ops.
 */
package app.callback

import android.content.Context
import startup.StartupHook

class ContextCallback : StartupHook {
    override fun warm(context: Context?) {

    }

    override fun start(context: Context?) {

    }
}
