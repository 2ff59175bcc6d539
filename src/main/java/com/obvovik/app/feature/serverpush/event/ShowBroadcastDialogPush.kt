/*
 * Handles a broadcast push by reading display text and a link from its "info" object and opening a
 * BroadcastDialog on the current top activity. The dialog waits until that activity is resumed,
 * but setComplete runs at once, so the push is marked done before the dialog shows and also when
 * no activity exists.
 */
package com.obvovik.app.feature.serverpush.event

import app.engine.AppEngine
import app.click.isDestroyedOrFinishing
import androidx.lifecycle.lifecycleScope
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.app.dialog.BroadcastDialog
import app.push.PushAction
import com.lxj.xpopup.core.PopupInfo

class ShowBroadcastDialogPush(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val info = jsonData.optJson("info")
        val displayContent: String = info.optString("displayContent")
        val h5Link: String = info.optString("h5Link")
        val topActivity = AppEngine.getInstance().getActivity()
        if (topActivity != null) {
            // Runs the dialog block on the activity's lifecycle scope
            topActivity.lifecycleScope.launchWhenResumed showDialog@{
                // The activity may start finishing while the block waits to resume, so its state
                // is checked again before building the dialog.
                if (topActivity.isDestroyedOrFinishing()) {
                    return@showDialog
                }
                val xPopup = BroadcastDialog(
                    context = topActivity,
                    content = displayContent,
                    url = h5Link
                )
                xPopup.popupInfo = PopupInfo()
                xPopup.show()
            }
        }
        setComplete()
    }
}
