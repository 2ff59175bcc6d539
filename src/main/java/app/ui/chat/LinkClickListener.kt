/*
 * On click, routes the linkUrl from jsonData through DeepLinkRouter using the dialog's context,
 * then dismisses the dialog. It does nothing while the dialog has no context.
 */
package app.ui.chat

import android.view.View
import app.deeplink.DeepLinkRouter
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.main.dialog.ReminderDialog

class LinkClickListener(private val dialog: ReminderDialog, private val jsonData: JsonData) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val context = dialog.context
        if (context != null) {
            DeepLinkRouter.instance.route(context, jsonData.optString("linkUrl"))
            dialog.dismiss()
        }
    }
}
