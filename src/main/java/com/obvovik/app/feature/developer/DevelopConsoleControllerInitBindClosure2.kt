/*
 * Click handler that asks the remote config client to fetch remote values.
 */
package com.obvovik.app.feature.developer

import android.view.View
import com.obvovik.base.remoteconfig.RemoteConfigClient

internal object DevelopConsoleControllerInitBindClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        RemoteConfigClient.instance.fetchRemote()
    }
}
