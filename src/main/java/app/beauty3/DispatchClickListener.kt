/*
 * Routes clicks from three kinds of owner to their handlers, choosing the branch by requestCode
 * and casting target to match. Code 0 forwards the tagged position to a BeautyOptionAdapter
 * callback. Code 1 opens a dialog in the developer activity for entering a video URL. Any other
 * code opens the agreement link of a VIP dialog's product.
 */
package app.beauty3

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText

import app.developer.listeners.VideoPlayUrlClickListener

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog

// requestCode selects which kind of owner target holds
class DispatchClickListener(
    val target: Any,
    val requestCode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (requestCode) {
            0 -> {
                val adapter = target as BeautyOptionAdapter
                // The position comes from the tag written at bind time, not from the view's
                // current layout position.
                val pos = view.tag as Int
                adapter.onItemClickListener?.invoke(pos)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val activity = target as DevelopActivity
                val input = DevelopHelper.getString2("KEY_LAST_VIDEO_PLAY_URL")
                // Prefilled with the value last stored under KEY_LAST_VIDEO_PLAY_URL, so the
                // previous URL can be edited rather than retyped.
                val inputServer = EditText(activity)
                inputServer.setText(input)
                AlertDialog.Builder(activity)
                    .setTitle("请输入视频链接").setView(inputServer)
                    .setPositiveButton("确定", VideoPlayUrlClickListener(inputServer, activity))
                    .show()
            }
            else -> {
                val dialog = target as HeyoVideoPrivilegeOpenVipDialog
                val context: Context? = dialog.context
                val productData = dialog.productData
                // Nothing opens unless the dialog has a context, product data and an agreeUrl; the
                // click is tracked either way.
                if (context != null && productData != null) {
                    val agreeUrl = productData.agreeUrl
                    if (agreeUrl != null) {
                        Router.getInstance().openRoute(context, agreeUrl)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
