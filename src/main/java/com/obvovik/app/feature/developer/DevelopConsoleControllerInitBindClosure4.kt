/*
 * Click handler that starts a fetch of animation info from AnimRemoteData.
 */
package com.obvovik.app.feature.developer

import android.view.View
import com.obvovik.app.data.AnimRemoteData

internal object DevelopConsoleControllerInitBindClosure4 : (View) -> Unit {
    override fun invoke(view: View) {
        AnimRemoteData.fetchAnimInfo()
    }
}
